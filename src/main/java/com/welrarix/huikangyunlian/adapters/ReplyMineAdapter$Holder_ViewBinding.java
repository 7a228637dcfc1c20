/*
 * Wires a ReplyMineAdapter.Holder to its row views. The constructor looks up sixteen views under
 * the row's root by resource id and stores each one in the matching holder field. unbind later
 * nulls those same fields. ReplyMineAdapter.Holder's constructor starts this through
 * ButterKnife.bind, so the fields are filled before setData runs. unbind may succeed only once per
 * binding.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class ReplyMineAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ReplyMineAdapter.Holder target;

  public ReplyMineAdapter$Holder_ViewBinding(ReplyMineAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the view to the given class.
    // ButterKnife throws if the view is absent or of another type, and the quoted text names the
    // field. A layout missing any of these ids therefore fails when the holder is created rather
    // than later in setData.
    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLayout, "field 'fontLayout'", FontLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layoutFont'", FontLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    target.layout_dongtai = Utils.findRequiredViewAsType(source, R.id.layout_dongtai, "field 'layout_dongtai'", LinearLayout.class);
    target.ivReplyHeader = Utils.findRequiredViewAsType(source, R.id.iv_replyHeader, "field 'ivReplyHeader'", ImageView.class);
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.tvReplySheQuName = Utils.findRequiredViewAsType(source, R.id.tv_reply_sheQuName, "field 'tvReplySheQuName'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_userData = Utils.findRequiredViewAsType(source, R.id.layout_userData, "field 'layout_userData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplyMineAdapter.Holder target = this.target;
    // A null target means unbind already ran, so a second clear is reported as an error instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be reclaimed even while the holder object
    // itself is still referenced.
    target.fontLayout = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvDel = null;
    target.layoutFont = null;
    target.layoutRoot = null;
    target.layout_dongtai = null;
    target.ivReplyHeader = null;
    target.tvReplyName = null;
    target.tvReplyTime = null;
    target.tvReplySheQuName = null;
    target.tvReplyContent = null;
    target.recyclerView = null;
    target.layout_userData = null;
  }
}
