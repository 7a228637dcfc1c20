/*
 * Binds the two views every base row shares, the clickable root layout and the font layout, by
 * looking each up in the row view by id and casting it to the field's type. unbind() nulls both
 * fields again, and subclass bindings call this constructor first and this unbind last.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class MineCollZixunAdapter$BaseHolder_ViewBinding implements Unbinder {
  private MineCollZixunAdapter.BaseHolder target;

  public MineCollZixunAdapter$BaseHolder_ViewBinding(MineCollZixunAdapter.BaseHolder target,
      View source) {
    this.target = target;

    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
  }

  @Override
  public void unbind() {
    MineCollZixunAdapter.BaseHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_root = null;
    target.fontLaout = null;
  }
}
