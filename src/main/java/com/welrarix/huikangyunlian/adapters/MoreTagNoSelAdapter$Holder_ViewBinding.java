/*
 * Wires the two view fields of a MoreTagNoSelAdapter.Holder to views found by id in the item view,
 * and clears them again on unbind. The constructor fills both fields. unbind nulls them and drops
 * its holder reference, so a second unbind throws IllegalStateException.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class MoreTagNoSelAdapter$Holder_ViewBinding implements Unbinder {
  private MoreTagNoSelAdapter.Holder target;

  @UiThread
  public MoreTagNoSelAdapter$Holder_ViewBinding(MoreTagNoSelAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class; the
    // quoted text names the field in that error.
    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLayout'", FontLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", RoundCornerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTagNoSelAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fontLayout = null;
    target.tvTag = null;
  }
}
