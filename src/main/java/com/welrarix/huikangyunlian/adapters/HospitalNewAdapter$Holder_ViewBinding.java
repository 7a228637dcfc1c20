/*
 * Connects a HospitalNewAdapter.Holder to the four views of its row layout. The constructor looks
 * up each view by id and stores it in the holder's field, and unbind() clears those fields again.
 * ButterKnife.bind in the holder's constructor creates this class, so the fields are set before
 * setData first runs.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HospitalNewAdapter$Holder_ViewBinding implements Unbinder {
  private HospitalNewAdapter.Holder target;

  public HospitalNewAdapter$Holder_ViewBinding(HospitalNewAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type, so a layout change shows up as soon as the holder is created.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_dis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tv_dis'", TextView.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
  }

  @Override
  public void unbind() {
    HospitalNewAdapter.Holder target = this.target;
    // A second unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tv_dis = null;
    target.fontLaout = null;
  }
}
