/*
 * Binds the layout views to the activity's fields and routes clicks on the back icon and the
 * follow button to onViewClicked. unbind undoes this by clearing the fields and removing both
 * click listeners, and a second unbind throws.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.chatkeyboard.keyboard.ChatBordView;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class HuaTiPLActivity_ViewBinding implements Unbinder {
  private HuaTiPLActivity target;

  private View ivNavBackView;

  private View tvCollView;

  public HuaTiPLActivity_ViewBinding(HuaTiPLActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public HuaTiPLActivity_ViewBinding(final HuaTiPLActivity target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    // The back icon's view is also kept in a field so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // DebouncingOnClickListener drops a further click that arrives while one is still pending, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The follow button is kept in a field like the back icon, for the same reason.
    view = Utils.findRequiredView(source, R.id.tv_coll, "field 'tvColl' and method 'onViewClicked'");
    target.tvColl = Utils.castView(view, R.id.tv_coll, "field 'tvColl'", RoundCornerTextView.class);
    tvCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPlCount = Utils.findRequiredViewAsType(source, R.id.tv_plCount, "field 'tvPlCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
    target.chatbord = Utils.findRequiredViewAsType(source, R.id.chatbord, "field 'chatbord'", ChatBordView.class);
  }

  @Override
  public void unbind() {
    HuaTiPLActivity target = this.target;
    // The target is nulled first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvColl = null;
    target.tvPlCount = null;
    target.refreshLayout = null;
    target.chatbord = null;

    // Removing the listeners stops the two views from holding the activity through their click
    // handlers.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    tvCollView.setOnClickListener(null);
    tvCollView = null;
  }
}
