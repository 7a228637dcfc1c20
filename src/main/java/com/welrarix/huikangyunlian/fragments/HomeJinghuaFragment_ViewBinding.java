/*
 * Links the fragment's four view fields to views in its layout by id, and throws if a view is
 * missing or has the wrong type. unbind sets those fields back to null, which the fragment's null
 * checks depend on.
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

public class HomeJinghuaFragment_ViewBinding implements Unbinder {
  private HomeJinghuaFragment target;

  public HomeJinghuaFragment_ViewBinding(HomeJinghuaFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeJinghuaFragment target = this.target;
    // unbind works only once, because target is set to null; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.recyclerView = null;
    target.base_tv_msg = null;
  }
}
