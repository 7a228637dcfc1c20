/*
 * Fills the seven view fields of FrinendAdapter.Holder from an inflated friend row and clears them
 * again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails with the
 * quoted field name when the id is not found or the view has a different type. The constructor
 * therefore only succeeds on a layout that contains all seven ids.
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

public class FrinendAdapter$Holder_ViewBinding implements Unbinder {
  private FrinendAdapter.Holder target;

  public FrinendAdapter$Holder_ViewBinding(FrinendAdapter.Holder target, View source) {
    this.target = target;

    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLayout, "field 'fontLayout'", FontLayout.class);
    target.slidingItem = Utils.findRequiredViewAsType(source, R.id.slidingItem, "field 'slidingItem'", SlidingItem.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    // The field tvshequ_name is bound to the view with id tv_shequ. The two names differ, and the
    // quoted text names the field.
    target.tvshequ_name = Utils.findRequiredViewAsType(source, R.id.tv_shequ, "field 'tvshequ_name'", TextView.class);
  }

  @Override
  public void unbind() {
    FrinendAdapter.Holder target = this.target;
    // A repeated unbind throws, because the first call has already nulled target.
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
