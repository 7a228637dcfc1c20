/*
 * Connects the fragment's annotated fields and click handler to views found in an inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id and casts it. It
 * then attaches debounced click listeners on the back and clear icons, which both call setOnclick.
 * unbind clears every field and detaches those listeners, and it may run only once per binding.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class FriendGZFragment_ViewBinding implements Unbinder {
  private FriendGZFragment target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View view7f0901a6;

  /**
   * Kept so that unbind can remove the click listener from the clear icon.
   */
  private View view7f090185;

  @UiThread
  public FriendGZFragment_ViewBinding(final FriendGZFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", RoundCornerTextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.lv_search_view = Utils.findRequiredViewAsType(source, R.id.lv_search_view, "field 'lv_search_view'", LinearLayout.class);
    target.tv_info_num = Utils.findRequiredViewAsType(source, R.id.tv_info_num, "field 'tv_info_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'setOnclick'");
    view7f0901a6 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeated
    // taps reach setOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'setOnclick'");
    view7f090185 = view;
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
    FriendGZFragment target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search = null;
    target.et_content = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.lv_search_view = null;
    target.tv_info_num = null;

    // Removing the listeners drops their captured references to the fragment, so a view that
    // outlives the binding does not keep the fragment alive.
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
