/*
 * Looks up the views of a QianDaoActivity by id under a source view, casts each one and stores it
 * in the matching activity field. Ten of those views also get a debounced click listener, and each
 * listener forwards to target.onViewClicked. Every clickable view is also kept in its own field so
 * that unbind can detach its listener later. The constructor does all lookups at once. unbind may
 * then run only once: it nulls the activity fields and the listeners, so the binding and the views
 * stop holding the activity.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class QianDaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private QianDaoActivity target;

  /**
   * Keeps the raw back-button view so unbind can remove its listener; each View field below does
   * the same for one other clickable view.
   */
  private View view2131296678;

  private View view2131297094;

  private View view2131296753;

  private View view2131296754;

  private View view2131296755;

  private View view2131296756;

  private View view2131296757;

  private View view2131296759;

  private View view2131296758;

  private View view2131296942;

  public QianDaoActivity_ViewBinding(QianDaoActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the window; the content
    // view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public QianDaoActivity_ViewBinding(final QianDaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has another type, so a layout change that drops or retypes a view fails
    // at bind time rather than later.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // A clickable view takes two steps: an untyped find, whose result is kept for the listener
    // field, then a typed cast for the activity field.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call this same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_wifi, "field 'switchWifi' and method 'onViewClicked'");
    target.switchWifi = Utils.castView(view, R.id.switch_wifi, "field 'switchWifi'", Switch.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Numbered layouts 1 to 7 each pair with a text view qiandao_countN bound right after; only
    // the layout is clickable.
    view = Utils.findRequiredView(source, R.id.layout_qiandao_count1, "field 'mQiandaoLayout1' and method 'onViewClicked'");
    target.mQiandaoLayout1 = Utils.castView(view, R.id.layout_qiandao_count1, "field 'mQiandaoLayout1'", LinearLayout.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQiandaoText1 = Utils.findRequiredViewAsType(source, R.id.qiandao_count1, "field 'mQiandaoText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qiandao_count2, "field 'mQiandaoLayout2' and method 'onViewClicked'");
    target.mQiandaoLayout2 = Utils.castView(view, R.id.layout_qiandao_count2, "field 'mQiandaoLayout2'", LinearLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQiandaoText2 = Utils.findRequiredViewAsType(source, R.id.qiandao_count2, "field 'mQiandaoText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qiandao_count3, "field 'mQiandaoLayout3' and method 'onViewClicked'");
    target.mQiandaoLayout3 = Utils.castView(view, R.id.layout_qiandao_count3, "field 'mQiandaoLayout3'", LinearLayout.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQiandaoText3 = Utils.findRequiredViewAsType(source, R.id.qiandao_count3, "field 'mQiandaoText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qiandao_count4, "field 'mQiandaoLayout4' and method 'onViewClicked'");
    target.mQiandaoLayout4 = Utils.castView(view, R.id.layout_qiandao_count4, "field 'mQiandaoLayout4'", LinearLayout.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQiandaoText4 = Utils.findRequiredViewAsType(source, R.id.qiandao_count4, "field 'mQiandaoText4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qiandao_count5, "field 'mQiandaoLayout5' and method 'onViewClicked'");
    target.mQiandaoLayout5 = Utils.castView(view, R.id.layout_qiandao_count5, "field 'mQiandaoLayout5'", LinearLayout.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQiandaoText5 = Utils.findRequiredViewAsType(source, R.id.qiandao_count5, "field 'mQiandaoText5'", TextView.class);
    // Layout 7 is bound before layout 6; each find uses its own id and field, so this order does
    // not change which view lands where.
    view = Utils.findRequiredView(source, R.id.layout_qiandao_count7, "field 'mQiandaoLayout7' and method 'onViewClicked'");
    target.mQiandaoLayout7 = Utils.castView(view, R.id.layout_qiandao_count7, "field 'mQiandaoLayout7'", LinearLayout.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQiandaoText7 = Utils.findRequiredViewAsType(source, R.id.qiandao_count7, "field 'mQiandaoText7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qiandao_count6, "field 'mQiandaoLayout6' and method 'onViewClicked'");
    target.mQiandaoLayout6 = Utils.castView(view, R.id.layout_qiandao_count6, "field 'mQiandaoLayout6'", LinearLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQiandaoText6 = Utils.findRequiredViewAsType(source, R.id.qiandao_count6, "field 'mQiandaoText6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiandao_tips, "field 'qiandao_tips' and method 'onViewClicked'");
    target.qiandao_tips = Utils.castView(view, R.id.qiandao_tips, "field 'qiandao_tips'", TextView.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // sign_day and recycleview get no listener, so unbind only nulls their fields.
    target.sign_day = Utils.findRequiredViewAsType(source, R.id.sign_day, "field 'sign_day'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QianDaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.switchWifi = null;
    target.mQiandaoLayout1 = null;
    target.mQiandaoText1 = null;
    target.mQiandaoLayout2 = null;
    target.mQiandaoText2 = null;
    target.mQiandaoLayout3 = null;
    target.mQiandaoText3 = null;
    target.mQiandaoLayout4 = null;
    target.mQiandaoText4 = null;
    target.mQiandaoLayout5 = null;
    target.mQiandaoText5 = null;
    target.mQiandaoLayout7 = null;
    target.mQiandaoText7 = null;
    target.mQiandaoLayout6 = null;
    target.mQiandaoText6 = null;
    target.qiandao_tips = null;
    target.sign_day = null;
    target.recycleview = null;

    // Removing the listener matters because each anonymous listener captured the activity; left in
    // place, the view would keep the activity reachable.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
  }
}
