/*
 * Connects an InterestActivity to its layout. Six views are stored in the activity's fields, and
 * six views route their clicks to the activity's setOnClick. Two of these, iv_gomain and
 * tv_submit, are both stored and clickable. Every clickable view is also kept here so that unbind
 * can detach its listener after it nulls the activity's fields.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class InterestActivity_ViewBinding implements Unbinder {
  private InterestActivity target;

  private View view2131296657;

  private View view2131297346;

  private View view2131297315;

  private View view2131296646;

  private View view2131297380;

  private View view2131297379;

  public InterestActivity_ViewBinding(InterestActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InterestActivity_ViewBinding(final InterestActivity target, View source) {
    this.target = target;

    View view;
    // The list comes from R.id.rv_list; findRequiredViewAsType throws, naming the quoted field, if
    // the id is absent or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.llXieYi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieYi'", LinearLayout.class);
    // Clicks on iv_gomain reach setOnClick and from there setHobby, though the activity disables
    // this view until consent is saved.
    view = Utils.findRequiredView(source, R.id.iv_gomain, "field 'iv_gomain' and method 'setOnClick'");
    target.iv_gomain = Utils.castView(view, R.id.iv_gomain, "field 'iv_gomain'", ImageView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Clicks on tv_submit reach setOnClick, which checks checkOK before showing the agreement
    // dialog.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'setOnClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    target.checkOK = Utils.findRequiredViewAsType(source, R.id.checkOK, "field 'checkOK'", CheckBox.class);
    // These four views are wired only for clicks and are not stored on the activity. Their ids are
    // the ones setOnClick switches on, to finish the screen or to open the privacy or user text.
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'setOnClick'");
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'setOnClick'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "method 'setOnClick'");
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'setOnClick'");
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InterestActivity target = this.target;
    // A second call throws because target is nulled just below; unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llXieYi = null;
    target.iv_gomain = null;
    target.scrollView = null;
    target.tv_submit = null;
    target.checkOK = null;

    // Each clickable view's listener is removed because it holds the activity through the captured
    // target.
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
  }
}
