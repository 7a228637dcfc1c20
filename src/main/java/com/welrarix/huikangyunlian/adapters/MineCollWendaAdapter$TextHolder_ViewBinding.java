/*
 * Binds the one extra text field of a TextHolder on top of the base bindings, and clears it on
 * unbind before the base fields are cleared.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class MineCollWendaAdapter$TextHolder_ViewBinding extends MineCollWendaAdapter$BaseHolder_ViewBinding {
  private MineCollWendaAdapter.TextHolder target;

  @UiThread
  public MineCollWendaAdapter$TextHolder_ViewBinding(MineCollWendaAdapter.TextHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // TextHolder declares its own tv_content, which hides BaseHolder's field of the same name.
    // This line fills the subclass field, while the super constructor fills the base one, both
    // with the same view.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollWendaAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    super.unbind();
  }
}
