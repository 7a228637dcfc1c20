/*
 * Wires each view field of a MineDongTaiAdapter.Holder to the view with the matching id inside the
 * row layout, and clears those fields again. The constructor runs when ButterKnife.bind is called
 * on the holder and looks up all thirteen views in source. unbind reverses the wiring and may be
 * called only once per binding.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class MineDongTaiAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MineDongTaiAdapter.Holder target;

  @UiThread
  public MineDongTaiAdapter$Holder_ViewBinding(MineDongTaiAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent from source or
    // the view is not of the given class, and the quoted field name appears in that error.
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
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
    target.recyclerView_comment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerView_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDongTaiAdapter.Holder target = this.target;
    // A second unbind fails here instead of clearing an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the holder no longer points at the inflated layout.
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
    target.recyclerView_comment = null;
  }
}
