/*
 * Copies the five views that SearchMenFragment needs out of its inflated layout into its fields,
 * and clears them again in unbind. A lookup that finds no view of the expected id and type fails
 * at bind time. unbind can run only once.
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

public class SearchMenFragment_ViewBinding implements Unbinder {
  private SearchMenFragment target;

  public SearchMenFragment_ViewBinding(SearchMenFragment target, View source) {
    this.target = target;

    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    // The refresh layout must be the CustomSmartRefreshLayout type, because the fragment uses it
    // for both refresh and load-more.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchMenFragment target = this.target;
    // A null target means this binding was already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
