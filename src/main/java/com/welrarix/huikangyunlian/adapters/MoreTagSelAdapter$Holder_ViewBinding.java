/*
 * Wires the three view fields of a MoreTagSelAdapter.Holder to views found by id in the item view,
 * and clears them again on unbind. The constructor fills each field through
 * findRequiredViewAsType, which throws if an id is absent or of the wrong class. unbind nulls the
 * fields, so a second call throws IllegalStateException.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class MoreTagSelAdapter$Holder_ViewBinding implements Unbinder {
  private MoreTagSelAdapter.Holder target;

  @UiThread
  public MoreTagSelAdapter$Holder_ViewBinding(MoreTagSelAdapter.Holder target, View source) {
    this.target = target;

    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLayout'", FontLayout.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTagSelAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fontLayout = null;
    target.ivDel = null;
    target.tvTag = null;
  }
}
