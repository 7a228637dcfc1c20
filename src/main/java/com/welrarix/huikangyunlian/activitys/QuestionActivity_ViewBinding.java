/*
 * Binds the views of a QuestionActivity layout to its fields and adds six debounced click
 * listeners. Five of them forward to onViewClicked and the one on the emoji button forwards to
 * onChatsClick. The clickable views are also kept in fields here so that unbind can remove their
 * listeners. unbind may run only once; it nulls every activity field and detaches every listener.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.chatkeyboard.BackEdit;
import com.welrarix.huikangyunlian.chatkeyboard.emotionkeyboardview.EmojiIndicatorView;
import com.welrarix.lib_base.views.FontLayout;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, nulled by unbind; a null here makes a second unbind throw.
   */
  private QuestionActivity target;

  private View view2131296678;

  private View view2131297260;

  private View view2131297309;

  private View view2131296696;

  private View view2131296662;

  private View view2131296651;

  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing or the view is not a TextView, IllegalStateException
    // is thrown here.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    // rvImgs and tv_laiyuan are bound without listeners and only need the right id and type.
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_isExhibition, "field 'tv_isExhibition' and method 'onViewClicked'");
    target.tv_isExhibition = Utils.castView(view, R.id.tv_isExhibition, "field 'tv_isExhibition'", TextView.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onViewClicked'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shequ, "field 'iv_shequ' and method 'onViewClicked'");
    // Cast to TextView, so whatever sits at iv_shequ must be a TextView or a subclass; the same
    // holds for iv_huati and iv_emj.
    target.iv_shequ = Utils.castView(view, R.id.iv_shequ, "field 'iv_shequ'", TextView.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huati, "field 'iv_huati' and method 'onViewClicked'");
    target.iv_huati = Utils.castView(view, R.id.iv_huati, "field 'iv_huati'", TextView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fields et_title and et_content are found by ids et_title1 and et_content1, so renaming
    // either id means changing this line, not the field.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title1, "field 'et_title'", BackEdit.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content1, "field 'et_content'", BackEdit.class);
    // The only listener here that goes to onChatsClick rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_emj, "field 'iv_emj' and method 'onChatsClick'");
    target.iv_emj = Utils.castView(view, R.id.iv_emj, "field 'iv_emj'", TextView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatsClick(v);
      }
    });
    // The emoji panel views and layout_chat get no listener and are only nulled on unbind.
    target.layout_emj = Utils.findRequiredViewAsType(source, R.id.layout_emj, "field 'layout_emj'", LinearLayout.class);
    target.vp_complate_emotion_layout = Utils.findRequiredViewAsType(source, R.id.vp_complate_emotion_layout, "field 'vp_complate_emotion_layout'", ViewPager.class);
    target.ll_point_group = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'll_point_group'", EmojiIndicatorView.class);
    target.layout_chat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layout_chat'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    // Reading and clearing target first turns a second unbind into an IllegalStateException before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.rvImgs = null;
    target.tv_isExhibition = null;
    target.tv_laiyuan = null;
    target.tv_publish = null;
    target.iv_shequ = null;
    target.iv_huati = null;
    target.et_title = null;
    target.et_content = null;
    target.iv_emj = null;
    target.layout_emj = null;
    target.vp_complate_emotion_layout = null;
    target.ll_point_group = null;
    target.layout_chat = null;

    // Each anonymous listener captured the activity, so removing it stops the view from keeping
    // the activity reachable.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
  }
}
