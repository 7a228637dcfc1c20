/*
 * Binds the single content text view of a text-only feed row after the base binding has bound the
 * shared shell, and clears it before handing off to the base unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class MinePushAdapter$TextHolder_ViewBinding extends MinePushAdapter$BaseHolder_ViewBinding {
  private MinePushAdapter.TextHolder target;

  public MinePushAdapter$TextHolder_ViewBinding(MinePushAdapter.TextHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MinePushAdapter.TextHolder target = this.target;
    // A repeated unbind fails here, before the base check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    super.unbind();
  }
}
