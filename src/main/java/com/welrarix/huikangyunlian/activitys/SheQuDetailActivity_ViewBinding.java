/*
 * Wires SheQuDetailActivity to its layout. It looks up each required view by ID into the
 * activity's fields and routes five views to the activity's onViewClicked through debounced
 * listeners. Those five views are held in this object's own fields, apart from the activity
 * fields, so unbind can detach the listeners. tv_publish has no activity field at all and is
 * reachable only through this object. unbind clears everything once and throws if called again.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.views.FontLayout;

public class SheQuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled by unbind, and that null is what rejects a second unbind.
   */
  private SheQuDetailActivity target;

  /**
   * The five View fields each hold one clickable view from the constructor: back, tv_join,
   * tv_share, tv_publish and tv_tuichu.
   */
  private View view2131230786;

  private View view2131231080;

  private View view2131231113;

  private View view2131231114;

  private View view2131231116;

  public SheQuDetailActivity_ViewBinding(SheQuDetailActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SheQuDetailActivity_ViewBinding(final SheQuDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of the wrong class makes the lookup throw IllegalStateException
    // naming the quoted field, so the layout must contain every view bound here.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131230786 = view;
    // The debounced listener ignores a click delivered while another such click is still pending.
    // The same handler serves all five views, so onViewClicked has to branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view2131231113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onViewClicked'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu' and method 'onViewClicked'");
    target.tv_tuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tv_tuichu'", TextView.class);
    view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_shenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tv_shenhe'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // tv_publish is looked up only for its click, so the description mentions just the method. A
    // layout without it still makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SheQuDetailActivity target = this.target;
    // Throws on a repeated unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's view fields are nulled here; the layout's views themselves are
    // untouched.
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.mRefreshLayout = null;
    target.viewPager = null;
    target.iv_header = null;
    target.tv_name = null;
    target.tv_count = null;
    target.tv_share = null;
    target.tv_join = null;
    target.tv_tuichu = null;
    target.tv_shenhe = null;
    target.tabLayout = null;
    target.tvDesc = null;

    // Listeners are detached through the held references, which still work after the activity
    // fields were nulled above. For tv_publish this is the only way to reach the view.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
  }
}
