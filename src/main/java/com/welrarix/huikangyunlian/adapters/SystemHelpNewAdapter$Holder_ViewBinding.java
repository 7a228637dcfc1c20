/*
 * Connects the title TextView and FontLayout of a SystemHelpNewAdapter row to the holder's fields,
 * and sets those fields to null again on unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class SystemHelpNewAdapter$Holder_ViewBinding implements Unbinder {
  private SystemHelpNewAdapter.Holder target;

  public SystemHelpNewAdapter$Holder_ViewBinding(SystemHelpNewAdapter.Holder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is of another type, naming the field
    // in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLayout, "field 'fontLayout'", FontLayout.class);
  }

  @Override
  public void unbind() {
    SystemHelpNewAdapter.Holder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.fontLayout = null;
  }
}
