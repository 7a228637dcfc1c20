/*
 * Binds the FontLayout, two TextViews and the image RecyclerView of a HealthFoodListAdapter.Holder
 * to the row by id, and nulls them once on unbind. A missing id or a type mismatch in the row
 * layout makes the constructor throw, so once the bind succeeds, setData never sees a null field.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HealthFoodListAdapter$Holder_ViewBinding implements Unbinder {
  private HealthFoodListAdapter.Holder target;

  public HealthFoodListAdapter$Holder_ViewBinding(HealthFoodListAdapter.Holder target, View source) {
    this.target = target;

    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    target.tv_title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tv_title_one'", TextView.class);
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    // rv_imgs is typed as the support-library RecyclerView, so the row layout must declare that
    // class, or a subclass of it, under this id.
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HealthFoodListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_font = null;
    target.tv_title_one = null;
    target.tv_title_two = null;
    target.rv_imgs = null;
  }
}
