/*
 * Extends the shared row binding for the multi-image holder. After the base fills the common row
 * views, it adds the title, content and image-list views. On release it clears those three before
 * the base unbind clears the shared ones.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequTuijianAdapter$MoreImgHolder_ViewBinding extends ShequTuijianAdapter$BaseHolder_ViewBinding {
  /**
   * Kept apart from the base class's own private target, so each level checks and clears its own
   * reference.
   */
  private ShequTuijianAdapter.MoreImgHolder target;

  @UiThread
  public ShequTuijianAdapter$MoreImgHolder_ViewBinding(ShequTuijianAdapter.MoreImgHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShequTuijianAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.rv_imgs = null;

    // Runs last, so the base's guard and clearing apply once this level is done; the base unbind
    // is marked CallSuper and needs this call.
    super.unbind();
  }
}
