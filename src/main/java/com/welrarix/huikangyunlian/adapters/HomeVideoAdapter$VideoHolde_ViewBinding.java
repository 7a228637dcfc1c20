/*
 * Wires a VideoHolde to the eleven views of its row and releases them on unbind. The row is the
 * base layout with the video layout inserted. Each view is looked up by id under it and stored in
 * the holder field of the same name. Required lookups throw when the id is missing or the view has
 * another type; optional ones leave null. unbind nulls the holder and then each field, and throws
 * if run again.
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

public class HomeVideoAdapter$VideoHolde_ViewBinding implements Unbinder {
  private HomeVideoAdapter.VideoHolde target;

  public HomeVideoAdapter$VideoHolde_ViewBinding(HomeVideoAdapter.VideoHolde target, View source) {
    this.target = target;

    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    // tv_pinglun and tv_time are optional lookups and hold null when their ids are absent.
    target.tv_pinglun = Utils.findOptionalViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
    // v_line is fetched as a plain View without a type check, since the holder only toggles its
    // visibility.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeVideoAdapter.VideoHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.tv_title = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.tv_laiyuan = null;
    target.tv_pinglun = null;
    target.tv_time = null;
    target.gsyLayout = null;
    target.imageViewPingbi = null;
    target.v_line = null;
    target.tv_createtime = null;
  }
}
