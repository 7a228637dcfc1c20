/*
 * Butter Knife binding for MeNewFragment. The constructor looks up views in the inflated layout,
 * assigns ten of them to the fragment's fields and gives fifteen a debouncing click listener that
 * forwards to setOnClick. The view* fields keep the clickable views so that unbind can detach
 * their listeners after nulling the fragment's fields. unbind works once per binding, and a second
 * call throws because target has already been cleared.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class MeNewFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null marks a binding that has already been cleared.
   */
  private MeNewFragment target;

  /**
   * Kept only so unbind can remove the listeners, including on views the fragment holds no field
   * for.
   */
  private View viewRivHead;
  private View viewLayoutJifen;
  private View viewRlJf;
  private View viewLayoutFriend;
  private View viewLayoutColl;
  private View viewLayoutZan;
  private View viewLayoutPublish;
  private View viewIvSetting;
  private View viewRlHis;
  private View viewRlHelp;
  private View viewRlAbout;
  private View viewRlFankui;
  private View viewRlDongtai;
  private View viewRlWenda;
  private View viewTvNavRight;

  /**
   * Each findRequired call throws IllegalStateException, with the given description in the
   * message, if the id is missing or the view has the wrong type.
   */
  public MeNewFragment_ViewBinding(final MeNewFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view before it is stored in its own view* field.
    View view;
    target.tv_coll_count = Utils.findRequiredViewAsType(source, R.id.tv_coll_count, "field 'tv_coll_count'", TextView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.tv_publish_count = Utils.findRequiredViewAsType(source, R.id.tv_publish_count, "field 'tv_publish_count'", TextView.class);
    target.tv_friend_count = Utils.findRequiredViewAsType(source, R.id.tv_friend_count, "field 'tv_friend_count'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    // riv_head is both a field and a click target, so it is found once and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.riv_head, "field 'riv_head' and method 'setOnClick'");
    target.riv_head = Utils.castView(view, R.id.riv_head, "field 'riv_head'", ImageView.class);
    viewRivHead = view;
    // A debouncing listener ignores further clicks until it re-enables itself on the main thread,
    // so a double tap reaches setOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    // Bound as a field only. Its click listener comes from the fragment's clearData.
    target.layout_qiandao = Utils.findRequiredViewAsType(source, R.id.layout_qiandao, "field 'layout_qiandao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_jifen, "field 'layout_jifen' and method 'setOnClick'");
    target.layout_jifen = Utils.castView(view, R.id.layout_jifen, "field 'layout_jifen'", LinearLayout.class);
    viewLayoutJifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // Assigned as a plain View without a cast, because the fragment field is typed View.
    view = Utils.findRequiredView(source, R.id.rl_jf, "field 'rl_jf' and method 'setOnClick'");
    target.rl_jf = view;
    viewRlJf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // The remaining views are click targets only, which is why the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.layout_friend, "method 'setOnClick'");
    viewLayoutFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coll, "method 'setOnClick'");
    viewLayoutColl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zan, "method 'setOnClick'");
    viewLayoutZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_publish, "method 'setOnClick'");
    viewLayoutPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'setOnClick'");
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_his, "method 'setOnClick'");
    viewRlHis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'setOnClick'");
    viewRlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'setOnClick'");
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fankui, "method 'setOnClick'");
    viewRlFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dongtai, "method 'setOnClick'");
    viewRlDongtai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wenda, "method 'setOnClick'");
    viewRlWenda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // tv_nav_right leads to the check-in screen through setOnClick but has no field in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_nav_right, "method 'setOnClick'");
    viewTvNavRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  /**
   * Must run before the views are discarded. After it, the fragment's view fields are null.
   */
  @Override
  public void unbind() {
    MeNewFragment target = this.target;
    // Because target is cleared next, a second unbind fails here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is what makes the fragment's initData callback skip late responses.
    target.tv_coll_count = null;
    target.tv_zan_count = null;
    target.tv_publish_count = null;
    target.tv_friend_count = null;
    target.tv_nickname = null;
    target.riv_head = null;
    target.layout_font = null;
    target.layout_qiandao = null;
    target.layout_jifen = null;
    target.rl_jf = null;

    // Removing the listeners stops the views from reaching the fragment through setOnClick once
    // unbound.
    viewRivHead.setOnClickListener(null);
    viewRivHead = null;
    viewLayoutJifen.setOnClickListener(null);
    viewLayoutJifen = null;
    viewRlJf.setOnClickListener(null);
    viewRlJf = null;
    viewLayoutFriend.setOnClickListener(null);
    viewLayoutFriend = null;
    viewLayoutColl.setOnClickListener(null);
    viewLayoutColl = null;
    viewLayoutZan.setOnClickListener(null);
    viewLayoutZan = null;
    viewLayoutPublish.setOnClickListener(null);
    viewLayoutPublish = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewRlHis.setOnClickListener(null);
    viewRlHis = null;
    viewRlHelp.setOnClickListener(null);
    viewRlHelp = null;
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
    viewRlFankui.setOnClickListener(null);
    viewRlFankui = null;
    viewRlDongtai.setOnClickListener(null);
    viewRlDongtai = null;
    viewRlWenda.setOnClickListener(null);
    viewRlWenda = null;
    viewTvNavRight.setOnClickListener(null);
    viewTvNavRight = null;
  }
}
