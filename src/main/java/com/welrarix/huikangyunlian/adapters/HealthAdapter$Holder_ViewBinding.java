/*
 * Wires the health-recommendation row holder's four view fields to views found by id in an
 * inflated row. Any missing id or mismatched type makes the lookup throw. unbind() drops the
 * holder reference and nulls each field; a second call throws.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HealthAdapter$Holder_ViewBinding implements Unbinder {
  private HealthAdapter.Holder target;

  public HealthAdapter$Holder_ViewBinding(HealthAdapter.Holder target, View source) {
    this.target = target;

    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.tv_title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tv_title_one'", TextView.class);
    target.tv_content_sp = Utils.findRequiredViewAsType(source, R.id.tv_content_sp, "field 'tv_content_sp'", TextView.class);
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.tv_title_one = null;
    target.tv_content_sp = null;
    target.tv_title_two = null;
  }
}
