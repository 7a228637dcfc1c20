/*
 * Wires a ReportAdapter.Holder to its row views. The constructor finds the report label and the
 * font layout by id under the row root and stores them in the holder. unbind clears both fields
 * and can succeed only once.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class ReportAdapter$Holder_ViewBinding implements Unbinder {
  private ReportAdapter.Holder target;

  public ReportAdapter$Holder_ViewBinding(ReportAdapter.Holder target, View source) {
    this.target = target;

    target.tv_report1 = Utils.findRequiredViewAsType(source, R.id.tv_report1, "field 'tv_report1'", RoundCornerTextView.class);
    target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layoutFont'", FontLayout.class);
  }

  @Override
  public void unbind() {
    ReportAdapter.Holder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_report1 = null;
    target.layoutFont = null;
  }
}
