package com.welrarix.huikangyunlian.activitys;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.youth.banner.Banner;

/**
 * Binds the video detail screen's views and routes clicks on the back button and the comment
 * box to onViewClicked.
 */
public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  private View tvContentView;
  private View ivNavBackView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsy_layout, "field 'gsyLayout'", GsyLayout.class);
    target.cd_video = Utils.findRequiredViewAsType(source, R.id.cd_video, "field 'cd_video'", CardView.class);
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabsLayout'", TabsLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cbShouCang = Utils.findRequiredViewAsType(source, R.id.cb_shoucang, "field 'cbShouCang'", TextView.class);
    target.cbDianzan = Utils.findRequiredViewAsType(source, R.id.cb_dianzan, "field 'cbDianzan'", TextView.class);
    target.ivFengXiang = Utils.findRequiredViewAsType(source, R.id.iv_fengxiang, "field 'ivFengXiang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onViewClicked'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", RoundCornerTextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.ivPingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'ivPingbi'", ImageView.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.gsyLayout = null;
    target.cd_video = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.tv_laiyuan = null;
    target.tabsLayout = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.cbShouCang = null;
    target.cbDianzan = null;
    target.ivFengXiang = null;
    target.tv_content = null;
    target.mRefreshLayout = null;
    target.ivPingbi = null;
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;

    // Listeners are removed as well, because they capture the target.
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
  }
}
