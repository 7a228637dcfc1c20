/*
 * Wires a FoundRecyclerAdapter.ViewHolder to its row. The constructor looks up five views in the
 * inflated row by id, checks each against its expected widget type and stores it in the holder's
 * field. unbind later clears those fields and the stored target, so the holder stops referencing
 * the row's views.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class FoundRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoundRecyclerAdapter.ViewHolder target;

  public FoundRecyclerAdapter$ViewHolder_ViewBinding(FoundRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'iv_icon1'", ImageView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.rl_faxian2 = Utils.findRequiredViewAsType(source, R.id.rl_faxian2, "field 'rl_faxian2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoundRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_description = null;
    target.tv_title = null;
    target.iv_icon1 = null;
    target.layout_root = null;
    target.rl_faxian2 = null;
  }
}
