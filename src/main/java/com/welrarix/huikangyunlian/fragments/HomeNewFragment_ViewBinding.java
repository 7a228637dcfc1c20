/*
 * Looks up HomeNewFragment's views in the inflated source view, assigns them to its fields, and
 * sends clicks on the search field, compose button and search icon to onViewClicked. unbind() sets
 * those fields back to null and removes the three listeners. It can run only once for each
 * instance.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). A null value marks the bindings as already cleared.
   */
  private HomeNewFragment target;

  /**
   * These views keep a reference because they have click listeners that unbind() must remove.
   */
  private View tvSearchView;
  private View ivShequWirteView;
  private View searchIconView;

  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming the field and method.
    // castView then checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", RoundCornerTextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", RoundCornerTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shequ_wirte, "field 'iv_shequ_wirte' and method 'onViewClicked'");
    target.iv_shequ_wirte = Utils.castView(view, R.id.iv_shequ_wirte, "field 'iv_shequ_wirte'", ImageView.class);
    ivShequWirteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'search_icon' and method 'onViewClicked'");
    target.search_icon = Utils.castView(view, R.id.search_icon, "field 'search_icon'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tab_layout and ll_top are bound as plain View, with no cast.
    target.tab_layout = Utils.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.nestedScrollView1 = Utils.findRequiredViewAsType(source, R.id.nestedScrollView1, "field 'nestedScrollView1'", NestedScrollView.class);
    target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
  }

  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    // Calling unbind() a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null makes the fragment's null checks, such as those in initIsRead
    // and onMessageEvent, skip work after unbinding.
    target.tvSearch = null;
    target.layoutTitle = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.iv_message = null;
    target.tv_count = null;
    target.iv_shequ_wirte = null;
    target.app_bar_layout = null;
    target.search_icon = null;
    target.tab_layout = null;
    target.nestedScrollView1 = null;
    target.ll_top = null;

    // The listeners are removed so the views no longer point back to the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivShequWirteView.setOnClickListener(null);
    ivShequWirteView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
