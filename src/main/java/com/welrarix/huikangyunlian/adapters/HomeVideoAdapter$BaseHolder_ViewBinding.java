/*
 * Wires a BaseHolder to the tag, hot, source, time, root and font views of the base row layout,
 * and clears them on unbind. Each view is looked up by id under source and stored in the field of
 * the same name. unbind throws if the bindings were already cleared.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

public class HomeVideoAdapter$BaseHolder_ViewBinding implements Unbinder {
  private HomeVideoAdapter.BaseHolder target;

  public HomeVideoAdapter$BaseHolder_ViewBinding(HomeVideoAdapter.BaseHolder target, View source) {
    this.target = target;

    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", RoundCornerTextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", RoundCornerTextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    // tv_time alone uses the optional lookup and is null when absent. The other five throw if
    // their id is missing or the view has the wrong type.
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", UnderLineLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
  }

  @Override
  public void unbind() {
    HomeVideoAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag = null;
    target.tv_hot = null;
    target.tv_from = null;
    target.tv_time = null;
    target.layout_root = null;
    target.fontLaout = null;
  }
}
