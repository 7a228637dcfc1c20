/*
 * Binds the title, content and expand-arrow views of TextHolder after the base row views, and
 * clears them in reverse order on unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequWendaDelAdapter$TextHolder_ViewBinding extends ShequWendaDelAdapter$BaseHolder_ViewBinding {
  private ShequWendaDelAdapter.TextHolder target;

  public ShequWendaDelAdapter$TextHolder_ViewBinding(ShequWendaDelAdapter.TextHolder target,
      View source) {
    // The base row views are bound first through the parent constructor.
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_zhankai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'iv_zhankai'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShequWendaDelAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.iv_zhankai = null;

    // The base fields are cleared last; the base unbind throws if that part was already cleared.
    super.unbind();
  }
}
