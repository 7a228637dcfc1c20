/*
 * Connects YaoQingActivity to its layout. The constructor looks up ten views in the given root,
 * casts each to its field's type and stores it in the activity. Taps on the back arrow and on the
 * clear icon are routed to setOnclick through debounced listeners. The back arrow is both stored
 * in ivNavBack and given a listener. unbind nulls every field, removes both listeners and throws
 * IllegalStateException if called a second time.
 */
package com.welrarix.huikangyunlian.activitys;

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
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class YaoQingActivity_ViewBinding implements Unbinder {
  private YaoQingActivity target;

  private View view2131296678;

  private View view2131296645;

  /**
   * Without an explicit root, the window's decor view is searched, so the content view must
   * already be set.
   */
  public YaoQingActivity_ViewBinding(YaoQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaoQingActivity_ViewBinding(final YaoQingActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // findRequiredView throws an exception naming the field and the method if the id is missing
    // from the layout; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'setOnclick'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a fast double
    // tap on back calls setOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnclick(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", RoundCornerTextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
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
  public void unbind() {
    // Copying target to a local first lets the guard catch a repeated unbind, because this.target
    // is null after the first call.
    YaoQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tv_search = null;
    target.et_content = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
