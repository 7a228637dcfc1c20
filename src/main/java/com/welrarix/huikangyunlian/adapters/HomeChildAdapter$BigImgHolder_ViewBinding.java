/*
 * Binds a BigImgHolder: the superclass constructor first fills layout_root and fontLaout, then the
 * title, image, source, optional time and block button are looked up here; unbind() clears these
 * before handing over to the superclass.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeChildAdapter$BigImgHolder_ViewBinding extends HomeChildAdapter$BaseHolder_ViewBinding {
  private HomeChildAdapter.BigImgHolder target;

  public HomeChildAdapter$BigImgHolder_ViewBinding(HomeChildAdapter.BigImgHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    // tv_time may be absent from the layout; the field then stays null, which BigImgHolder.setData
    // checks for.
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeChildAdapter.BigImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.iv_img = null;
    target.tv_laiyuan = null;
    target.tv_time = null;
    target.imageViewPingbi = null;

    // super.unbind() runs last and clears the two shared fields and its own target reference.
    super.unbind();
  }
}
