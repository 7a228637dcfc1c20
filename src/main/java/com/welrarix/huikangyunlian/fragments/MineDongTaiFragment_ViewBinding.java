/*
 * Binds the fragment's refreshLayout field to the RefreshRecyclerView with id refreshLayout in the
 * given root view, failing if that view is missing or has another type. unbind clears the field,
 * and a second unbind throws IllegalStateException.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class MineDongTaiFragment_ViewBinding implements Unbinder {
  private MineDongTaiFragment target;

  @UiThread
  public MineDongTaiFragment_ViewBinding(MineDongTaiFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDongTaiFragment target = this.target;
    // target is nulled just below, so any later call to unbind reaches this throw instead of
    // clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
