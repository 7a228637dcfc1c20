/*
 * Attaches the six view fields of HuatiAdapter.Holder to views inside one item layout, and
 * detaches them again. The constructor looks up each view by id under source and casts it to the
 * field's type. It fails at once if a view is missing or has another type, so a Holder is fully
 * filled after construction. unbind nulls every field and may run only once per binding.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HuatiAdapter$Holder_ViewBinding implements Unbinder {
  private HuatiAdapter.Holder target;

  public HuatiAdapter$Holder_ViewBinding(HuatiAdapter.Holder target, View source) {
    this.target = target;

    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.cb_zan = Utils.findRequiredViewAsType(source, R.id.cb_zan, "field 'cb_zan'", CheckBox.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tv_fenxiang'", TextView.class);
    target.cb_guanZhu = Utils.findRequiredViewAsType(source, R.id.cb_guanZhu, "field 'cb_guanZhu'", CheckBox.class);
  }

  @Override
  public void unbind() {
    HuatiAdapter.Holder target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.tvContent = null;
    target.cb_zan = null;
    target.tv_msg = null;
    target.tv_fenxiang = null;
    target.cb_guanZhu = null;
  }
}
