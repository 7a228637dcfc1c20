/*
 * Wires the friend-list row holder's view fields to the views inside an inflated row and clears
 * them again. The constructor looks up each view by id in the row's view and stores it on the
 * holder. A missing id or a view of the wrong type makes the lookup throw. unbind() drops the
 * holder reference first and then nulls every field.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.SlidingItem;

public class FrinendNewAdapter$Holder_ViewBinding implements Unbinder {
  private FrinendNewAdapter.Holder target;

  public FrinendNewAdapter$Holder_ViewBinding(FrinendNewAdapter.Holder target, View source) {
    this.target = target;

    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLayout, "field 'fontLayout'", FontLayout.class);
    target.slidingItem = Utils.findRequiredViewAsType(source, R.id.slidingItem, "field 'slidingItem'", SlidingItem.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    // The field tvshequ_name is bound to the id tv_shequ, so the field name and the id name differ
    // here.
    target.tvshequ_name = Utils.findRequiredViewAsType(source, R.id.tv_shequ, "field 'tvshequ_name'", TextView.class);
  }

  @Override
  public void unbind() {
    FrinendNewAdapter.Holder target = this.target;
    // A second unbind() call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fontLayout = null;
    target.slidingItem = null;
    target.layout_root = null;
    target.iv_header = null;
    target.tv_name = null;
    target.tv_delete = null;
    target.tvshequ_name = null;
  }
}
