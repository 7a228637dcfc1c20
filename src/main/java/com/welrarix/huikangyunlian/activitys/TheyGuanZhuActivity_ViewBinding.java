/*
 * Binds TheyGuanZhuActivity's layout views to the activity's fields and sends taps on the back
 * arrow to the activity's setOnclick. The constructor looks up each required view by id and
 * assigns it to the matching activity field in one pass. The back-arrow view is also kept in its
 * own field so that unbind can detach its listener. unbind clears every field it set, and it can
 * run only once, because a second call finds target already null and throws.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.views.FontLayout;

public class TheyGuanZhuActivity_ViewBinding implements Unbinder {
  private TheyGuanZhuActivity target;

  private View view7f0901a6;

  /**
   * The one-argument form binds against the window's decor view, so it has to run after the
   * activity's content view is set, or the required lookups fail.
   */
  public TheyGuanZhuActivity_ViewBinding(TheyGuanZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TheyGuanZhuActivity_ViewBinding(final TheyGuanZhuActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The back arrow is fetched as a plain View first because the same reference is needed three
    // times: to cast it into the field, to store it for unbind and to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'setOnclick'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f0901a6 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been dispatched, so
    // a quick double tap reaches setOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnclick(clicked);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TheyGuanZhuActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener, which holds the activity, from the view.
    // It must come after the field clearing only because it uses the separately stored view, not
    // the activity field.
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
  }
}
