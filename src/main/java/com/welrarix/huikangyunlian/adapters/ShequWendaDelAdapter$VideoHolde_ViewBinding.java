/*
 * Binds the views of VideoHolde on top of the base row views. These are the title container, title
 * and content texts, the GsyLayout player wrapper, and the view-count, duration and expand-arrow
 * views. unbind clears these fields and then delegates to the base binding.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.views.FontLayout;

public class ShequWendaDelAdapter$VideoHolde_ViewBinding extends ShequWendaDelAdapter$BaseHolder_ViewBinding {
  private ShequWendaDelAdapter.VideoHolde target;

  public ShequWendaDelAdapter$VideoHolde_ViewBinding(ShequWendaDelAdapter.VideoHolde target,
      View source) {
    super(target, source);

    this.target = target;

    // title_layout is a second FontLayout, separate from the base row's fontLaout.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", FontLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // gsyLayout is the view that VideoHolde later registers in the adapter's gsyLayouts list.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    target.iv_zhankai = Utils.findRequiredViewAsType(source, R.id.iv_zhankai, "field 'iv_zhankai'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShequWendaDelAdapter.VideoHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the exception above.
    this.target = null;

    target.title_layout = null;
    target.tv_title = null;
    target.tv_content = null;
    target.gsyLayout = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.iv_zhankai = null;

    // The base unbind runs after the video fields are nulled and also clears the shared row views.
    super.unbind();
  }
}
