/*
 * Assigns FanKuiActivity's six view fields from its layout and sends taps on the back arrow and
 * the tv_commit view to the activity's onViewClicked. Each lookup is required, so a missing or
 * wrongly typed view throws at construction. The two clickable views are kept here so unbind can
 * detach their listeners after clearing the activity's fields; unbind runs once and a second call
 * throws.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class FanKuiActivity_ViewBinding implements Unbinder {
  private FanKuiActivity target;

  /**
   * Back-arrow view remembered so unbind can remove its listener.
   */
  private View view2131296678;

  /**
   * tv_commit view remembered for the same reason; the activity has no field for it.
   */
  private View view2131297194;

  public FanKuiActivity_ViewBinding(FanKuiActivity target) {
    // Uses the window's decor view as the search root; the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FanKuiActivity_ViewBinding(final FanKuiActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
    // tv_commit only gets a click listener: onViewClicked matches its id and runs the submit path.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target right after the check makes a repeated unbind throw.
    FanKuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.etContent = null;
    target.tvCount = null;
    target.refreshLayout = null;

    // Detaching listeners drops their captured reference to the activity.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
  }
}
