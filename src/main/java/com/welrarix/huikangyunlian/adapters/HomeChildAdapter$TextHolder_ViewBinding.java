/*
 * Binds a TextHolder on top of the BaseHolder binding: the shared views first through the
 * superclass constructor, then title, source, time and block button, all required.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeChildAdapter$TextHolder_ViewBinding extends HomeChildAdapter$BaseHolder_ViewBinding {
  private HomeChildAdapter.TextHolder target;

  public HomeChildAdapter$TextHolder_ViewBinding(HomeChildAdapter.TextHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    // Unlike the image rows, tv_time is required here, so a text layout without it fails when the
    // holder is created.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeChildAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_laiyuan = null;
    target.tv_time = null;
    target.imageViewPingbi = null;

    // Own fields are cleared first; super.unbind() then clears the shared ones.
    super.unbind();
  }
}
