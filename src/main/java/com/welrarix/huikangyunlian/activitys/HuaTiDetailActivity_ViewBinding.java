/*
 * Binds HuaTiDetailActivity's title bar, refresh layout, header texts, tabs, pager and scroll view
 * to its fields. Clicks on the back button and on tv_join both go to the same onViewClicked(View)
 * method, and the clicked view passed in is the only thing that tells the two apart. Each lookup
 * fails at construction if the id is missing or the view has the wrong type. unbind clears every
 * field and both listeners and throws if called a second time.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.views.FontLayout;

public class HuaTiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as released.
   */
  private HuaTiDetailActivity target;

  /**
   * Back button, kept only so unbind can remove its listener.
   */
  private View view2131296678;

  /**
   * tv_join view, kept only so unbind can remove its listener.
   */
  private View view2131297266;

  @UiThread
  public HuaTiDetailActivity_ViewBinding(HuaTiDetailActivity target) {
    // Searches the activity's decor view for all bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuaTiDetailActivity_ViewBinding(final HuaTiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because tv_join uses the same handler.
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // tv_join has no field of its own; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_join, "method 'onViewClicked'");
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuaTiDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.mRefreshLayout = null;
    target.tv_name = null;
    target.tv_count = null;
    target.tv_content = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.nestedScrollView = null;

    // Both click listeners are removed, so the views no longer call back into the released
    // activity.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
