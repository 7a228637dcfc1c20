/*
 * Assigns FriendFSFragment's seven view fields by resource id from the given root view and routes
 * debounced clicks on iv_nav_back to the fragment's setOnclick. The back view is kept in a binder
 * field so unbind can remove its listener; unbind nulls the fragment fields and the target and
 * throws if called a second time. After unbind the fragment's mRefreshLayout is null, which its
 * delayed refresh and load-more callbacks check before touching it.
 */
package com.welrarix.huikangyunlian.fragments;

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
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;

public class FriendFSFragment_ViewBinding implements Unbinder {
  private FriendFSFragment target;

  private View view2131296678;

  public FriendFSFragment_ViewBinding(final FriendFSFragment target, View source) {
    this.target = target;

    View view;
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.lv_search_view = Utils.findRequiredViewAsType(source, R.id.lv_search_view, "field 'lv_search_view'", LinearLayout.class);
    target.tv_info_num = Utils.findRequiredViewAsType(source, R.id.tv_info_num, "field 'tv_info_num'", TextView.class);
    // iv_nav_back is wired only to a method, not stored on the fragment, so a failed lookup names
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'setOnclick'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendFSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.lv_search_view = null;
    target.tv_info_num = null;

    // Removing the listener drops the anonymous listener that captured the fragment, so the view
    // no longer references it.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
