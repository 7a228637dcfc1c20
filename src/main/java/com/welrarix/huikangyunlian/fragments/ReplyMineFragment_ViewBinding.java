/*
 * Copies the refresh list view from the inflated layout into ReplyMineFragment.refreshLayout, and
 * clears it in unbind. unbind can run only once; a repeated call throws.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class ReplyMineFragment_ViewBinding implements Unbinder {
  private ReplyMineFragment target;

  public ReplyMineFragment_ViewBinding(ReplyMineFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplyMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
