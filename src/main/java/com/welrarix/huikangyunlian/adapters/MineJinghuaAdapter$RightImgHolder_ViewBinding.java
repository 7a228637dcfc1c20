/*
 * Binds the content text and the single image view that a RightImgHolder adds to the shared row,
 * on top of the base bindings done by the parent constructor.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class MineJinghuaAdapter$RightImgHolder_ViewBinding extends MineJinghuaAdapter$BaseHolder_ViewBinding {
  private MineJinghuaAdapter.RightImgHolder target;

  public MineJinghuaAdapter$RightImgHolder_ViewBinding(MineJinghuaAdapter.RightImgHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Both lookups run after super, so the base fields are already set if either id is missing and
    // the constructor throws.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineJinghuaAdapter.RightImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.iv_img = null;

    super.unbind();
  }
}
