/*
 * Binds the title, content and image-grid views of an image post on top of the shared views. The
 * super constructor binds the base fields first. Unbind clears these three fields and then hands
 * over to the base unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequTuijianNewAdapter$MoreImgHolder_ViewBinding extends
    ShequTuijianNewAdapter$BaseHolder_ViewBinding {
  /**
   * This hides the superclass's private target with a narrower type, so each level keeps its own
   * cleared state.
   */
  private ShequTuijianNewAdapter.MoreImgHolder target;

  public ShequTuijianNewAdapter$MoreImgHolder_ViewBinding(ShequTuijianNewAdapter.MoreImgHolder target, View source) {
    super(target, source);
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShequTuijianNewAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.rv_imgs = null;

    // This runs last, so the base fields are cleared after the subclass fields and the base null
    // check still applies.
    super.unbind();
  }
}
