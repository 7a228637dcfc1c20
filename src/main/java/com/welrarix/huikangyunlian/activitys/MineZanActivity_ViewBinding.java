/*
 * Connects MineZanActivity's view fields to layout views by id using ButterKnife's Utils, each
 * lookup failing with the quoted field name if the view is missing or of the wrong type. The
 * one-argument constructor searches the activity's window decor view. unbind clears the target
 * fields and may run once.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class MineZanActivity_ViewBinding implements Unbinder {
  private MineZanActivity target;

  public MineZanActivity_ViewBinding(MineZanActivity target) {
    // Uses the whole window as the search root, so all ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MineZanActivity_ViewBinding(MineZanActivity target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.ivNavBack = Utils.findRequiredViewAsType(source, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabsLayout'", TabsLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MineZanActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding does not keep the
    // activity reachable.
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tabsLayout = null;
    target.refreshLayout = null;
  }
}
