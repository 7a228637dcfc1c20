/*
 * Binds HealthAssessmentResultActivity's annotated fields and click handlers. The constructor
 * looks up each required view under source, the window's decor view by default, stores it in the
 * activity's field, and routes clicks on the share icon, "more" text and back icon to
 * onViewClicked through debouncing listeners. unbind nulls every field and detaches every
 * listener, and works once: a second call throws IllegalStateException.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HealthAssessmentResultActivity_ViewBinding implements Unbinder {
  private HealthAssessmentResultActivity target;

  /**
   * Kept only so unbind can remove the listeners; the back icon has no activity field, so
   * ivNavBackView is its sole reference here.
   */
  private View ivNavRightView;
  private View tvMoreView;
  private View ivNavBackView;

  @UiThread
  public HealthAssessmentResultActivity_ViewBinding(HealthAssessmentResultActivity target) {
    // Uses the activity's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthAssessmentResultActivity_ViewBinding(final HealthAssessmentResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", FontLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped first because the same view is both cast into a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_nav_right, "field 'ivNavRight' and method 'onViewClicked'");
    target.ivNavRight = Utils.castView(view, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
    ivNavRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.recycleCom = Utils.findRequiredViewAsType(source, R.id.recycleCom, "field 'recycleCom'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    HealthAssessmentResultActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_title = null;
    target.tvTitle = null;
    target.ivNavRight = null;
    target.recyclerView = null;
    target.recycleCom = null;
    target.tv_content = null;
    target.tv_more = null;

    // Removing the listeners drops their hold on the activity, since each closure captures target.
    ivNavRightView.setOnClickListener(null);
    ivNavRightView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
