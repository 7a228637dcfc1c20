/*
 * Ties a DistanceChoosePopWindow to its inflated view. It finds each required view by id and
 * stores it in the target's fields. It also wires four click views to openChangeView, sureClick,
 * cancelClick and closeChangeView. It keeps references to those four views so that unbind can
 * clear their listeners along with the target's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.welrarix.huikangyunlian.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class DistanceChoosePopWindow_ViewBinding implements Unbinder {
  private DistanceChoosePopWindow target;

  private View view2131296341;

  private View view2131296343;

  private View view2131296339;

  private View view2131297188;

  public DistanceChoosePopWindow_ViewBinding(DistanceChoosePopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string is used in the error message.
    target.recycle_distance = Utils.findRequiredViewAsType(source, R.id.recycle_distance, "field 'recycle_distance'", RecyclerView.class);
    target.tv_site_location = Utils.findRequiredViewAsType(source, R.id.tv_site_location, "field 'tv_site_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_modify, "field 'bt_modify' and method 'openChangeView'");
    // bt_modify is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    target.bt_modify = Utils.castView(view, R.id.bt_modify, "field 'bt_modify'", Button.class);
    view2131296341 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap triggers the target
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChangeView();
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The field recycler_search is bound to the id recycle_search; the two names differ.
    target.recycler_search = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycler_search'", RecyclerView.class);
    target.ll_origin_view = Utils.findRequiredViewAsType(source, R.id.ll_origin_view, "field 'll_origin_view'", LinearLayout.class);
    target.ll_change_location = Utils.findRequiredViewAsType(source, R.id.ll_change_location, "field 'll_change_location'", LinearLayout.class);
    // bt_sure, bt_cancel and tv_cancel have no fields on the target; they only receive listeners.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'sureClick'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'cancelClick'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'closeChangeView'");
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeChangeView();
      }
    });
  }

  @Override
  public void unbind() {
    DistanceChoosePopWindow target = this.target;
    // Clearing target first makes any later unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_distance = null;
    target.tv_site_location = null;
    target.bt_modify = null;
    target.et_search = null;
    target.recycler_search = null;
    target.ll_origin_view = null;
    target.ll_change_location = null;

    // The anonymous listeners capture target, so removing them lets the popup be released.
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
  }
}
