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

/**
 * Binds the recommended-dynamics list's views and routes clicks on the two header entries to
 * setOnClick. Same ids as the other fragments on fragment_shequ_tuijian.
 */
public class ShequTuijianFragment_ViewBinding implements Unbinder {
  private ShequTuijianFragment target;

  private View ivQunbuView;
  private View ivRemenView;

  public ShequTuijianFragment_ViewBinding(final ShequTuijianFragment target, View source) {
    this.target = target;

    View view;
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_qunbu, "method 'setOnClick'");
    ivQunbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remen, "method 'setOnClick'");
    ivRemenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShequTuijianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHead = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;

    // Listeners are removed as well, because they capture the target.
    ivQunbuView.setOnClickListener(null);
    ivQunbuView = null;
    ivRemenView.setOnClickListener(null);
    ivRemenView = null;
  }
}
