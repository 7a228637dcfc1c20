/*
 * Binds text-only rows: the base binding sets the shared fields and this constructor adds
 * tv_content, while unbind clears tv_content before the base clears the rest, so a repeated call
 * throws before any field is touched.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeAdapter$TextHolder_ViewBinding extends HomeAdapter$BaseHolder_ViewBinding {
  private HomeAdapter.TextHolder target;

  @UiThread
  public HomeAdapter$TextHolder_ViewBinding(HomeAdapter.TextHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    super.unbind();
  }
}
