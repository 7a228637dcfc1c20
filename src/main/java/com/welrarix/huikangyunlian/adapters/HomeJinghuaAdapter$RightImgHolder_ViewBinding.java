/*
 * Adds the title, content and single image of the right-image row to the shared binding, and
 * clears those three before handing unbind to the parent.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeJinghuaAdapter$RightImgHolder_ViewBinding extends HomeJinghuaAdapter$BaseHolder_ViewBinding {
  /**
   * Subclass-typed copy of the holder, needed because the parent's field is private.
   */
  private HomeJinghuaAdapter.RightImgHolder target;

  public HomeJinghuaAdapter$RightImgHolder_ViewBinding(HomeJinghuaAdapter.RightImgHolder target,
      View source) {
    // Binds the shared views first; only then are the right-image ids looked up.
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeJinghuaAdapter.RightImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.iv_img = null;

    // Runs after this class's fields are cleared, so the parent's fields go last.
    super.unbind();
  }
}
