/*
 * Extends the base binding for big-image rows. The base constructor binds the six shared fields,
 * and then this constructor adds the title text view and the image view. unbind clears its own two
 * fields and then delegates to the base, which clears the rest.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeAdapter$BigImgHolder_ViewBinding extends HomeAdapter$BaseHolder_ViewBinding {
  private HomeAdapter.BigImgHolder target;

  @UiThread
  public HomeAdapter$BigImgHolder_ViewBinding(HomeAdapter.BigImgHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.BigImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here makes a repeated unbind throw in this class, before the base is
    // reached.
    this.target = null;

    target.tv_content = null;
    target.iv_img = null;

    super.unbind();
  }
}
