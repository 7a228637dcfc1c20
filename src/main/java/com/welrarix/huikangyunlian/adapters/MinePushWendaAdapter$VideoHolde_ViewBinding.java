/*
 * Wires a MinePushWendaAdapter.VideoHolde to the thirteen views of a video list item, then lets
 * them go again. Each lookup searches the whole source tree. That includes content the adapter
 * adds into the item before it builds the holder, so views from that added part are found as well.
 * unbind drops the holder reference and then nulls the same thirteen fields.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.views.FontLayout;

public class MinePushWendaAdapter$VideoHolde_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run.
   */
  private MinePushWendaAdapter.VideoHolde target;

  /**
   * UI thread only; if any id is absent from the source tree or has another view type,
   * construction fails and the message names the field.
   */
  @UiThread
  public MinePushWendaAdapter$VideoHolde_ViewBinding(MinePushWendaAdapter.VideoHolde target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // gsyLayout has to exist by the time the holder is built, which is why the adapter adds its
    // video content before constructing the holder.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    target.tv_daan1 = Utils.findRequiredViewAsType(source, R.id.tv_daan1, "field 'tv_daan1'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    // headImg is looked up under riv_head, not under its field name.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  /**
   * Overrides must call super so all thirteen fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MinePushWendaAdapter.VideoHolde target = this.target;
    // Guards against a second unbind; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released state is recorded before the fields are nulled.
    this.target = null;

    target.tv_content = null;
    target.gsyLayout = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.tv_daan1 = null;
    target.tv_guanzhu = null;
    target.headImg = null;
    target.layout_root = null;
    target.fontLaout = null;
    target.img_del = null;
    target.tv_nickname = null;
    target.tv_createtime = null;
    target.tv_title = null;
  }
}
