/*
 * Connects SheQunSubFragment's radio group, font layout and refresh list to the views with
 * matching ids in the inflated layout, and detaches them on unbind.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class SheQunSubFragment_ViewBinding implements Unbinder {
  private SheQunSubFragment target;

  public SheQunSubFragment_ViewBinding(SheQunSubFragment target, View source) {
    this.target = target;

    // Each required lookup throws when its id is absent or has the wrong type, and the message
    // names the field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLayout, "field 'fontLayout'", FontLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SheQunSubFragment target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.fontLayout = null;
    target.refreshLayout = null;
  }
}
