/*
 * Binds the title, content text and image grid of a multi-image feed row on top of the shell views
 * bound by the base binding, and clears them again before the base class clears the shell.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class MinePushAdapter$MoreImgHolder_ViewBinding extends MinePushAdapter$BaseHolder_ViewBinding {
  private MinePushAdapter.MoreImgHolder target;

  public MinePushAdapter$MoreImgHolder_ViewBinding(MinePushAdapter.MoreImgHolder target, View source) {
    // The base constructor runs first and fills the shell fields of the same holder from the same
    // root view.
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePushAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.rv_imgs = null;

    // The shell fields are cleared last.
    super.unbind();
  }
}
