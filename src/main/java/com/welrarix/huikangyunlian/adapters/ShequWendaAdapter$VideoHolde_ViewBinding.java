/*
 * Binds the video row's fields on top of the BaseHolder binding: the player container, its card,
 * the tag area, and the play-count and duration labels. It also binds tv_title and tv_content,
 * which hide base fields of the same names and resolve to the same views. unbind clears these
 * seven fields and then calls the base unbind, which clears the inherited ones.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;

public class ShequWendaAdapter$VideoHolde_ViewBinding extends ShequWendaAdapter$BaseHolder_ViewBinding {
  private ShequWendaAdapter.VideoHolde target;

  public ShequWendaAdapter$VideoHolde_ViewBinding(ShequWendaAdapter.VideoHolde target, View source) {
    super(target, source);
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    // gsyLayout, cardView and rl_content_tag are the views the adapter resizes to the video's
    // width and height, so all three must be in the video row layout.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rl_content_tag = Utils.findRequiredViewAsType(source, R.id.rl_content_tag, "field 'rl_content_tag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShequWendaAdapter.VideoHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.gsyLayout = null;
    target.cardView = null;
    target.rl_content_tag = null;

    super.unbind();
  }
}
