/*
 * Attaches the five views of a HealthAssessmentHisListAdapter.Holder, one FontLayout and four
 * TextViews, to the inflated row by id, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name followed by "_ViewBinding".
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HealthAssessmentHisListAdapter$Holder_ViewBinding implements Unbinder {
  private HealthAssessmentHisListAdapter.Holder target;

  public HealthAssessmentHisListAdapter$Holder_ViewBinding(HealthAssessmentHisListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from the row layout or the view there is
    // not of the stated class, so the layout and these fields must change together.
    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_sub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthAssessmentHisListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.tv_title = null;
    target.tv_title_sub = null;
    target.tv_content = null;
    target.tv_submit = null;
  }
}
