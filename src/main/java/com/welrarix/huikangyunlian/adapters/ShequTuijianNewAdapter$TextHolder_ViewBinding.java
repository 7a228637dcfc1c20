/*
 * Binds the content text of a text post after the shared base views, and clears it before the base
 * views on unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequTuijianNewAdapter$TextHolder_ViewBinding extends ShequTuijianNewAdapter$BaseHolder_ViewBinding {
  private ShequTuijianNewAdapter.TextHolder target;

  public ShequTuijianNewAdapter$TextHolder_ViewBinding(ShequTuijianNewAdapter.TextHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // tv_content is the only view this layout adds to the base set.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ShequTuijianNewAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    super.unbind();
  }
}
