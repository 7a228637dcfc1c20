/*
 * Binds the seven views of a RightImgHolder, whose layout is used on its own without the common
 * base layout, so it looks up its own UnderLineLayout root and FontLayout instead of inheriting
 * them; unbind() clears all seven.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

public class HomeChildAdapter$RightImgHolder_ViewBinding implements Unbinder {
  private HomeChildAdapter.RightImgHolder target;

  public HomeChildAdapter$RightImgHolder_ViewBinding(HomeChildAdapter.RightImgHolder target,
      View source) {
    this.target = target;

    target.root_view1 = Utils.findRequiredViewAsType(source, R.id.root_view1, "field 'root_view1'", UnderLineLayout.class);
    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLayout, "field 'fontLayout'", FontLayout.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    // Only tv_time is optional: missing from the layout, it stays null instead of throwing.
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // The view with id iv_pingbi goes into the field imageViewPingbi; the quoted description uses
    // the field name, so error messages name the field, not the id.
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeChildAdapter.RightImgHolder target = this.target;
    // A second unbind() fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view1 = null;
    target.fontLayout = null;
    target.tv_laiyuan = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_img = null;
    target.imageViewPingbi = null;
  }
}
