/*
 * Looks up each shared view of a post row's base layout by resource id and stores it in the
 * matching field of a BaseHolder, then clears those fields again on unbind. The constructor does
 * every lookup at once, so each id must exist in the view passed as source. The bindings for the
 * text, image-grid and video holders call this constructor before their own lookups and call this
 * unbind after clearing their own fields.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class ShequDetailDongtaiAdapter$BaseHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private ShequDetailDongtaiAdapter.BaseHolder target;

  public ShequDetailDongtaiAdapter$BaseHolder_ViewBinding(ShequDetailDongtaiAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // Each lookup fails during construction if the id is absent from source or the view is not of
    // the given class; the quoted string names the field in that failure.
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.tv_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tv_fenxiang'", TextView.class);
    target.iv_pingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'iv_pingbi'", ImageView.class);
    // The field name differs from the id here: riv_head fills headImg.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
  }

  @Override
  public void unbind() {
    ShequDetailDongtaiAdapter.BaseHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_root = null;
    target.fontLaout = null;
    target.tv_nickname = null;
    target.tv_createtime = null;
    target.tv_dianzan = null;
    target.tv_shoucang = null;
    target.tv_pinglun = null;
    target.tv_fenxiang = null;
    target.iv_pingbi = null;
    target.headImg = null;
    target.tv_guanzhu = null;
  }
}
