/*
 * Wires an AdvImgHolde to the views of its row and later releases them. The constructor finds each
 * view by id under source and stores it in the holder field of the same name. unbind nulls those
 * fields and the stored holder, and may run only once.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

/**
 * 资讯的布局，带图
 */
public class HomeVideoAdapter$AdvImgHolde_ViewBinding implements Unbinder {
  private HomeVideoAdapter.AdvImgHolde target;

  public HomeVideoAdapter$AdvImgHolde_ViewBinding(HomeVideoAdapter.AdvImgHolde target,
      View source) {
    this.target = target;

    // Each required lookup throws when source has no view with that id or the view has another
    // type, and the message names the field.
    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tv_icon'", ImageView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_pingbi = Utils.findRequiredViewAsType(source, R.id.tv_pingbi, "field 'tv_pingbi'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeVideoAdapter.AdvImgHolde target = this.target;
    // target is nulled before the fields, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.iv_img = null;
    target.tv_icon = null;
    target.tv_laiyuan = null;
    target.tv_detail = null;
    target.tv_pingbi = null;
    target.tv_content = null;
  }
}
