/*
 * Binds HomeNewChildFragment's refreshLayout field to the view with id refreshLayout, failing at
 * once if that view is missing or is not a RefreshRecyclerView, and nulls the field on unbind.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class HomeNewChildFragment_ViewBinding implements Unbinder {
  private HomeNewChildFragment target;

  public HomeNewChildFragment_ViewBinding(HomeNewChildFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeNewChildFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
