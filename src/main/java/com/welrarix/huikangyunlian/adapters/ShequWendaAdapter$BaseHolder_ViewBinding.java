/*
 * Connects the view fields of a ShequWendaAdapter.BaseHolder to the child views of an inflated
 * row, and later releases them. The constructor looks up each view by id in the source view and
 * stores it in the holder. unbind nulls the same fields and works only once; a second call throws.
 * The bindings of the holder subclasses extend this class, call its constructor first and call its
 * unbind last.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.underLineView.UnderLineLayout;

public class ShequWendaAdapter$BaseHolder_ViewBinding implements Unbinder {
  private ShequWendaAdapter.BaseHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different class, so the
   * row layout must contain all fourteen ids.
   */
  public ShequWendaAdapter$BaseHolder_ViewBinding(ShequWendaAdapter.BaseHolder target, View source) {
    this.target = target;

    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", UnderLineLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_dianzan_btn = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_btn, "field 'tv_dianzan_btn'", TextView.class);
    target.tv_shoucang_btn = Utils.findRequiredViewAsType(source, R.id.tv_shoucang_btn, "field 'tv_shoucang_btn'", TextView.class);
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    // The field name and the view id differ here: headImg is filled from riv_head.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
    target.tv_andwer = Utils.findRequiredViewAsType(source, R.id.tv_andwer, "field 'tv_andwer'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.iv_pingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'iv_pingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShequWendaAdapter.BaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails on the null check above and
    // does not clear the fields again.
    this.target = null;

    target.layout_root = null;
    target.fontLaout = null;
    target.tv_nickname = null;
    target.tv_createtime = null;
    target.tv_dianzan_btn = null;
    target.tv_shoucang_btn = null;
    target.tv_pinglun = null;
    target.tv_guanzhu = null;
    target.headImg = null;
    target.tv_andwer = null;
    target.tv_title = null;
    target.tv_content = null;
    target.rv_imgs = null;
    target.iv_pingbi = null;
  }
}
