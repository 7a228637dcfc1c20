/*
 * Finds each view JifenActivity uses under a root view, stores it in the activity's fields, and
 * attaches click listeners that all forward to JifenActivity.onViewClicked. The required-view
 * lookups fail when an id is missing or has the wrong type, so the layout must contain every
 * listed id. Views that get a listener are also kept in private fields so unbind can detach them.
 * unbind clears the activity's fields and may run only once.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.AutoPollRecyclerView;
import com.welrarix.lib_base.views.FontLayout;

public class JifenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects that null and throws.
   */
  private JifenActivity target;

  /**
   * These saved views exist only so unbind can remove their click listeners.
   */
  private View tvNavRightView;
  private View ivNavBackView;
  private View tixianNumView;
  private View tixianNumMingxiView;
  private View tixianShuom1View;
  private View tixianShuom2View;
  private View tixianShuom11View;
  private View tvYaoqingBtnView;
  private View ivClose2View;
  private View tvYaoqingGuizeiView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * window.
   */
  public JifenActivity_ViewBinding(JifenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is fetched once, cast to its field type, saved for unbind and given a
   * listener. The description string names the field and method for the error message when a
   * lookup fails.
   */
  public JifenActivity_ViewBinding(final JifenActivity target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "field 'tv_nav_right' and method 'onViewClicked'");
    target.tv_nav_right = Utils.castView(view, R.id.tv_nav_right, "field 'tv_nav_right'", TextView.class);
    tvNavRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    view = Utils.findRequiredView(source, R.id.tixian_num, "field 'tixian_num' and method 'onViewClicked'");
    target.tixian_num = Utils.castView(view, R.id.tixian_num, "field 'tixian_num'", TextView.class);
    tixianNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_num_mingxi, "field 'tixian_num_mingxi' and method 'onViewClicked'");
    target.tixian_num_mingxi = Utils.castView(view, R.id.tixian_num_mingxi, "field 'tixian_num_mingxi'", TextView.class);
    tixianNumMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_shuom1, "field 'tixian_shuom1' and method 'onViewClicked'");
    target.tixian_shuom1 = Utils.castView(view, R.id.tixian_shuom1, "field 'tixian_shuom1'", TextView.class);
    tixianShuom1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_shuom2, "field 'tixian_shuom2' and method 'onViewClicked'");
    target.tixian_shuom2 = Utils.castView(view, R.id.tixian_shuom2, "field 'tixian_shuom2'", TextView.class);
    tixianShuom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_shuom11, "field 'tixian_shuom11' and method 'onViewClicked'");
    target.tixian_shuom11 = Utils.castView(view, R.id.tixian_shuom11, "field 'tixian_shuom11'", TextView.class);
    tixianShuom11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so no reference is saved for unbind.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recycleview_tx = Utils.findRequiredViewAsType(source, R.id.recycleview_tx, "field 'recycleview_tx'", AutoPollRecyclerView.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.yaoqing_alert = Utils.findRequiredViewAsType(source, R.id.yaoqing_alert, "field 'yaoqing_alert'", LinearLayout.class);
    target.tixian_layout = Utils.findRequiredViewAsType(source, R.id.tixian_layout, "field 'tixian_layout'", LinearLayout.class);
    target.iv_qrcode2 = Utils.findRequiredViewAsType(source, R.id.iv_qrcode2, "field 'iv_qrcode2'", ImageView.class);
    target.tv_yaoqing_content = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing_content, "field 'tv_yaoqing_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yaoqing_btn, "field 'tv_yaoqing_btn' and method 'onViewClicked'");
    target.tv_yaoqing_btn = Utils.castView(view, R.id.tv_yaoqing_btn, "field 'tv_yaoqing_btn'", TextView.class);
    tvYaoqingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close2 and tv_yaoqing_guizei have no field in the activity; they are only wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_close2, "method 'onViewClicked'");
    ivClose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqing_guizei, "method 'onViewClicked'");
    tvYaoqingGuizeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so any later call throws.
    JifenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the activity's request callbacks return early when a reply arrives
    // after unbinding.
    target.tvNavTitle = null;
    target.tv_nav_right = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tixian_num = null;
    target.tixian_num_mingxi = null;
    target.tixian_shuom1 = null;
    target.tixian_shuom2 = null;
    target.tixian_shuom11 = null;
    target.recycleview = null;
    target.recycleview_tx = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.yaoqing_alert = null;
    target.tixian_layout = null;
    target.iv_qrcode2 = null;
    target.tv_yaoqing_content = null;
    target.tv_yaoqing_btn = null;

    // Removing the listeners stops the saved views from holding the activity through their
    // callbacks.
    tvNavRightView.setOnClickListener(null);
    tvNavRightView = null;
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    tixianNumView.setOnClickListener(null);
    tixianNumView = null;
    tixianNumMingxiView.setOnClickListener(null);
    tixianNumMingxiView = null;
    tixianShuom1View.setOnClickListener(null);
    tixianShuom1View = null;
    tixianShuom2View.setOnClickListener(null);
    tixianShuom2View = null;
    tixianShuom11View.setOnClickListener(null);
    tixianShuom11View = null;
    tvYaoqingBtnView.setOnClickListener(null);
    tvYaoqingBtnView = null;
    ivClose2View.setOnClickListener(null);
    ivClose2View = null;
    tvYaoqingGuizeiView.setOnClickListener(null);
    tvYaoqingGuizeiView = null;
  }
}
