/*
 * Binds the three MoreImgHolder fields that hide BaseHolder fields of the same names, after the
 * base binding has filled the rest. Both lookups use the same ids on the same source, so each pair
 * of fields points at one view.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequWendaAdapter$MoreImgHolder_ViewBinding extends ShequWendaAdapter$BaseHolder_ViewBinding {
  private ShequWendaAdapter.MoreImgHolder target;

  public ShequWendaAdapter$MoreImgHolder_ViewBinding(ShequWendaAdapter.MoreImgHolder target, View source) {
    super(target, source);
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShequWendaAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.rv_imgs = null;

    // The base unbind runs last and keeps its own target reference, so it clears the inherited
    // fields and applies its own already-cleared check.
    super.unbind();
  }
}
