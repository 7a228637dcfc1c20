/*
 * Connects ShequActivity's title bar views to its fields and routes taps on the right nav text
 * through a debouncing listener to onViewClicked(View); unbind reverses this by clearing the
 * fields and the listener.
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

public class ShequActivity_ViewBinding implements Unbinder {
  private ShequActivity target;

  private View view7f090408;

  public ShequActivity_ViewBinding(ShequActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShequActivity_ViewBinding(final ShequActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, naming the field in the
    // message.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The view is kept so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "field 'tv_nav_right' and method 'onViewClicked'");
    target.tv_nav_right = Utils.castView(view, R.id.tv_nav_right, "field 'tv_nav_right'", TextView.class);
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNavBack = Utils.findRequiredViewAsType(source, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
  }

  @Override
  public void unbind() {
    ShequActivity target = this.target;
    // A second unbind throws instead of going on with the fields it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.tv_nav_right = null;
    target.ivNavBack = null;
    target.layoutTitle = null;

    view7f090408.setOnClickListener(null);
    view7f090408 = null;
  }
}
