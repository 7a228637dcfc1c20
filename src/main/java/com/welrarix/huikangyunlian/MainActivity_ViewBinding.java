/*
 * Binds MainActivity's @BindView fields to views looked up by id under a root view, and sets them
 * back to null on unbind.
 */
package com.welrarix.huikangyunlian;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another class, and the
    // error names the field.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_shequ = Utils.findRequiredViewAsType(source, R.id.rb_shequ, "field 'rb_shequ'", RadioButton.class);
    target.rb_found = Utils.findRequiredViewAsType(source, R.id.rb_found, "field 'rb_found'", RadioButton.class);
    target.rbMe = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rbMe'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvSessionCount = Utils.findRequiredViewAsType(source, R.id.tv_sessionCount, "field 'tvSessionCount'", RoundCornerTextView.class);
    target.layoutBottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottomLayout, "field 'layoutBottomLayout'", RelativeLayout.class);
    target.bottom_font = Utils.findRequiredViewAsType(source, R.id.bottom_font, "field 'bottom_font'", FontLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice; target is nulled first so the
    // binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.rb_home = null;
    target.rb_shequ = null;
    target.rb_found = null;
    target.rbMe = null;
    target.radioGroup = null;
    target.tvSessionCount = null;
    target.layoutBottomLayout = null;
    target.bottom_font = null;
  }
}
