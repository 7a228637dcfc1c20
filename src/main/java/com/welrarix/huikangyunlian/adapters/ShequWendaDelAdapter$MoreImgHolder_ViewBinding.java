/*
 * Binds the title, content, image grid and expand-arrow views of MoreImgHolder on top of the base
 * row fields. MoreImgHolder's constructor does not call ButterKnife.bind itself. ButterKnife.bind
 * in BaseHolder's constructor looks up the binding by the holder's runtime class, so this binding
 * runs for it.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequWendaDelAdapter$MoreImgHolder_ViewBinding extends ShequWendaDelAdapter$BaseHolder_ViewBinding {
  private ShequWendaDelAdapter.MoreImgHolder target;

  public ShequWendaDelAdapter$MoreImgHolder_ViewBinding(ShequWendaDelAdapter.MoreImgHolder target,
      View source) {
    // The base binding runs first and fills the shared row views before the type-specific ones.
    super(target, source);

    // This subclass keeps its own typed reference because the base class's target field is
    // private.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.iv_zhankai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'iv_zhankai'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShequWendaDelAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.rv_imgs = null;
    target.iv_zhankai = null;

    // Subclass fields are cleared before the base ones, and the base unbind throws if it was
    // already cleared.
    super.unbind();
  }
}
