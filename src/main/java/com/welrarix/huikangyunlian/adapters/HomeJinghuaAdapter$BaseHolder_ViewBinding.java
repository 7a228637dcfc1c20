/*
 * Fills the views shared by every feed row of HomeJinghuaAdapter (author, follow button, counters,
 * tags, root and font layout) into a BaseHolder's fields, and clears them again on unbind. The
 * constructor looks up each id in the row's root view through Utils.findRequiredViewAsType, which
 * throws when a view is missing or has a different type, naming the quoted field in the message.
 * The per-type bindings below extend this class: each calls this constructor first and this unbind
 * last.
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
import com.welrarix.lib_base.views.RoundCornerTextView;

public class HomeJinghuaAdapter$BaseHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind is detected.
   */
  private HomeJinghuaAdapter.BaseHolder target;

  public HomeJinghuaAdapter$BaseHolder_ViewBinding(HomeJinghuaAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // The source is the whole row (the shell plus its inner layout), so ids from either layout can
    // be found here; every one of the fifteen ids must exist in every row type.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.tv_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tv_fenxiang'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", RoundCornerTextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", RoundCornerTextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
  }

  @Override
  public void unbind() {
    HomeJinghuaAdapter.BaseHolder target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call fails at the
    // check above even if clearing the fields throws.
    this.target = null;

    target.headImg = null;
    target.tv_nickname = null;
    target.tv_guanzhu = null;
    target.tv_createtime = null;
    target.imageViewPingbi = null;
    target.tv_dianzan = null;
    target.tv_shoucang = null;
    target.tv_pinglun = null;
    target.tv_fenxiang = null;
    target.tv_tag = null;
    target.tv_hot = null;
    target.tv_from = null;
    target.tv_time = null;
    target.layout_root = null;
    target.fontLaout = null;
  }
}
