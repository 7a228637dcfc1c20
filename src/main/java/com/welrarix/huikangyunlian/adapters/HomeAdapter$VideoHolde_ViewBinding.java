/*
 * Binds a HomeAdapter.VideoHolde, which extends BaseViewHolder directly, so this binder implements
 * Unbinder itself instead of extending the base binding. It looks up four required views, one of
 * them the GsyLayout video container. unbind sets them to null after checking that the bindings
 * were not already cleared.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.views.FontLayout;

public class HomeAdapter$VideoHolde_ViewBinding implements Unbinder {
  private HomeAdapter.VideoHolde target;

  @UiThread
  public HomeAdapter$VideoHolde_ViewBinding(HomeAdapter.VideoHolde target, View source) {
    this.target = target;

    // The font layout here uses the id layout_font. A video row layout that lacks this id, or
    // holds a different view class under it, makes the lookup throw.
    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.VideoHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.tv_content = null;
    target.tv_time = null;
    target.gsyLayout = null;
  }
}
