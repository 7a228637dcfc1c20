/*
 * Assigns SearchHospitalActivity's tag list, search field, result list and top panel from the
 * layout, and wires iv_back to back() and iv_del to delete() through debounced click listeners;
 * unbind clears the fields and detaches both listeners. Any missing required view makes
 * ButterKnife's Utils throw, naming the field or method.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.taglistview.TagListView;

public class SearchHospitalActivity_ViewBinding implements Unbinder {
  private SearchHospitalActivity target;

  private View ivBackView;

  private View ivDelView;

  public SearchHospitalActivity_ViewBinding(SearchHospitalActivity target) {
    // Searches from the window's decor view, so any view in the content can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHospitalActivity_ViewBinding(final SearchHospitalActivity target, View source) {
    this.target = target;

    View view;
    target.tagListView = Utils.findRequiredViewAsType(source, R.id.tagview_history, "field 'tagListView'", TagListView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recycle_search = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycle_search'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // This view has no field, only the click that calls back(); iv_del below likewise calls
    // delete().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'delete'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHospitalActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagListView = null;
    target.et_search = null;
    target.recycle_search = null;
    target.ll_top = null;

    // Removing the listeners keeps the views from holding the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
