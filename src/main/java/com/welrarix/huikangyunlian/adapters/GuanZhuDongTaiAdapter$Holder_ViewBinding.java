/*
 * Wires the feed-post row holder's thirteen view fields to the views inside an inflated row and
 * clears them again. Each lookup finds a view by id in the row's view and casts it to the field's
 * type, throwing if the id is absent or the type does not match. unbind() drops its holder
 * reference first and then nulls every field.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class GuanZhuDongTaiAdapter$Holder_ViewBinding implements Unbinder {
  private GuanZhuDongTaiAdapter.Holder target;

  public GuanZhuDongTaiAdapter$Holder_ViewBinding(GuanZhuDongTaiAdapter.Holder target,
      View source) {
    this.target = target;

    // The message string passed with each lookup names the holder field, not the id, and is used
    // when the lookup fails.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSheQuName = Utils.findRequiredViewAsType(source, R.id.tv_sheQuName, "field 'tvSheQuName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cbZan = Utils.findRequiredViewAsType(source, R.id.cb_zan, "field 'cbZan'", CheckBox.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.cbGuanZhu = Utils.findRequiredViewAsType(source, R.id.cb_guanZhu, "field 'cbGuanZhu'", CheckBox.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    // The id and field are both spelled fontLaout, so they must be renamed together with the
    // layout.
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuanZhuDongTaiAdapter.Holder target = this.target;
    // The holder reference is cleared before the fields, so a repeated unbind() throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvSheQuName = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.cbZan = null;
    target.tvMsg = null;
    target.tvFenxiang = null;
    target.cbGuanZhu = null;
    target.iv_del = null;
    target.fontLaout = null;
    target.llSetting = null;
  }
}
