/*
 * ButterKnife binding for FoundFragment. The constructor finds each required view in the inflated
 * layout, assigns it to the fragment's fields, and attaches debounced click listeners that call
 * startSearchActivity, onBackClick, centerMyLocation and onViewClicked. Views used only for clicks
 * are kept in private fields so unbind can detach their listeners. unbind nulls the fragment's
 * fields and throws IllegalStateException if it is called a second time.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class FoundFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private FoundFragment target;

  private View viewEtContent;

  private View viewIvBack;

  private View viewIvLocation;

  private View viewLayoutNear;

  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the id is missing from
    // the layout.
    target.rb_found = Utils.findRequiredViewAsType(source, R.id.rb_found, "field 'rb_found'", RadioGroup.class);
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.rl_canvers = Utils.findRequiredView(source, R.id.rl_canvers, "field 'rl_canvers'");
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb_3'", RadioButton.class);
    // et_content is both a field and a click target, so it is looked up once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'et_content' and method 'startSearchActivity'");
    target.et_content = Utils.castView(view, R.id.et_content, "field 'et_content'", RoundCornerTextView.class);
    viewEtContent = view;
    // Debounced, so a rapid double tap calls startSearchActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearchActivity();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLayout'", FontLayout.class);
    // iv_back has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'centerMyLocation'");
    viewIvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.centerMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_near, "method 'onViewClicked'");
    viewLayoutNear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FoundFragment target = this.target;
    // The check comes first, so a second unbind fails before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_found = null;
    target.bottom_line = null;
    target.rl_canvers = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.et_content = null;
    target.tvCount = null;
    target.fontLayout = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment.
    viewEtContent.setOnClickListener(null);
    viewEtContent = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvLocation.setOnClickListener(null);
    viewIvLocation = null;
    viewLayoutNear.setOnClickListener(null);
    viewLayoutNear = null;
  }
}
