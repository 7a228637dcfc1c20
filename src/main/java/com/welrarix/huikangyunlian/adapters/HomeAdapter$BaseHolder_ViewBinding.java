/*
 * Connects a HomeAdapter.BaseHolder to the views of its row. The constructor looks up six required
 * views by id in the given source view and stores each one in a holder field, cast to its widget
 * type. unbind later sets those fields back to null. Subclass binders call this constructor first
 * and call this unbind last.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class HomeAdapter$BaseHolder_ViewBinding implements Unbinder {
  private HomeAdapter.BaseHolder target;

  @UiThread
  public HomeAdapter$BaseHolder_ViewBinding(HomeAdapter.BaseHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found there is not of the given class,
    // so the row layout must contain all six ids.
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", RoundCornerTextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", RoundCornerTextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.BaseHolder target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag = null;
    target.tv_hot = null;
    target.tv_from = null;
    target.tv_time = null;
    target.layout_root = null;
    target.fontLaout = null;
  }
}
