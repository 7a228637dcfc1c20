/*
 * Binds DongTaiDetailActivity's view fields to the views in its layout and routes clicks on four
 * of those views to the activity's onViewClicked. The two-argument constructor looks up each view
 * by id under source, checks its type and writes it into the activity's field, so a missing or
 * wrongly typed view fails at bind time with a message naming the field. The four clickable views
 * are also kept in fields of this class, because unbind needs them to detach their listeners.
 * unbind can run once: it clears every reference set here, and a second call throws.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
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
import com.youth.banner.Banner;

public class DongTaiDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DongTaiDetailActivity target;

  /**
   * Holds the tv_guanzhu view so unbind can remove its click listener.
   */
  private View view2131297244;

  /**
   * Holds the back-arrow view (iv_nav_back) for listener removal in unbind.
   */
  private View view2131296678;

  /**
   * Holds the tv_content view for listener removal in unbind.
   */
  private View view2131297195;

  /**
   * Holds the iv_fengXiang view for listener removal in unbind.
   */
  private View view2131296655;

  /**
   * Binds against the window's decor view, so lookups search the whole window; the layout must
   * already be set on the activity or the required lookups below throw.
   */
  public DongTaiDetailActivity_ViewBinding(DongTaiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DongTaiDetailActivity_ViewBinding(final DongTaiDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, remembered in a field, given a
    // listener, then cast into the activity's field.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text only feeds that message.
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131296678 = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself on the
    // next main-thread pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabLayout'", TabLayout.class);
    target.cd_video = Utils.findRequiredViewAsType(source, R.id.cd_video, "field 'cd_video'", CardView.class);
    target.ivPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'ivPingbi'", ImageView.class);
    // tv_content is both a bound field and a click source, so it goes through the same lookup,
    // store and listener steps as the back arrow.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onViewClicked'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", RoundCornerTextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbShouCang = Utils.findRequiredViewAsType(source, R.id.cb_shouCang, "field 'cbShouCang'", TextView.class);
    target.cbDianzan = Utils.findRequiredViewAsType(source, R.id.cb_dianzan, "field 'cbDianzan'", TextView.class);
    // The iv_fengXiang view also reports its clicks to the single onViewClicked, which has to tell
    // the views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_fengXiang, "field 'ivFengXiang' and method 'onViewClicked'");
    target.ivFengXiang = Utils.castView(view, R.id.iv_fengXiang, "field 'ivFengXiang'", ImageView.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    target.cb_piunglun = Utils.findRequiredViewAsType(source, R.id.cb_piunglun, "field 'cb_piunglun'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.gsyLayout_new = Utils.findRequiredViewAsType(source, R.id.gsyLayout_new, "field 'gsyLayout_new'", GsyLayout.class);
    target.recycle_imgs = Utils.findRequiredViewAsType(source, R.id.recycle_imgs, "field 'recycle_imgs'", RecyclerView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    // Last of the four clickable views; its listener is set here and removed at the end of unbind.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu' and method 'onViewClicked'");
    target.tv_guanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target locally so this.target can be nulled first; after that, a second unbind
    // call hits the guard below.
    DongTaiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree once the binding is
    // released.
    target.base_tv_msg = null;
    target.base_img = null;
    target.mBaseStatus = null;
    target.mRefreshLayout = null;
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tvTitle = null;
    target.banner = null;
    target.tabLayout = null;
    target.cd_video = null;
    target.ivPingbi = null;
    target.tv_content = null;
    target.cbShouCang = null;
    target.cbDianzan = null;
    target.ivFengXiang = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.cb_piunglun = null;
    target.nestedScrollView = null;
    target.recyclerView = null;
    target.webView = null;
    target.gsyLayout_new = null;
    target.recycle_imgs = null;
    target.headImg = null;
    target.tv_nickname = null;
    target.tv_guanzhu = null;
    target.tv_createtime = null;

    // The listeners capture the activity, so each one is detached before its view field is
    // dropped; all four fields are non-null here because the constructor always sets them.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
  }
}
