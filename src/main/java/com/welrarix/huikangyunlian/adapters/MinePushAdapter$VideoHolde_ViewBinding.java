/*
 * Binds the views of a video feed row after the base binding has filled the shared shell fields.
 * These add a title, content text, the player layout, a tag strip with view count and duration,
 * and the card that wraps the player. unbind nulls these seven fields, then lets the base class
 * clear the shell.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;

public class MinePushAdapter$VideoHolde_ViewBinding extends MinePushAdapter$BaseHolder_ViewBinding {
  private MinePushAdapter.VideoHolde target;

  public MinePushAdapter$VideoHolde_ViewBinding(MinePushAdapter.VideoHolde target, View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // GsyLayout is the app's own view class; like the other lookups, this one fails if gsyLayout
    // is missing from the inflated video layout.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.rl_content_tag = Utils.findRequiredViewAsType(source, R.id.rl_content_tag, "field 'rl_content_tag'", RelativeLayout.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MinePushAdapter.VideoHolde target = this.target;
    // Throws on a repeated unbind, since this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.gsyLayout = null;
    target.rl_content_tag = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.cardView = null;

    super.unbind();
  }
}
