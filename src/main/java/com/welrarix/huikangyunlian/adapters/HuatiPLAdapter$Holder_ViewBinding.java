/*
 * Attaches the nine view fields of HuatiPLAdapter.Holder to views inside one comment item, and
 * detaches them again. Each field is looked up by id under source and cast to its declared type,
 * for example tvHuifu to RoundCornerTextView. Construction fails if any view is missing or has
 * another type. unbind nulls every field so the holder no longer refers to its views.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class HuatiPLAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind. Its being null is what makes a second
   * unbind throw IllegalStateException.
   */
  private HuatiPLAdapter.Holder target;

  public HuatiPLAdapter$Holder_ViewBinding(HuatiPLAdapter.Holder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zanCount, "field 'tvZanCount'", TextView.class);
    target.tvPlCount = Utils.findRequiredViewAsType(source, R.id.tv_plCount, "field 'tvPlCount'", TextView.class);
    target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", RoundCornerTextView.class);
    target.cbZan = Utils.findRequiredViewAsType(source, R.id.cb_zan, "field 'cbZan'", CheckBox.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
  }

  @Override
  public void unbind() {
    HuatiPLAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvZanCount = null;
    target.tvPlCount = null;
    target.tvHuifu = null;
    target.cbZan = null;
    target.fontLaout = null;
  }
}
