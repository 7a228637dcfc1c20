/*
 * Looks up the dialog's views in an inflated layout, stores them in the QiandaoDialog fields, and
 * makes a tap on the view with id dialog_rel call target.exits(). unbind reverses every step. It
 * can run only once per binding, and the dialog fields are null afterwards.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class QiandaoDialog_ViewBinding implements Unbinder {
  private QiandaoDialog target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View dialogRelView;

  public QiandaoDialog_ViewBinding(QiandaoDialog target, View source) {
    this.target = target;

    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tixian_text1 = Utils.findRequiredViewAsType(source, R.id.tixian_text1, "field 'tixian_text1'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.dialog_rel, "method 'exits'");
    dialogRelView = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so exits is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exits();
      }
    });
  }

  @Override
  public void unbind() {
    QiandaoDialog target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.recycleview = null;
    target.tv_cancel = null;
    target.tixian_text1 = null;

    dialogRelView.setOnClickListener(null);
    dialogRelView = null;
  }
}
