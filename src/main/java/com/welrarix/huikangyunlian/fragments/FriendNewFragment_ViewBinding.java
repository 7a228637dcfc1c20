/*
 * Connects FriendNewFragment's refreshLayout field to the view with the same id under the given
 * root view, and clears it again on unbind.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class FriendNewFragment_ViewBinding implements Unbinder {
  private FriendNewFragment target;

  @UiThread
  public FriendNewFragment_ViewBinding(FriendNewFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or the view is not a RefreshRecyclerView.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendNewFragment target = this.target;
    // The target is dropped after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
