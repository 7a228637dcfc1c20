/*
 * Binds the right-image row, which stands alone rather than extending the base binding. Its row
 * layout is inflated without the shared wrapper, so it has no layout_root. This class binds its
 * own font layout together with the title, image, source, time and icon views, and unbind() nulls
 * all six.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class MineCollZixunAdapter$RightImgHolder_ViewBinding implements Unbinder {
  private MineCollZixunAdapter.RightImgHolder target;

  public MineCollZixunAdapter$RightImgHolder_ViewBinding(MineCollZixunAdapter.RightImgHolder target,
      View source) {
    this.target = target;

    // The field here is fontLayout, while BaseHolder's field is spelled fontLaout; each binding
    // uses the name its own holder declares.
    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLayout, "field 'fontLayout'", FontLayout.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.imageViewPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'imageViewPingbi'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCollZixunAdapter.RightImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any later unbind call throws at the check above
    // instead of running again.
    this.target = null;

    target.fontLayout = null;
    target.tv_laiyuan = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_img = null;
    target.imageViewPingbi = null;
  }
}
