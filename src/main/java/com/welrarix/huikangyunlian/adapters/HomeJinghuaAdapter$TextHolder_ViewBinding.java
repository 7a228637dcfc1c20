/*
 * Adds the title and content views of the text-only row to the shared binding and clears them
 * before the shared ones.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeJinghuaAdapter$TextHolder_ViewBinding extends HomeJinghuaAdapter$BaseHolder_ViewBinding {
  /**
   * Own reference to the holder; the parent keeps a separate private one.
   */
  private HomeJinghuaAdapter.TextHolder target;

  public HomeJinghuaAdapter$TextHolder_ViewBinding(HomeJinghuaAdapter.TextHolder target,
      View source) {
    super(target, source);

    // Set after the parent constructor, so a failed shared lookup leaves this null.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeJinghuaAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;

    // Parent unbind clears the shared fields and checks its own reference.
    super.unbind();
  }
}
