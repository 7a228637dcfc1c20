/*
 * Binds SessionNewFragment's refresh list, empty-state layout, image and message text to the
 * fragment's fields, and releases them in unbind. Binding happens once, in the constructor. unbind
 * clears the stored target, so it may run at most once.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class SessionNewFragment_ViewBinding implements Unbinder {
  private SessionNewFragment target;

  public SessionNewFragment_ViewBinding(SessionNewFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.base_iv = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_iv'", ImageView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionNewFragment target = this.target;
    // Because the first unbind clears target, a repeated call is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.no_data_layout = null;
    target.base_iv = null;
    target.base_tv_msg = null;
  }
}
