/*
 * Looks up each view of an image-article row inside the given root view by resource id and stores
 * it in the matching holder field. On unbind it sets those fields back to null so the holder no
 * longer keeps the views. The constructor must run before unbind, and unbind works only once.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class MineCollArtAdapter$ImgHolder_ViewBinding implements Unbinder {
  private MineCollArtAdapter.ImgHolder target;

  public MineCollArtAdapter$ImgHolder_ViewBinding(MineCollArtAdapter.ImgHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.tv_cancelColl = Utils.findRequiredViewAsType(source, R.id.tv_cancelColl, "field 'tv_cancelColl'", RoundCornerTextView.class);
    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
  }

  @Override
  public void unbind() {
    MineCollArtAdapter.ImgHolder target = this.target;
    // A second unbind call ends here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivDel = null;
    target.tv_cancelColl = null;
    target.layout_font = null;
  }
}
