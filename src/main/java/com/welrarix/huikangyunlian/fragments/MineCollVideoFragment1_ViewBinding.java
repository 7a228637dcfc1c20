/*
 * Binds the RefreshRecyclerView with id refreshLayout into MineCollVideoFragment1.refreshLayout,
 * and findRequiredViewAsType fails if that view is absent or of another type. unbind clears that
 * field and the target reference, so a second call throws IllegalStateException.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class MineCollVideoFragment1_ViewBinding implements Unbinder {
  private MineCollVideoFragment1 target;

  public MineCollVideoFragment1_ViewBinding(MineCollVideoFragment1 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MineCollVideoFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
