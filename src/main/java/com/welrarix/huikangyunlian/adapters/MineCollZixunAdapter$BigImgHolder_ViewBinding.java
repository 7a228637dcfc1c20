/*
 * Binds the big-image row's title, image, source, time and icon views on top of the base row's
 * root and font layout. unbind() releases them in the reverse order: this class's fields first,
 * then the base fields through super.unbind().
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class MineCollZixunAdapter$BigImgHolder_ViewBinding extends MineCollZixunAdapter$BaseHolder_ViewBinding {
  private MineCollZixunAdapter.BigImgHolder target;

  public MineCollZixunAdapter$BigImgHolder_ViewBinding(MineCollZixunAdapter.BigImgHolder target,
      View source) {
    // The super constructor runs first, so layout_root and fontLaout are already set before the
    // row-specific fields are looked up.
    super(target, source);
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The field is imageViewPingbi, but its view id is iv_pingbi, so the lookup string names the
    // field and not the id.
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCollZixunAdapter.BigImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.iv_img = null;
    target.tv_laiyuan = null;
    target.tv_time = null;
    target.imageViewPingbi = null;

    // The base class keeps its own reference to the target, so without this call layout_root and
    // fontLaout would stay attached.
    super.unbind();
  }
}
