/*
 * Binds the title, content and video-player layout of a video post on top of the shared views.
 * Unbind clears these three and then calls the base unbind, which throws if bindings were already
 * cleared.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;

public class ShequTuijianNewAdapter$VideoHolde_ViewBinding extends ShequTuijianNewAdapter$BaseHolder_ViewBinding {
  private ShequTuijianNewAdapter.VideoHolde target;

  public ShequTuijianNewAdapter$VideoHolde_ViewBinding(ShequTuijianNewAdapter.VideoHolde target,
      View source) {
    super(target, source);
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // GsyLayout is a custom view, so a layout that holds a different class under this id makes the
    // lookup throw.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
  }

  @Override
  public void unbind() {
    ShequTuijianNewAdapter.VideoHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.gsyLayout = null;

    super.unbind();
  }
}
