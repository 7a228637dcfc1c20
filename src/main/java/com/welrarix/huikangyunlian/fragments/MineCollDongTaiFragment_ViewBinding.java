/*
 * Binds MineCollDongTaiFragment's views: the constructor finds six views by id and assigns them to
 * the fragment's fields, failing when one is missing or of the wrong type. It then routes taps on
 * two image views to the fragment's setOnClick through DebouncingOnClickListener, which ignores
 * taps that come in quick succession. Those two views are kept in fields so unbind can detach
 * their listeners. unbind nulls every bound field and the target, and calling it a second time
 * throws.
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

public class MineCollDongTaiFragment_ViewBinding implements Unbinder {
  private MineCollDongTaiFragment target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View viewQunbu;

  private View viewRemen;

  public MineCollDongTaiFragment_ViewBinding(final MineCollDongTaiFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // Both tap targets call the same setOnClick, which receives the tapped view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.iv_qunbu, "method 'setOnClick'");
    viewQunbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remen, "method 'setOnClick'");
    viewRemen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineCollDongTaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.recyclerView = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.llHead = null;

    // Removing the listeners drops their references to the fragment, so after unbind the views no
    // longer reach it.
    viewQunbu.setOnClickListener(null);
    viewQunbu = null;
    viewRemen.setOnClickListener(null);
    viewRemen = null;
  }
}
