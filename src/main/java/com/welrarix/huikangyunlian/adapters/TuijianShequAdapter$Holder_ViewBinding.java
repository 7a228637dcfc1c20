/*
 * Connects the avatar, name, member count, status, description and FontLayout views of a
 * TuijianShequAdapter row to the holder's fields, and sets them all to null on unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class TuijianShequAdapter$Holder_ViewBinding implements Unbinder {
  private TuijianShequAdapter.Holder target;

  public TuijianShequAdapter$Holder_ViewBinding(TuijianShequAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another type, with
    // the field name in the message. A layout that drops one of these views therefore fails as
    // soon as the holder is built.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layoutFont'", FontLayout.class);
  }

  @Override
  public void unbind() {
    TuijianShequAdapter.Holder target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvStatus = null;
    target.tvDesc = null;
    // After this the holder's view fields are all null, so setData must not run on it again.
    target.layoutFont = null;
  }
}
