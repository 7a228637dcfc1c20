/*
 * Binds the fragment's views and two header click handlers from the inflated layout, then clears
 * them on unbind. The constructor looks up each required view and stores it in the fragment's
 * field. The two image buttons get debouncing listeners that forward to setOnClick, and those
 * views are kept so unbind can detach the listeners. unbind nulls every bound field and works only
 * once.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class MinePushArtFragment_ViewBinding implements Unbinder {
  private MinePushArtFragment target;

  /**
   * Kept so unbind can remove the listener from the iv_qunbu view.
   */
  private View view2131296689;

  /**
   * Kept so unbind can remove the listener from the iv_remen view.
   */
  private View view2131296690;

  @UiThread
  public MinePushArtFragment_ViewBinding(final MinePushArtFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the field name in its message if the id is missing or the view has a
    // different type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qunbu, "method 'setOnClick'");
    view2131296689 = view;
    // Butterknife's debouncing listener drops rapid repeat clicks before forwarding to setOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remen, "method 'setOnClick'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePushArtFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why the delayed refresh and
    // load-more callbacks check mRefreshLayout.
    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.recyclerView = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.llHead = null;

    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}
