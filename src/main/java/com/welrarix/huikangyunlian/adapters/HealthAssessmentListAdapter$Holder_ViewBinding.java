/*
 * Wires the FontLayout and four TextViews of a HealthAssessmentListAdapter.Holder to the row view
 * by id, and releases them on unbind. Its constructor runs from ButterKnife.bind inside the
 * holder's own constructor, before any setData call uses the fields.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HealthAssessmentListAdapter$Holder_ViewBinding implements Unbinder {
  private HealthAssessmentListAdapter.Holder target;

  public HealthAssessmentListAdapter$Holder_ViewBinding(HealthAssessmentListAdapter.Holder target,
      View source) {
    this.target = target;

    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_sub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field so the holder's views can still be
    // cleared; a repeat call finds null and throws.
    HealthAssessmentListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.tv_title = null;
    target.tv_title_sub = null;
    target.tv_content = null;
    target.tv_submit = null;
  }
}
