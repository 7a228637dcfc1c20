/*
 * Binds the views of a VideoHolde's content: title, content, the player container, the play-count
 * and duration labels, the card that frames the player and the tag row. Construction runs the base
 * lookups first. Unbind nulls these seven fields and then calls the base unbind, so one call
 * clears the whole holder.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;

public class ShequDetailDongtaiAdapter$VideoHolde_ViewBinding extends ShequDetailDongtaiAdapter$BaseHolder_ViewBinding {
  /**
   * Null after unbind; checked so a repeated unbind throws instead of clearing fields twice.
   */
  private ShequDetailDongtaiAdapter.VideoHolde target;

  public ShequDetailDongtaiAdapter$VideoHolde_ViewBinding(ShequDetailDongtaiAdapter.VideoHolde target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The type check means the layout must declare a GsyLayout, or a subclass of it, under this
    // id.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rl_content_tag = Utils.findRequiredViewAsType(source, R.id.rl_content_tag, "field 'rl_content_tag'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be nulled before the views are cleared through the local.
    ShequDetailDongtaiAdapter.VideoHolde target = this.target;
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
