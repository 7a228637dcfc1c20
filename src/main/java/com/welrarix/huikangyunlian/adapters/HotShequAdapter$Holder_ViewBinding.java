/*
 * Connects a HotShequAdapter.Holder to the six views of its row layout. The constructor looks up
 * each view by id, and unbind() clears the holder's fields. ButterKnife.bind in the holder's
 * constructor creates this class, so the fields are ready before setData runs.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HotShequAdapter$Holder_ViewBinding implements Unbinder {
  private HotShequAdapter.Holder target;

  public HotShequAdapter$Holder_ViewBinding(HotShequAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the inflated layout or the view has a different type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // This row's FontLayout comes from the layout_font id, not the fontLaout id that the other row
    // bindings use.
    target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layoutFont'", FontLayout.class);
  }

  @Override
  public void unbind() {
    HotShequAdapter.Holder target = this.target;
    // A repeated unbind() fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.layoutFont = null;
  }
}
