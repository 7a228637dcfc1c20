/*
 * Fills seven view fields of a HealthFoodGridActivity from a root view and sends clicks on
 * iv_nav_back and layout_title_grid to onViewClicked; unbind undoes both. iv_nav_right is bound
 * here only as a field and gets no click listener. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HealthFoodGridActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It becomes null after unbind, which marks the binding as cleared.
   */
  private HealthFoodGridActivity target;

  /**
   * Views with listeners are held so unbind can remove those listeners.
   */
  private View view2131296678;

  private View view2131296769;

  @UiThread
  public HealthFoodGridActivity_ViewBinding(HealthFoodGridActivity target) {
    // Lookups start from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthFoodGridActivity_ViewBinding(final HealthFoodGridActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not the stated class.
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", FontLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvTitle'", TextView.class);
    target.ivNavRight = Utils.findRequiredViewAsType(source, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    // The grid_main view fills gridView. Once unbind sets this field to null, the activity's
    // response handler stops early.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_main, "field 'gridView'", GridView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onViewClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_title_grid is wired only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_title_grid, "method 'onViewClicked'");
    view2131296769 = view;
    // The debouncing listener drops repeat clicks, so a double tap starts HealthDetailActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFoodGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the check above.
    this.target = null;

    target.layout_title = null;
    target.tvTitle = null;
    target.ivNavRight = null;
    target.layout_font = null;
    target.gridView = null;
    target.tv_time = null;
    target.tv_year = null;

    // Removing the listeners, which capture the activity, stops these views from keeping it
    // reachable.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
  }
}
