/*
 * Binds the session row holder's view fields to the views found by id inside a row view, and
 * clears them again on unbind. The constructor fills every field at once, and unbind may run only
 * once after that.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.SlidingItem;

public class SessionAdapter$Holder_ViewBinding implements Unbinder {
  private SessionAdapter.Holder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is absent from source or the
   * view is not of the given class. A layout lacking any of these nine ids therefore fails here,
   * not on first use.
   */
  public SessionAdapter$Holder_ViewBinding(SessionAdapter.Holder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.slidingItem = Utils.findRequiredViewAsType(source, R.id.slidingItem, "field 'slidingItem'", SlidingItem.class);
    target.layut_content = Utils.findRequiredViewAsType(source, R.id.layut_content, "field 'layut_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before the views are nulled, so a second unbind
    // call finds null and throws instead of running twice.
    SessionAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tv_count = null;
    target.tv_delete = null;
    target.layout_font = null;
    target.slidingItem = null;
    target.layut_content = null;
  }
}
