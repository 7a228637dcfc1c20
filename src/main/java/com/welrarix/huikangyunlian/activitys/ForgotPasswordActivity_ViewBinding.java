/*
 * Assigns ForgotPasswordActivity's seven view fields from its layout and routes taps on
 * tv_getCode, the back arrow and tv_finish to the activity's onViewClicked. Every lookup is
 * required, so a missing or wrongly typed view throws here with the field or method named in the
 * message. The three clickable views are kept in this class only so unbind can detach their
 * listeners, and unbind can run once.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * tv_getCode view, kept for listener removal in unbind.
   */
  private View view2131297240;

  /**
   * Back-arrow view, kept for listener removal; the activity has no field for it.
   */
  private View view2131296678;

  /**
   * tv_finish view, kept for listener removal; the activity has no field for it.
   */
  private View view2131297230;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Searches the whole window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_getCode is both a field, which the countdown timer enables, disables and relabels, and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onViewClicked'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPw = Utils.findRequiredViewAsType(source, R.id.et_newPw, "field 'etNewPw'", EditText.class);
    target.etConfirmNewPw = Utils.findRequiredViewAsType(source, R.id.et_confirmNewPw, "field 'etConfirmNewPw'", EditText.class);
    // The back arrow is looked up only to attach a listener; onViewClicked finishes the activity
    // on its id.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onViewClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_finish only gets a listener; onViewClicked runs the reset submission on its id.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and then nulls the target so a second unbind fails the guard instead of clearing
    // again.
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.layoutTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tv_getCode = null;
    target.etNewPw = null;
    target.etConfirmNewPw = null;

    // Each listener holds the activity, so all three are detached before their view references are
    // dropped.
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
  }
}
