/*
 * Binds CheckingActivity's title text, back icon and title layout by resource id, and makes a
 * back-icon click call onViewClicked. Every lookup is required, so a layout missing one of these
 * ids fails during construction. unbind clears the fields and the click listener, and it can only
 * run once.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class CheckingActivity_ViewBinding implements Unbinder {
  private CheckingActivity target;

  /**
   * Keeps the back icon so that unbind can remove its listener.
   */
  private View view2131296678;

  public CheckingActivity_ViewBinding(CheckingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckingActivity_ViewBinding(final CheckingActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    // Debounced, so repeat clicks that arrive before the first is handled do not call
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
  }

  @Override
  public void unbind() {
    CheckingActivity target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;

    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
