/*
 * Wires a RecommendHolde to its font layout, its horizontal list and its block button, and nulls
 * them on unbind, which may run only once. Each required lookup throws if the id is missing under
 * source or the view has another type.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

/**
 * 横向listview
 */
public class HomeVideoAdapter$RecommendHolde_ViewBinding implements Unbinder {
  private HomeVideoAdapter.RecommendHolde target;

  public HomeVideoAdapter$RecommendHolde_ViewBinding(HomeVideoAdapter.RecommendHolde target,
      View source) {
    this.target = target;

    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    // rmd_ryv receives a new horizontal adapter each time the holder binds.
    target.rmd_ryv = Utils.findRequiredViewAsType(source, R.id.rmd_ryv, "field 'rmd_ryv'", RecyclerView.class);
    target.iv_pingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'iv_pingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeVideoAdapter.RecommendHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.rmd_ryv = null;
    target.iv_pingbi = null;
  }
}
