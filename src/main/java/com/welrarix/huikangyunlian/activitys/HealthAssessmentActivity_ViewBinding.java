/*
 * Connects HealthAssessmentActivity's title layout, title text, share icon and pager fields to
 * views found by id. Clicks on the share icon and the back arrow go to onViewClicked through
 * debouncing listeners. unbind undoes the binding and may run only once; a second call throws
 * IllegalStateException.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.NoScrollViewPager;
import com.welrarix.lib_base.views.FontLayout;

public class HealthAssessmentActivity_ViewBinding implements Unbinder {
  private HealthAssessmentActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View ivNavRightView;

  private View ivNavBackView;

  @UiThread
  public HealthAssessmentActivity_ViewBinding(HealthAssessmentActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthAssessmentActivity_ViewBinding(final HealthAssessmentActivity target, View source) {
    this.target = target;

    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", FontLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_nav_right, "field 'ivNavRight' and method 'onViewClicked'");
    target.ivNavRight = Utils.castView(view, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
    ivNavRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // The back arrow has no field in the activity, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onViewClicked'");
    ivNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthAssessmentActivity target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to the bound views.
    target.layout_title = null;
    target.tvTitle = null;
    target.ivNavRight = null;
    target.viewPager = null;

    // Both click listeners are removed, since they refer to the activity through target.
    ivNavRightView.setOnClickListener(null);
    ivNavRightView = null;
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
