/*
 * Attaches the two views of a HealthAssessmentAdapter.Holder to the inflated row and clears them
 * again. The constructor looks each view up by id and throws if one is missing or has the wrong
 * type. unbind nulls the holder's fields and may run only once.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HealthAssessmentAdapter$Holder_ViewBinding implements Unbinder {
  private HealthAssessmentAdapter.Holder target;

  public HealthAssessmentAdapter$Holder_ViewBinding(HealthAssessmentAdapter.Holder target,
      View source) {
    this.target = target;

    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthAssessmentAdapter.Holder target = this.target;
    // A second unbind call ends here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.tv_content = null;
  }
}
