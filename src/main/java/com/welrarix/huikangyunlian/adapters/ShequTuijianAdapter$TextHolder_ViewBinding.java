/*
 * Binds the text holder. The base binding fills the shared row views first, then this class adds
 * the content and title views. unbind clears those two and then delegates to the base release.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequTuijianAdapter$TextHolder_ViewBinding extends ShequTuijianAdapter$BaseHolder_ViewBinding {
  private ShequTuijianAdapter.TextHolder target;

  @UiThread
  public ShequTuijianAdapter$TextHolder_ViewBinding(ShequTuijianAdapter.TextHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShequTuijianAdapter.TextHolder target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_title = null;

    super.unbind();
  }
}
