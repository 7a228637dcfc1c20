/*
 * Binds HotDongTaiActivity's title bar and list views to its fields and sends back-button clicks
 * to onViewClicked. The constructor looks each view up by id and fails if one is missing or has
 * the wrong type. unbind clears the fields and the click listener, and it may be called only once.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class HotDongTaiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target means the bindings are already released.
   */
  private HotDongTaiActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view2131296678;

  @UiThread
  public HotDongTaiActivity_ViewBinding(HotDongTaiActivity target) {
    // Searches the activity's decor view for all bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotDongTaiActivity_ViewBinding(final HotDongTaiActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    // A debounced listener, so rapid repeated taps are not all delivered to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    HotDongTaiActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.refreshLayout = null;

    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
