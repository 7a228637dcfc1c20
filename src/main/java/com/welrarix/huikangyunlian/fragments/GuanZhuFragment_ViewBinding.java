/*
 * Connects GuanZhuFragment's tabsLayout and viewPager fields to their views under the given root
 * view, and sets both back to null on unbind.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.TabsLayout;

public class GuanZhuFragment_ViewBinding implements Unbinder {
  private GuanZhuFragment target;

  @UiThread
  public GuanZhuFragment_ViewBinding(GuanZhuFragment target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has the wrong type, so the layout must contain
    // a TabsLayout and a ViewPager with these ids.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabsLayout'", TabsLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanZhuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped after the first unbind, so calling unbind again throws instead of
    // clearing fields twice.
    this.target = null;

    target.tabsLayout = null;
    target.viewPager = null;
  }
}
