/*
 * Binds the six views of the video row to the shared binding: title, content, title font layout,
 * the player container, the play count and the total duration. unbind nulls them and then lets the
 * parent clear the shared views. Both layout types used here come from the app's own view
 * packages.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.views.FontLayout;

public class HomeJinghuaAdapter$VideoHolde_ViewBinding extends HomeJinghuaAdapter$BaseHolder_ViewBinding {
  /**
   * Typed reference to the video holder, separate from the parent's private one.
   */
  private HomeJinghuaAdapter.VideoHolde target;

  public HomeJinghuaAdapter$VideoHolde_ViewBinding(HomeJinghuaAdapter.VideoHolde target,
      View source) {
    // The parent binds the shared row views; a missing shared id stops construction before any
    // video id is read.
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", FontLayout.class);
    // The holder's setData reads gsyLayout without a null check, so this id must be present in the
    // video inner layout.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeJinghuaAdapter.VideoHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call throws here, before any field is touched.
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.title_layout = null;
    target.gsyLayout = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;

    // Parent unbind runs after the video fields are cleared, keeping child-then-parent order.
    super.unbind();
  }
}
