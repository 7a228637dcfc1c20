/*
 * Binds TixianActivity's layout views to its fields and sends taps on five of them to
 * onViewClicked. The constructor finds each view by id and casts it to the type of the field. Each
 * clickable view is also stored in a field of its own and given a debounced listener, and unbind
 * later uses those five fields to remove the listeners. unbind may run only once, because it nulls
 * target first and a second call throws.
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
import com.welrarix.lib_base.views.FontLayout;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  private View view7f090408;

  private View view7f0901a6;

  private View view7f090373;

  private View view7f090371;

  private View view7f0901f0;

  /**
   * Binding against the decor view requires the content view to be set already, because every
   * lookup here is required and fails if its id is missing.
   */
  public TixianActivity_ViewBinding(TixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The clickable views are looked up as plain Views so the same reference can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "field 'tv_nav_right' and method 'onViewClicked'");
    target.tv_nav_right = Utils.castView(view, R.id.tv_nav_right, "field 'tv_nav_right'", TextView.class);
    view7f090408 = view;
    // All five listeners call the same onViewClicked, which tells them apart with a switch on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    view = Utils.findRequiredView(source, R.id.tixian_shuom, "field 'tixian_shuom' and method 'onViewClicked'");
    target.tixian_shuom = Utils.castView(view, R.id.tixian_shuom, "field 'tixian_shuom'", TextView.class);
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The balance text also forwards taps, but onViewClicked has no case for its id, so a tap here
    // falls through the switch with no effect.
    view = Utils.findRequiredView(source, R.id.tixian_num, "field 'tixian_num' and method 'onViewClicked'");
    target.tixian_num = Utils.castView(view, R.id.tixian_num, "field 'tixian_num'", TextView.class);
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts the view in
    // one call and keeps no extra reference.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_qiandao_count, "field 'layout_qiandao_count' and method 'onViewClicked'");
    target.layout_qiandao_count = Utils.castView(view, R.id.layout_qiandao_count, "field 'layout_qiandao_count'", LinearLayout.class);
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TixianActivity target = this.target;
    // A null target shows that bindings were already cleared, so the second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.tv_nav_right = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tixian_shuom = null;
    target.tixian_num = null;
    target.recycleview = null;
    target.layout_qiandao_count = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;

    // One separately stored view per clickable id lets each listener, which holds the activity, be
    // detached even after the activity fields are cleared.
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
  }
}
