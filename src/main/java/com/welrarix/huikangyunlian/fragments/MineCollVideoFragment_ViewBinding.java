/*
 * Binds five views of MineCollVideoFragment by id: the CustomSmartRefreshLayout, the status
 * RelativeLayout, the RecyclerView, and the message TextView and ImageView. Each is looked up with
 * findRequiredViewAsType, so a missing or mistyped view fails at binding time. unbind nulls the
 * target reference first, so a repeat call throws IllegalStateException, and then clears every
 * bound field so the fragment stops holding the views.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;

public class MineCollVideoFragment_ViewBinding implements Unbinder {
  private MineCollVideoFragment target;

  public MineCollVideoFragment_ViewBinding(MineCollVideoFragment target, View source) {
    this.target = target;

    // Layout ids do not always match field names; for example, R.id.recycle fills recyclerView and
    // R.id.base_iv fills base_img.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCollVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.recyclerView = null;
    target.base_tv_msg = null;
    target.base_img = null;
  }
}
