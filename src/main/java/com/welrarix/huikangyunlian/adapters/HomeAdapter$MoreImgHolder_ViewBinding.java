/*
 * Extends the base binding for multi-image rows. After the shared fields are bound, it adds the
 * title text view and the RecyclerView that holds the image grid. unbind clears those two fields
 * and then passes on to the base.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeAdapter$MoreImgHolder_ViewBinding extends HomeAdapter$BaseHolder_ViewBinding {
  private HomeAdapter.MoreImgHolder target;

  @UiThread
  public HomeAdapter$MoreImgHolder_ViewBinding(HomeAdapter.MoreImgHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.rv_imgs = null;

    // The base unbind runs last and clears the six shared fields; its annotation requires
    // subclasses to make this call.
    super.unbind();
  }
}
