/*
 * Binds the seven views a VideoHolde adds to the shared row: title, content, the player layout,
 * view count, duration, the card that frames the player and the tag bar. The parent constructor
 * binds the shared views first, and unbind clears these seven before handing off to the parent.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;

public class MineJinghuaAdapter$VideoHolde_ViewBinding extends MineJinghuaAdapter$BaseHolder_ViewBinding {
  private MineJinghuaAdapter.VideoHolde target;

  public MineJinghuaAdapter$VideoHolde_ViewBinding(MineJinghuaAdapter.VideoHolde target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // gsyLayout must be a GsyLayout and cardView a CardView in the inflated layout; the adapter
    // later resizes both, along with rl_content_tag, through their layout params.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rl_content_tag = Utils.findRequiredViewAsType(source, R.id.rl_content_tag, "field 'rl_content_tag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Uses this class's own target copy; the parent keeps a separate one, which super.unbind
    // checks again.
    MineJinghuaAdapter.VideoHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.gsyLayout = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.cardView = null;
    target.rl_content_tag = null;

    super.unbind();
  }
}
