/*
 * Binds the list activity's view fields to views looked up in its layout, and routes clicks on the
 * back and right navigation icons to onViewClicked through debouncing listeners. Binding happens
 * in the constructor, and unbind reverses both the field assignments and the listeners; it may run
 * only once.
 */
package com.welrarix.huikangyunlian.activitys;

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

public class HealthAssessmentListActivity_ViewBinding implements Unbinder {
  private HealthAssessmentListActivity target;

  /**
   * Kept so unbind can detach the right icon's listener.
   */
  private View view2131296679;

  private View view2131296678;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public HealthAssessmentListActivity_ViewBinding(HealthAssessmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthAssessmentListActivity_ViewBinding(final HealthAssessmentListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", FontLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvTitle'", TextView.class);
    // The right icon is both a field and a click target, so it is found once and then cast. The
    // back icon below is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.iv_nav_right, "field 'ivNavRight' and method 'onViewClicked'");
    target.ivNavRight = Utils.castView(view, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
    view2131296679 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two
    // history screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onViewClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthAssessmentListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks in its request callbacks and delayed tasks stop them
    // from touching views.
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.layout_title = null;
    target.tvTitle = null;
    target.ivNavRight = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;

    // Detaching the listeners keeps the views from holding a reference to the activity.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
