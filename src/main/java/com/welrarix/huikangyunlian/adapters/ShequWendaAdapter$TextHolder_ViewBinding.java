/*
 * Binds TextHolder's own fl_content and its copies of tv_content and tv_title, which hide the
 * BaseHolder fields, after the base binding has run. unbind clears these three fields and then
 * hands off to the base.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class ShequWendaAdapter$TextHolder_ViewBinding extends ShequWendaAdapter$BaseHolder_ViewBinding {
  private ShequWendaAdapter.TextHolder target;

  public ShequWendaAdapter$TextHolder_ViewBinding(ShequWendaAdapter.TextHolder target, View source) {
    super(target, source);
    this.target = target;

    // fl_content is required, so the text part that the adapter adds to the row has to supply this
    // id.
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FontLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShequWendaAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.tv_content = null;
    target.tv_title = null;

    super.unbind();
  }
}
