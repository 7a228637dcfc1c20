/*
 * Binds five views of a RelevantActivity into its fields, and puts a debounced listener on the
 * back button only, which forwards to onViewClicked. unbind nulls those fields and removes the
 * listener; a second unbind call throws IllegalStateException.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.views.FontLayout;

public class RelevantActivity_ViewBinding implements Unbinder {
  private RelevantActivity target;

  /**
   * Raw back-button view, kept so unbind can clear its listener.
   */
  private View view2131296678;

  public RelevantActivity_ViewBinding(RelevantActivity target) {
    // Looks views up from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RelevantActivity_ViewBinding(final RelevantActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    // tabsLayout and viewPager are required: if either id is missing or has another type, the
    // constructor throws, and RelevantActivity uses both in onBaseCreate.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabsLayout'", TabsLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RelevantActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tabsLayout = null;
    target.viewPager = null;

    // Drops the listener that captured the activity, so the view no longer keeps the activity
    // reachable.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
