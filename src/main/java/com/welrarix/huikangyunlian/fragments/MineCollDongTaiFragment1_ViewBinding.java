/*
 * Binds MineCollDongTaiFragment1: the constructor finds refreshLayout in the given view and stores
 * it on the fragment, failing if it is missing or is not a RefreshRecyclerView, and unbind clears
 * that field.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class MineCollDongTaiFragment1_ViewBinding implements Unbinder {
  private MineCollDongTaiFragment1 target;

  public MineCollDongTaiFragment1_ViewBinding(MineCollDongTaiFragment1 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MineCollDongTaiFragment1 target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
