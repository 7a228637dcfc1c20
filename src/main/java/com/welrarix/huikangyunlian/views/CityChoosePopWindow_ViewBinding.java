/*
 * Binds a CityChoosePopWindow to views under a source view: three lists and two labels are looked
 * up by id into the target's fields, and the confirm and cancel buttons get click listeners that
 * call the target's sureClick and cancelClick. A call to unbind clears those fields and detaches
 * both listeners, and it may run only once.
 */
package com.welrarix.huikangyunlian.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class CityChoosePopWindow_ViewBinding implements Unbinder {
  private CityChoosePopWindow target;

  /**
   * Kept only so unbind can detach the listener from the confirm button.
   */
  private View viewSure;

  private View viewCancel;

  public CityChoosePopWindow_ViewBinding(CityChoosePopWindow target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so the layout must contain all five views.
    target.recyclerView_1 = Utils.findRequiredViewAsType(source, R.id.recycle_1, "field 'recyclerView_1'", RecyclerView.class);
    target.recyclerView_2 = Utils.findRequiredViewAsType(source, R.id.recycle_2, "field 'recyclerView_2'", RecyclerView.class);
    target.recyclerView_3 = Utils.findRequiredViewAsType(source, R.id.recycle_3, "field 'recyclerView_3'", RecyclerView.class);
    target.tv_level_two_name = Utils.findRequiredViewAsType(source, R.id.tv_level_two_name, "field 'tv_level_two_name'", TextView.class);
    target.tv_level_three_name = Utils.findRequiredViewAsType(source, R.id.tv_level_three_name, "field 'tv_level_three_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'sureClick'");
    viewSure = view;
    // The debouncing listener ignores rapid repeat taps, so sureClick is not fired twice by one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'cancelClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    CityChoosePopWindow target = this.target;
    // A null target marks bindings as already cleared, so a second unbind fails here instead of
    // clearing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_1 = null;
    target.recyclerView_2 = null;
    target.recyclerView_3 = null;
    target.tv_level_two_name = null;
    target.tv_level_three_name = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
