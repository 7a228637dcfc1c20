/*
 * Attaches the views of one list row to the fields of a MineJinghuaAdapter.BaseHolder and detaches
 * them again. The constructor finds each view by id under source, casts it to the field's type and
 * stores it in the holder; unbind clears the same eighteen fields and drops the holder. Each
 * holder binding in this package extends this class, calls this constructor first and this unbind
 * last, so the shared row views are filled before the subclass's own views and cleared after them.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class MineJinghuaAdapter$BaseHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object filled; it is non-null from construction until unbind, and
   * null afterwards marks the bindings as cleared.
   */
  private MineJinghuaAdapter.BaseHolder target;

  /**
   * Every listed id must exist somewhere under source, including any content layout already added
   * to it; a missing id or a view of another class makes the lookup throw, and the quoted field
   * text names the field in the message.
   */
  public MineJinghuaAdapter$BaseHolder_ViewBinding(MineJinghuaAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // Ids and field names do not always match (riv_head feeds headImg, iv_pingbi feeds
    // imageViewPingbi), so this table and the holder's annotations must be changed together.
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
    target.tv_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.rl_bottom_btn = Utils.findRequiredViewAsType(source, R.id.rl_bottom_btn, "field 'rl_bottom_btn'", RelativeLayout.class);
    target.layout_comment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target and nulling it before clearing means a second unbind finds null and throws
    // instead of running again.
    MineJinghuaAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tv_time_1 = null;
    target.layout_root = null;
    target.fontLaout = null;
    target.tv_topic = null;
    target.rl_bottom_btn = null;
    target.layout_comment = null;
  }
}
