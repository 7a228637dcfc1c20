/*
 * Assigns SystemHelpActivity's title text, title layout and recycler view, and makes a tap on the
 * back icon call onViewClicked() through a debouncing listener; unbind clears the fields and that
 * listener.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class SystemHelpActivity_ViewBinding implements Unbinder {
  private SystemHelpActivity target;

  private View view7f0901a6;

  public SystemHelpActivity_ViewBinding(SystemHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemHelpActivity_ViewBinding(final SystemHelpActivity target, View source) {
    this.target = target;

    View view;
    target.tv_nav_title = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tv_nav_title'", TextView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", FontLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The back icon gets no field of its own; only the local reference below keeps it, so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onViewClicked'");
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SystemHelpActivity target = this.target;
    // Throws on a second unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nav_title = null;
    target.layout_title = null;
    target.recycle = null;

    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
  }
}
