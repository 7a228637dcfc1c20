/*
 * Binds SheQuWendaDetailActivity to its layout. The constructor finds thirty-five required views
 * by ID, assigns them to the activity's fields, and gives thirteen of them a debounced click
 * listener that forwards to the activity's single onViewClicked. Each of those thirteen views is
 * also held here so unbind can remove its listener. unbind nulls every bound field, detaches the
 * listeners and may run only once. A missing or mistyped view in the layout aborts construction,
 * so the activity never sees a partial binding.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class SheQuWendaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity under binding. unbind nulls this, and a later unbind call checks it to refuse running
   * twice.
   */
  private SheQuWendaDetailActivity target;

  /**
   * Each View field from here down holds one clickable view, set in the constructor as its
   * listener is attached. unbind uses these fields to remove the listeners.
   */
  private View view2131230786;

  private View view2131231080;

  private View view2131231116;

  private View view2131231143;

  private View view2131231073;

  private View view2131231076;

  private View view2131231120;

  private View view2131231115;

  private View view2131230870;

  private View view2131231249;

  private View view2131231042;

  private View view2131231110;

  private View view2131231114;

  public SheQuWendaDetailActivity_ViewBinding(SheQuWendaDetailActivity target) {
    // Uses the window's decor view as the root, so the activity must already have set its content
    // view or every lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public SheQuWendaDetailActivity_ViewBinding(final SheQuWendaDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the field description when the ID
    // is missing or the view's class does not match. Construction stops at the first such view.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // The view is fetched as a plain View, then cast into the activity field, and the same
    // reference is stored for unbind. The description names both field and method, for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131230786 = view;
    // DebouncingOnClickListener discards a click that arrives while an earlier click from any such
    // listener is still pending, so rapid taps reach onViewClicked once. Every clickable view here
    // shares that method and is told apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // tv_share is bound with no listener, so taps on it never reach onViewClicked from this
    // binding.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tv_join' and method 'onViewClicked'");
    target.tv_join = Utils.castView(view, R.id.tv_join, "field 'tv_join'", TextView.class);
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu' and method 'onViewClicked'");
    target.tv_tuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tv_tuichu'", TextView.class);
    view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_shenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tv_shenhe'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // recyclerView comes from ID recyclerView here, while ShePLDetailActivity_ViewBinding fills
    // its field of the same name from ID recycle. The two layouts must each use their own ID.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    // The field is headImg but the ID is riv_head. When riv_head is absent, the error quotes field
    // 'headImg', so search the layout for riv_head, not headImg.
    view = Utils.findRequiredView(source, R.id.riv_head, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
    view2131231143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    // rv_imgs is a second RecyclerView, separate from recyclerView above, and must be present
    // under its own ID.
    target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    // iv_zhankai is both stored in a field and clickable, so its taps also go through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_zhankai, "field 'iv_zhankai' and method 'onViewClicked'");
    target.iv_zhankai = Utils.castView(view, R.id.iv_zhankai, "field 'iv_zhankai'", ImageView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    // gsyLayout and layout_font are plain bindings with no listener. layout_font uses the same
    // FontLayout type as layoutTitle, under a different ID.
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu' and method 'onViewClicked'");
    target.tv_guanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoucang_ques, "field 'tv_shoucang_ques' and method 'onViewClicked'");
    target.tv_shoucang_ques = Utils.castView(view, R.id.tv_shoucang_ques, "field 'tv_shoucang_ques'", TextView.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_andwer_del is cast to ImageView despite its tv_ prefix. The view under that ID must be an
    // ImageView or a subclass, otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.tv_andwer_del, "field 'tv_andwer_del' and method 'onViewClicked'");
    target.tv_andwer_del = Utils.castView(view, R.id.tv_andwer_del, "field 'tv_andwer_del'", ImageView.class);
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // yaoqing_man and anwser_man both forward to onViewClicked like the rest, so the activity's
    // switch on the view must cover both IDs.
    view = Utils.findRequiredView(source, R.id.yaoqing_man, "field 'yaoqing_man' and method 'onViewClicked'");
    target.yaoqing_man = Utils.castView(view, R.id.yaoqing_man, "field 'yaoqing_man'", TextView.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.anwser_man, "field 'anwser_man' and method 'onViewClicked'");
    target.anwser_man = Utils.castView(view, R.id.anwser_man, "field 'anwser_man'", TextView.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // jingdian_paixu and time_paixu each get their own listener and held reference, but share the
    // same target method.
    view = Utils.findRequiredView(source, R.id.jingdian_paixu, "field 'jingdian_paixu' and method 'onViewClicked'");
    target.jingdian_paixu = Utils.castView(view, R.id.jingdian_paixu, "field 'jingdian_paixu'", TextView.class);
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_paixu, "field 'time_paixu' and method 'onViewClicked'");
    target.time_paixu = Utils.castView(view, R.id.time_paixu, "field 'time_paixu'", TextView.class);
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_publish must be a RoundCornerTextView or a subclass, and unlike the other clickable
    // TextViews, it is cast to that type.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onViewClicked'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", RoundCornerTextView.class);
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SheQuWendaDetailActivity target = this.target;
    // The first unbind nulls target, so any later call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the guard above holds even if something below were to throw.
    this.target = null;

    // All thirty-five activity fields are cleared, including those whose views also have
    // listeners. After this, the activity must not touch them.
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.iv_header = null;
    target.tv_name = null;
    target.tv_count = null;
    target.tv_share = null;
    target.tv_join = null;
    target.tv_tuichu = null;
    target.tv_shenhe = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.tv_title = null;
    target.tv_nickname = null;
    target.headImg = null;
    target.tv_createtime = null;
    target.rv_imgs = null;
    target.iv_zhankai = null;
    target.tv_content = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.gsyLayout = null;
    target.layout_font = null;
    target.tv_guanzhu = null;
    target.tv_shoucang_ques = null;
    target.tv_andwer_del = null;
    target.yaoqing_man = null;
    target.anwser_man = null;
    target.jingdian_paixu = null;
    target.time_paixu = null;
    target.tv_publish = null;

    // Each held view has its listener removed, then its reference dropped. Every one was assigned
    // in the constructor, so none is null here. Without this, the listeners would keep calling
    // onViewClicked on an activity whose view fields are now null.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
    view2131231143.setOnClickListener(null);
    view2131231143 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
  }
}
