/*
 * Binds MeFragment's fields to the views of its layout and unbinds them again. The constructor
 * finds each id in source, casts the view and assigns it to the fragment. On eleven views it
 * installs a debouncing click listener that calls target.onViewClicked, and keeps those views in
 * private fields. unbind clears the fragment's thirteen view fields, removes the eleven listeners
 * and forgets the target, and it may run only once.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private MeFragment target;

  /**
   * Kept so that unbind can detach their listeners. The last six, tv_mall through tv_about, have
   * no fragment field, so these fields are the only references the binding holds to those views.
   */
  private View navRightClickView;
  private View headerClickView;
  private View collClickView;
  private View pingLunClickView;
  private View zanClickView;
  private View mallClickView;
  private View pointClickView;
  private View hisClickView;
  private View fanKuiClickView;
  private View helpClickView;
  private View aboutClickView;

  /**
   * Every id below must exist under source with the stated class, or IllegalStateException is
   * thrown here, with the quoted description naming the field or method. So the fragment_me layout
   * and these lookups must change together.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.ivNavBack = Utils.findRequiredViewAsType(source, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast into the field and
    // kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.iv_nav_right, "field 'ivNavRight' and method 'onViewClicked'");
    target.ivNavRight = Utils.castView(view, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
    navRightClickView = view;
    // The debouncing listener drops a click that comes before its main-thread re-enable runs, and
    // that state is shared by all such listeners, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutTitle is what MeFragment.getTitleView returns and what initTitleLayout colors, so it
    // must be bound before either of them runs.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    headerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvColl = Utils.findRequiredViewAsType(source, R.id.tv_coll, "field 'tvColl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_coll, "field 'layoutColl' and method 'onViewClicked'");
    target.layoutColl = Utils.castView(view, R.id.layout_coll, "field 'layoutColl'", LinearLayout.class);
    collClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPingLun = Utils.findRequiredViewAsType(source, R.id.tv_pingLun, "field 'tvPingLun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pingLun, "field 'layoutPingLun' and method 'onViewClicked'");
    target.layoutPingLun = Utils.castView(view, R.id.layout_pingLun, "field 'layoutPingLun'", LinearLayout.class);
    pingLunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zan, "field 'layoutZan' and method 'onViewClicked'");
    target.layoutZan = Utils.castView(view, R.id.layout_zan, "field 'layoutZan'", LinearLayout.class);
    zanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layoutFont'", FontLayout.class);
    // From here on the views only need a listener: the fragment sees them solely through the id
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_mall, "method 'onViewClicked'");
    mallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point, "method 'onViewClicked'");
    pointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_his, "method 'onViewClicked'");
    hisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanKui, "method 'onViewClicked'");
    fanKuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    helpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    aboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before the rest means a repeat call hits the check and throws, rather than
    // running on a released fragment.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the null checks in MeFragment.loadDatas and its callbacks see tvColl and
    // ivHeader as null and skip their work.
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.ivNavRight = null;
    target.layoutTitle = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvColl = null;
    target.layoutColl = null;
    target.tvPingLun = null;
    target.layoutPingLun = null;
    target.tvZan = null;
    target.layoutZan = null;
    target.layoutFont = null;

    // The listeners hold target, so removing them keeps the views from reaching the fragment. No
    // null checks are needed, because the constructor either set all eleven fields or threw.
    navRightClickView.setOnClickListener(null);
    navRightClickView = null;
    headerClickView.setOnClickListener(null);
    headerClickView = null;
    collClickView.setOnClickListener(null);
    collClickView = null;
    pingLunClickView.setOnClickListener(null);
    pingLunClickView = null;
    zanClickView.setOnClickListener(null);
    zanClickView = null;
    mallClickView.setOnClickListener(null);
    mallClickView = null;
    pointClickView.setOnClickListener(null);
    pointClickView = null;
    hisClickView.setOnClickListener(null);
    hisClickView = null;
    fanKuiClickView.setOnClickListener(null);
    fanKuiClickView = null;
    helpClickView.setOnClickListener(null);
    helpClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
  }
}
