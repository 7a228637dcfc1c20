/*
 * Connects the view fields of a MineCollWendaAdapter.BaseHolder to views under its item root
 * through ButterKnife, and releases them again. The constructor fills every field once and unbind
 * nulls them. The TextHolder and VideoHolde bindings extend this class: they run this constructor
 * before their own lookups, and this unbind after their own clearing.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class MineCollWendaAdapter$BaseHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; null means the bindings were already cleared.
   */
  private MineCollWendaAdapter.BaseHolder target;

  @UiThread
  public MineCollWendaAdapter$BaseHolder_ViewBinding(MineCollWendaAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so ButterKnife throws when the id is absent under source or the
    // view has another type, quoting the field text in its message. Every id here must therefore
    // exist in each holder's item, including MORE_IMG items, which get no child layout added.
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    // The field name and the id differ here: headImg is filled from R.id.riv_head.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    target.tv_daan = Utils.findRequiredViewAsType(source, R.id.tv_daan, "field 'tv_daan'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollWendaAdapter.BaseHolder target = this.target;
    // Because target was cleared on the first call, a second unbind fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_root = null;
    target.fontLaout = null;
    target.tv_nickname = null;
    target.tv_createtime = null;
    target.tv_dianzan = null;
    target.tv_shoucang = null;
    target.tv_pinglun = null;
    target.headImg = null;
    target.tv_title = null;
    target.tv_content = null;
    target.rv_imgs = null;
    target.img_del = null;
    target.tv_daan = null;
    target.tv_guanzhu = null;
  }
}
