/*
 * Binds the two views shared by every row built on the common base layout, the UnderLineLayout
 * root and the FontLayout, into a BaseHolder, and clears them in unbind(). Both lookups are
 * required and throw an IllegalStateException when a view is missing or of another type.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

public class HomeChildAdapter$BaseHolder_ViewBinding implements Unbinder {
  private HomeChildAdapter.BaseHolder target;

  public HomeChildAdapter$BaseHolder_ViewBinding(HomeChildAdapter.BaseHolder target, View source) {
    this.target = target;

    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", UnderLineLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
  }

  @Override
  public void unbind() {
    HomeChildAdapter.BaseHolder target = this.target;
    // Subclass bindings call this unbind() last, after clearing their own fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_root = null;
    target.fontLaout = null;
  }
}
