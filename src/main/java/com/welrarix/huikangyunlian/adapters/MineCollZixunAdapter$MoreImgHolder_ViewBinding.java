/*
 * Binds the multi-image row's title, nested image grid, source, time and icon views on top of the
 * base row's root and font layout. unbind() clears this class's fields first and then hands off to
 * the base unbind for the shared ones.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class MineCollZixunAdapter$MoreImgHolder_ViewBinding extends MineCollZixunAdapter$BaseHolder_ViewBinding {
  private MineCollZixunAdapter.MoreImgHolder target;

  public MineCollZixunAdapter$MoreImgHolder_ViewBinding(MineCollZixunAdapter.MoreImgHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // rv_imgs is the nested grid that MoreImgHolder.setData fills with a fresh photo adapter on
    // each bind.
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCollZixunAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.rv_imgs = null;
    target.tv_laiyuan = null;
    target.tv_time = null;
    target.imageViewPingbi = null;

    // This runs last so the base binding clears layout_root and fontLaout through its own target
    // reference.
    super.unbind();
  }
}
