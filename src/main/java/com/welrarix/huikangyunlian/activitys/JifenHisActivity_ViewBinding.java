/*
 * Connects JifenHisActivity's view fields to the views with matching ids under a root view, and
 * routes clicks on the back arrow to the activity's onViewClicked. The constructor must run before
 * the activity reads any of these fields; unbind undoes the work by nulling every field and
 * removing the click listener, and can succeed only once.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.views.FontLayout;

public class JifenHisActivity_ViewBinding implements Unbinder {
  private JifenHisActivity target;

  private View ivNavBackView;

  @UiThread
  public JifenHisActivity_ViewBinding(JifenHisActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JifenHisActivity_ViewBinding(final JifenHisActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.tv_nav_right = Utils.findRequiredViewAsType(source, R.id.tv_nav_right, "field 'tv_nav_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    // The back arrow view is kept here so unbind can detach its listener after the activity's
    // field is cleared.
    ivNavBackView = view;
    // The debouncing listener drops a click that follows another too quickly, so finish is not
    // triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenHisActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.tv_nav_right = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.recycleview = null;
    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;

    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
