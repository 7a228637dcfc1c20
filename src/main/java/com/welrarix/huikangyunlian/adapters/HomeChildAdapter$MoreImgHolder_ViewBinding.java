/*
 * Binds a MoreImgHolder: the superclass constructor first fills layout_root and fontLaout, then
 * the title, the rv_imgs grid, source, optional time and block button are looked up here; unbind()
 * clears these before handing over to the superclass.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeChildAdapter$MoreImgHolder_ViewBinding extends HomeChildAdapter$BaseHolder_ViewBinding {
  private HomeChildAdapter.MoreImgHolder target;

  public HomeChildAdapter$MoreImgHolder_ViewBinding(HomeChildAdapter.MoreImgHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    // tv_time may be absent from the layout; the field then stays null, which
    // MoreImgHolder.setData checks for.
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeChildAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.rv_imgs = null;
    target.tv_laiyuan = null;
    target.tv_time = null;
    target.imageViewPingbi = null;

    // super.unbind() runs last and clears the two shared fields and its own target reference.
    super.unbind();
  }
}
