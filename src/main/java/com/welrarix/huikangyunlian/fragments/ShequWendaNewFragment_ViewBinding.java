/*
 * Assigns the fragment's four view fields from the inflated root by id, and clears them again in
 * unbind.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;

public class ShequWendaNewFragment_ViewBinding implements Unbinder {
  private ShequWendaNewFragment target;

  public ShequWendaNewFragment_ViewBinding(ShequWendaNewFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or a view of the wrong class fails at once with
    // the field name in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.recycle_temp = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle_temp'", RecyclerView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    ShequWendaNewFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer holds
    // the fragment.
    this.target = null;

    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.recycle_temp = null;
    target.base_tv_msg = null;
  }
}
