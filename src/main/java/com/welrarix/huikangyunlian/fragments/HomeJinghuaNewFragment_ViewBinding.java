/*
 * Binds HomeJinghuaNewFragment's four view fields (refresh layout, status container, list and
 * message text) by id, and clears them again. Each lookup is required and type-checked, so a
 * layout missing one of these views, or holding one of the wrong type, fails as soon as the
 * binding is built rather than at first use.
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

public class HomeJinghuaNewFragment_ViewBinding implements Unbinder {
  private HomeJinghuaNewFragment target;

  public HomeJinghuaNewFragment_ViewBinding(HomeJinghuaNewFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeJinghuaNewFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once;
    // afterwards the fragment holds no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.recyclerView = null;
    target.base_tv_msg = null;
  }
}
