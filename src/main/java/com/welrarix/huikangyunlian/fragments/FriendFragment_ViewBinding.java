/*
 * Binds FriendFragment's view fields and click handlers from its inflated layout, and later undoes
 * that binding. The constructor looks up each view by id and assigns it to the fragment. It then
 * routes clicks on the back and clear icons to setOnclick. unbind nulls the fields and detaches
 * those two listeners, and may run only once per binding.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  /**
   * Kept so unbind can remove the back icon's listener.
   */
  private View view2131296678;

  /**
   * Kept so unbind can remove the clear icon's listener.
   */
  private View view2131296645;

  @UiThread
  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view has a different type, so the layout and the fields must stay in step.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", RoundCornerTextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.tv_info_num = Utils.findRequiredViewAsType(source, R.id.tv_info_num, "field 'tv_info_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'setOnclick'");
    view2131296678 = view;
    // The debouncing listener drops a click that comes too soon after one already handled, so
    // rapid taps reach setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'setOnclick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment lives on; the fragment must
    // not use them after this.
    target.tv_search = null;
    target.et_content = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.tv_info_num = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
