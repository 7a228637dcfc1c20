/*
 * Binds the title and content text views that a TextHolder adds to the shared row; the parent
 * binding handles the common header and footer views.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class MineJinghuaAdapter$TextHolder_ViewBinding extends MineJinghuaAdapter$BaseHolder_ViewBinding {
  private MineJinghuaAdapter.TextHolder target;

  public MineJinghuaAdapter$TextHolder_ViewBinding(MineJinghuaAdapter.TextHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call throws at this check, so the parent's unbind is reached at most once through
    // this path.
    MineJinghuaAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;

    super.unbind();
  }
}
