/*
 * Wires ModifyInfoActivity's views by id and routes taps on the back arrow and both submit buttons
 * to onViewClicked through ButterKnife's DebouncingOnClickListener, which filters repeated rapid
 * taps. The constructor looks up each required view and assigns it to the activity's field. For
 * the three clickable views it also stores the view in a field of its own, so unbind can detach
 * the listener later. unbind must run at most once: it clears every activity field, then removes
 * the three listeners.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
  private ModifyInfoActivity target;

  /**
   * Each of these three fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131296354;

  private View view2131296355;

  private View view2131296678;

  public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
    // Searches the activity's window decor view, so every id must come from the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The view is looked up untyped first, because both the field and the click listener need it;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    // Taps reach onViewClicked with the tapped view, which uses the view id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    // These two panels are bound as plain Views, since only their visibility is changed.
    target.view_modify_name = Utils.findRequiredView(source, R.id.view_modify_name, "field 'view_modify_name'");
    target.view_modify_sign = Utils.findRequiredView(source, R.id.view_modify_sign, "field 'view_modify_sign'");
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_sign = Utils.findRequiredViewAsType(source, R.id.ed_sign, "field 'ed_sign'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sbmit_name, "field 'btn_sbmit_name' and method 'onViewClicked'");
    target.btn_sbmit_name = Utils.castView(view, R.id.btn_sbmit_name, "field 'btn_sbmit_name'", RoundCornerTextView.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sbmit_sign, "field 'btn_sbmit_sign' and method 'onViewClicked'");
    target.btn_sbmit_sign = Utils.castView(view, R.id.btn_sbmit_sign, "field 'btn_sbmit_sign'", RoundCornerTextView.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name_count = Utils.findRequiredViewAsType(source, R.id.tv_name_count, "field 'tv_name_count'", TextView.class);
    target.tv_sign_count = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'tv_sign_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyInfoActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.view_modify_name = null;
    target.view_modify_sign = null;
    target.ed_name = null;
    target.ed_sign = null;
    target.btn_sbmit_name = null;
    target.btn_sbmit_sign = null;
    target.tv_name_count = null;
    target.tv_sign_count = null;

    // Listeners are removed so the views no longer hold a path back to the activity through the
    // anonymous listener classes.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
