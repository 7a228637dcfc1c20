/*
 * Binds the video holder on top of the shared row binding, adding the title, content, player
 * wrapper, play count, duration, card and tag views. Construction fills the base fields first and
 * then these seven. Release runs the other way round: it clears these seven and then calls the
 * base unbind. A second release at either level throws.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;

public class ShequTuijianAdapter$VideoHolde_ViewBinding extends ShequTuijianAdapter$BaseHolder_ViewBinding {
  /**
   * Separate from the base class's private target; one unbind call nulls both.
   */
  private ShequTuijianAdapter.VideoHolde target;

  @UiThread
  public ShequTuijianAdapter$VideoHolde_ViewBinding(ShequTuijianAdapter.VideoHolde target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // GsyLayout is a project view type. The lookup checks that the found view can be cast to it.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rl_content_tag = Utils.findRequiredViewAsType(source, R.id.rl_content_tag, "field 'rl_content_tag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShequTuijianAdapter.VideoHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.gsyLayout = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.cardView = null;
    target.rl_content_tag = null;

    // Called after this level is cleared, so the shared fields and the base's target are released
    // as well.
    super.unbind();
  }
}
