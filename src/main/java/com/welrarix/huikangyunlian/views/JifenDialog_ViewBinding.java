/*
 * Binds JifenDialog to its inflated view. The constructor assigns tv_jifen and sends clicks on
 * dialog_rel to exits(); Utils fails if either id is missing. unbind clears the field, the click
 * listener and the stored view, and throws IllegalStateException if called a second time.
 */
package com.welrarix.huikangyunlian.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class JifenDialog_ViewBinding implements Unbinder {
  private JifenDialog target;

  private View dialogRelView;

  public JifenDialog_ViewBinding(JifenDialog target, View source) {
    this.target = target;

    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_rel, "method 'exits'");
    dialogRelView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exits();
      }
    });
  }

  @Override
  public void unbind() {
    JifenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jifen = null;

    dialogRelView.setOnClickListener(null);
    dialogRelView = null;
  }
}
