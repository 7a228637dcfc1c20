/*
 * Connects the fragment's six view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fills each field with findRequiredViewAsType, which fails
 * when a view is missing or has another type. unbind sets the same fields and the stored target to
 * null.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class SheQunSubNewFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and null afterwards. That is how a second unbind call is detected and
   * rejected.
   */
  private SheQunSubNewFragment target;

  public SheQunSubNewFragment_ViewBinding(SheQunSubNewFragment target, View source) {
    this.target = target;

    target.verticalTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'verticalTabLayout'", VerticalTabLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SheQunSubNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null checks in loadMore, refresh and requestDatas
    // make late callbacks return without touching any view.
    target.verticalTabLayout = null;
    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.recyclerView = null;
    target.base_tv_msg = null;
    target.base_img = null;
  }
}
