/*
 * Binds five views of MineCollZixunFragment from a root view by id, and unbind sets them back to
 * null. unbind can run only once, because target is cleared and a repeat call throws
 * IllegalStateException.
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

public class MineCollZixunFragment_ViewBinding implements Unbinder {
  private MineCollZixunFragment target;

  public MineCollZixunFragment_ViewBinding(MineCollZixunFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    // The field name differs from its id: base_img is bound from R.id.base_iv.
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCollZixunFragment target = this.target;
    // A null target means unbind has already run, so a repeat call fails here instead of touching
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
  }
}
