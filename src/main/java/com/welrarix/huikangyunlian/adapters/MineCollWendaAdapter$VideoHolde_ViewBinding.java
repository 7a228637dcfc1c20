/*
 * Binds the video-specific fields of a VideoHolde after the base bindings, and clears them before
 * handing off to the base unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;

public class MineCollWendaAdapter$VideoHolde_ViewBinding extends MineCollWendaAdapter$BaseHolder_ViewBinding {
  private MineCollWendaAdapter.VideoHolde target;

  @UiThread
  public MineCollWendaAdapter$VideoHolde_ViewBinding(MineCollWendaAdapter.VideoHolde target,
      View source) {
    super(target, source);
    this.target = target;

    // Like TextHolder, VideoHolde hides BaseHolder's tv_content with its own field, so both fields
    // are set, each from R.id.tv_content.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollWendaAdapter.VideoHolde target = this.target;
    // Each level keeps its own private target. A repeated unbind therefore throws here, before the
    // base class is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.gsyLayout = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;

    super.unbind();
  }
}
