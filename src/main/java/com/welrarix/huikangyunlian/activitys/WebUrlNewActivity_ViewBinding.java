/*
 * Connects WebUrlNewActivity to its layout. The constructor finds the title text and the title
 * layout in the given root and stores them in the activity's fields. Taps on the back arrow reach
 * onViewClicked through a debounced listener. unbind clears those fields and the listener, and a
 * second unbind throws IllegalStateException.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class WebUrlNewActivity_ViewBinding implements Unbinder {
  private WebUrlNewActivity target;

  private View view2131296678;

  /**
   * With no root given, the window's decor view is searched, so the activity's content must
   * already be set.
   */
  public WebUrlNewActivity_ViewBinding(WebUrlNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebUrlNewActivity_ViewBinding(final WebUrlNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onViewClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebUrlNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.layoutTitle = null;

    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
