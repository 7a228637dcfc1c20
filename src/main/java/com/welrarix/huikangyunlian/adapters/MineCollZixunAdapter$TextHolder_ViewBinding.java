/*
 * Binds the text-only row's title, source, time and icon views on top of the base row's root and
 * font layout. Teardown runs in the reverse order, with this class's fields cleared before
 * super.unbind().
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class MineCollZixunAdapter$TextHolder_ViewBinding extends MineCollZixunAdapter$BaseHolder_ViewBinding {
  private MineCollZixunAdapter.TextHolder target;

  public MineCollZixunAdapter$TextHolder_ViewBinding(MineCollZixunAdapter.TextHolder target,
      View source) {
    // The base fields must be bound first, because TextHolder.setData calls BaseHolder.setData,
    // which uses fontLaout and layout_root.
    super(target, source);
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCollZixunAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_laiyuan = null;
    target.tv_time = null;
    target.imageViewPingbi = null;

    // This call clears the shared base fields after the four text-row fields.
    super.unbind();
  }
}
