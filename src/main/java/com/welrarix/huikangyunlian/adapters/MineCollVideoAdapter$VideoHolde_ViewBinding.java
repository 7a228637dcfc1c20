/*
 * Finds the content, time, delete icon, font layout and video player views of a video row in the
 * given root view by id and stores them in the holder's fields. Unbind later sets those fields
 * back to null; it works once, and a second call throws.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.views.FontLayout;

public class MineCollVideoAdapter$VideoHolde_ViewBinding implements Unbinder {
  private MineCollVideoAdapter.VideoHolde target;

  public MineCollVideoAdapter$VideoHolde_ViewBinding(MineCollVideoAdapter.VideoHolde target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view's class does not match, and it names
    // the field in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layoutFont'", FontLayout.class);
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
  }

  @Override
  public void unbind() {
    MineCollVideoAdapter.VideoHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.ivDel = null;
    target.layoutFont = null;
    target.gsyLayout = null;
  }
}
