/*
 * Fills the three view fields of a ShequSmallAdapter.Holder from its item view when constructed,
 * and nulls them again in unbind. Only the first unbind call does the work, because it clears the
 * stored target and any later call throws.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class ShequSmallAdapter$Holder_ViewBinding implements Unbinder {
  private ShequSmallAdapter.Holder target;

  public ShequSmallAdapter$Holder_ViewBinding(ShequSmallAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted field name
    // is used only in the error when the view is absent.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLayout, "field 'fontLayout'", FontLayout.class);
  }

  @Override
  public void unbind() {
    ShequSmallAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the holder stop pointing at the views.
    target.tvContent = null;
    target.tv_top = null;
    target.fontLayout = null;
  }
}
