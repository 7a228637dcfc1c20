/*
 * Binds the title, content and image-grid views that a MoreImgHolder adds on top of the shared
 * base views. The base constructor runs first, so the shared fields are set before these three.
 * Unbind clears these fields and then hands over to the base unbind, which clears the rest and
 * guards against a repeated call.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequDetailDongtaiAdapter$MoreImgHolder_ViewBinding extends ShequDetailDongtaiAdapter$BaseHolder_ViewBinding {
  /**
   * Separate from the base class's private target, so each level nulls and checks its own
   * reference.
   */
  private ShequDetailDongtaiAdapter.MoreImgHolder target;

  public ShequDetailDongtaiAdapter$MoreImgHolder_ViewBinding(ShequDetailDongtaiAdapter.MoreImgHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShequDetailDongtaiAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.rv_imgs = null;

    super.unbind();
  }
}
