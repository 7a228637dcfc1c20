/*
 * Binds the three views a MoreImgHolder adds to the shared row: the image grid, the title and the
 * content text. Its own target field shadows the parent's, so both are set and each unbind checks
 * its own copy.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class MineJinghuaAdapter$MoreImgHolder_ViewBinding extends MineJinghuaAdapter$BaseHolder_ViewBinding {
  private MineJinghuaAdapter.MoreImgHolder target;

  public MineJinghuaAdapter$MoreImgHolder_ViewBinding(MineJinghuaAdapter.MoreImgHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MineJinghuaAdapter.MoreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_imgs = null;
    target.tv_title = null;
    target.tv_content = null;

    // Parent cleanup runs last, after this class's fields are cleared; a second call throws above
    // before reaching it.
    super.unbind();
  }
}
