/*
 * Butter Knife binding that finds the RefreshRecyclerView in MineCollArtFragment's layout and
 * stores it in refreshLayout, throwing if the id is missing. unbind nulls that field and throws if
 * it is called a second time.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class MineCollArtFragment_ViewBinding implements Unbinder {
  private MineCollArtFragment target;

  public MineCollArtFragment_ViewBinding(MineCollArtFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MineCollArtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
