/*
 * Adds the three views of the image-grid row (grid list, title, content) to the shared binding and
 * clears them before the shared ones on unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeJinghuaAdapter$MoreImgHolder_ViewBinding extends HomeJinghuaAdapter$BaseHolder_ViewBinding {
  /**
   * Kept separately because the parent's target field is private and typed as the base holder.
   */
  private HomeJinghuaAdapter.MoreImgHolder target;

  public HomeJinghuaAdapter$MoreImgHolder_ViewBinding(HomeJinghuaAdapter.MoreImgHolder target,
      View source) {
    // Shared views are bound first, so a missing shared id fails before any grid-row id is looked
    // up.
    super(target, source);

    this.target = target;

    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeJinghuaAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_imgs = null;
    target.tv_title = null;
    target.tv_content = null;

    // Must come last: it clears the shared fields and performs the parent's own already-cleared
    // check.
    super.unbind();
  }
}
