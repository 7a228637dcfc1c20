/*
 * Attaches the fragment's refreshLayout field to the refresh view found by id in the inflated
 * layout, and detaches it again on unbind.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class GuanZhu_HuaTiFragment_ViewBinding implements Unbinder {
  private GuanZhu_HuaTiFragment target;

  @UiThread
  public GuanZhu_HuaTiFragment_ViewBinding(GuanZhu_HuaTiFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    GuanZhu_HuaTiFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
