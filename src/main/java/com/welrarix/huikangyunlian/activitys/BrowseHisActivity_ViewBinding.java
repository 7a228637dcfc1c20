/*
 * Looks up the history screen's title text, back icon, title layout, tab strip and refresh list by
 * resource id and assigns them to BrowseHisActivity's fields. It also makes a back-icon click call
 * onViewClicked. Each lookup is required, so a layout missing one of these ids fails during
 * construction; unbind clears every field and may run only once.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class BrowseHisActivity_ViewBinding implements Unbinder {
  private BrowseHisActivity target;

  /**
   * Holds the back icon so that unbind can detach its click listener.
   */
  private View view2131296678;

  public BrowseHisActivity_ViewBinding(BrowseHisActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BrowseHisActivity_ViewBinding(final BrowseHisActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so onViewClicked is not called several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabsLayout'", TabsLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    BrowseHisActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tabsLayout = null;
    target.refreshLayout = null;

    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
