/*
 * Looks up the fragment's views by resource id in the given root view and assigns them to the
 * fragment's fields. It then attaches debounced click listeners to five views, all forwarding to
 * the fragment's setOnClick, so the fragment must tell them apart by view id. Each clickable view
 * is also kept in a field of this binder so unbind can detach its listener later. unbind may run
 * only once: it nulls the fragment fields, clears the listeners and forgets the target, and a
 * second call throws.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class FoundNewFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and the repeated-call check in unbind relies on that null.
   */
  private FoundNewFragment target;

  private View view2131297152;

  private View view2131296991;

  private View view2131296983;

  private View view2131297000;

  private View view2131297005;

  /**
   * Each required lookup throws, naming the field or method, if the id is missing or a typed
   * lookup finds a view of another class, so the layout must contain every one of these ids.
   */
  public FoundNewFragment_ViewBinding(final FoundNewFragment target, View source) {
    this.target = target;

    View view;
    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_main, "field 'gridView'", GridView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    // top_layout is both stored on the fragment and wired to the click handler, which is why the
    // description passed for the error message names both.
    view = Utils.findRequiredView(source, R.id.top_layout, "field 'top_layout' and method 'setOnClick'");
    target.top_layout = view;
    view2131297152 = view;
    // The debouncing listener ignores further clicks that arrive shortly after one it handled, so
    // a double tap reaches setOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // The remaining four views are not stored on the fragment; only this binder keeps them, and
    // only so their listeners can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.rl_faxian, "method 'setOnClick'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_baby, "method 'setOnClick'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jianya, "method 'setOnClick'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shipu, "method 'setOnClick'");
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FoundNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.gridView = null;
    target.tv_title = null;
    target.mBaseStatus = null;
    target.recyclerView = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.top_layout = null;

    // Clearing each listener drops the anonymous listener objects, which capture the fragment, so
    // the views stop referencing it.
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
  }
}
