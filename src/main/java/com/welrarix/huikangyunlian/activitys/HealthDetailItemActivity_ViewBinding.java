/*
 * Fills the header and recipe text fields of a HealthDetailItemActivity from the views under a
 * root view, and sends clicks on the back and right header icons to onViewClicked. unbind clears
 * those fields and removes both listeners. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HealthDetailItemActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private HealthDetailItemActivity target;

  /**
   * Kept only so that unbind can remove the back icon's listener.
   */
  private View view2131296678;

  /**
   * Kept only so that unbind can remove the right icon's listener.
   */
  private View view2131296679;

  @UiThread
  public HealthDetailItemActivity_ViewBinding(HealthDetailItemActivity target) {
    // The decor view is the root for every lookup, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthDetailItemActivity_ViewBinding(final HealthDetailItemActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, and the quoted text names the field
    // in the message.
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", FontLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvTitle'", TextView.class);
    // The right icon needs both a field and a listener, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_nav_right, "field 'ivNavRight' and method 'onViewClicked'");
    target.ivNavRight = Utils.castView(view, R.id.iv_nav_right, "field 'ivNavRight'", ImageView.class);
    view2131296679 = view;
    // Repeat clicks that arrive just after a handled one are dropped, so a double tap shares or
    // closes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_food_title = Utils.findRequiredViewAsType(source, R.id.tv_food_title, "field 'tv_food_title'", TextView.class);
    target.tv_ingredients = Utils.findRequiredViewAsType(source, R.id.tv_ingredients, "field 'tv_ingredients'", TextView.class);
    target.tv_accessories = Utils.findRequiredViewAsType(source, R.id.tv_accessories, "field 'tv_accessories'", TextView.class);
    target.tv_practice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tv_practice'", TextView.class);
    target.tv_efficacyDescription = Utils.findRequiredViewAsType(source, R.id.tv_efficacyDescription, "field 'tv_efficacyDescription'", TextView.class);
    // The back icon gets only a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onViewClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthDetailItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the check above.
    this.target = null;

    target.layout_title = null;
    target.tvTitle = null;
    target.ivNavRight = null;
    target.tv_food_title = null;
    target.tv_ingredients = null;
    target.tv_accessories = null;
    target.tv_practice = null;
    target.tv_efficacyDescription = null;

    // The listeners capture the activity, so they are detached to stop the views from keeping it
    // reachable.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
