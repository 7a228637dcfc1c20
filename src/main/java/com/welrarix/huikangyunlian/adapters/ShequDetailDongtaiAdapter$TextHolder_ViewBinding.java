/*
 * Binds the title and content text views of a TextHolder after the base constructor has bound the
 * shared views; unbind clears them before delegating to the base unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequDetailDongtaiAdapter$TextHolder_ViewBinding extends ShequDetailDongtaiAdapter$BaseHolder_ViewBinding {
  private ShequDetailDongtaiAdapter.TextHolder target;

  public ShequDetailDongtaiAdapter$TextHolder_ViewBinding(ShequDetailDongtaiAdapter.TextHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ShequDetailDongtaiAdapter.TextHolder target = this.target;
    // A second call throws here, before the base class's own check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;

    super.unbind();
  }
}
