/*
 * Finds the seven views of an AdvMoreImgHolder row in the source view by resource id, stores each
 * in the holder's matching field, and clears them all again in unbind(). Every lookup is required,
 * so ButterKnife's Utils throws an IllegalStateException naming the quoted field when an id is
 * missing or its view has another type.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HomeChildAdapter$AdvMoreImgHolder_ViewBinding implements Unbinder {
  private HomeChildAdapter.AdvMoreImgHolder target;

  public HomeChildAdapter$AdvMoreImgHolder_ViewBinding(HomeChildAdapter.AdvMoreImgHolder target,
      View source) {
    this.target = target;

    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    // rv_imgs must be a RecyclerView in the layout; AdvMoreImgHolder fills it with a three-column
    // image grid.
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tv_icon'", ImageView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_pingbi = Utils.findRequiredViewAsType(source, R.id.tv_pingbi, "field 'tv_pingbi'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeChildAdapter.AdvMoreImgHolder target = this.target;
    // Clearing target before the fields makes a second unbind() fail with this exception instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.rv_imgs = null;
    target.tv_icon = null;
    target.tv_laiyuan = null;
    target.tv_detail = null;
    target.tv_pingbi = null;
    target.tv_content = null;
  }
}
