/*
 * Finds the seven views of an AdvVideoHolde row, including the GsyLayout player, in the source
 * view by resource id, stores each in the holder's matching field, and clears them again in
 * unbind(). All but one lookup are required and throw an IllegalStateException naming the field
 * when the view is missing or has another type.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.views.FontLayout;

public class HomeChildAdapter$AdvVideoHolde_ViewBinding implements Unbinder {
  private HomeChildAdapter.AdvVideoHolde target;

  public HomeChildAdapter$AdvVideoHolde_ViewBinding(HomeChildAdapter.AdvVideoHolde target,
      View source) {
    this.target = target;

    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.tv_title_av = Utils.findRequiredViewAsType(source, R.id.tv_title_av, "field 'tv_title_av'", TextView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    // tv_time is the only optional lookup: if the layout has no tv_time view the field is left
    // null instead of throwing.
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeChildAdapter.AdvVideoHolde target = this.target;
    // A second unbind() fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.tv_title_av = null;
    target.tv_laiyuan = null;
    target.tv_time = null;
    target.gsyLayout = null;
    target.imageViewPingbi = null;
    target.tv_shichang_all = null;
  }
}
