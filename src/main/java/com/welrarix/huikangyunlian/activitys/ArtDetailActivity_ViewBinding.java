/*
 * Wires ArtDetailActivity's annotated fields to views found under a given root view, and sends
 * clicks on the back arrow and the comment bar to onViewClicked. Every lookup is required, so a
 * missing or wrongly typed view fails at binding time with the quoted field name in its message.
 * The two clickable views are kept in fields so unbind can detach their listeners. unbind nulls
 * every bound field, and calling it a second time throws.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;
import com.youth.banner.Banner;

public class ArtDetailActivity_ViewBinding implements Unbinder {
  private ArtDetailActivity target;

  private View ivNavBackView;

  private View tvContentView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public ArtDetailActivity_ViewBinding(ArtDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtDetailActivity_ViewBinding(final ArtDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // A DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabsLayout'", TabsLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
    target.cd_video = Utils.findRequiredViewAsType(source, R.id.cd_video, "field 'cd_video'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onViewClicked'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", RoundCornerTextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbShouCang = Utils.findRequiredViewAsType(source, R.id.cb_shouCang, "field 'cbShouCang'", CheckBox.class);
    target.ivFengXiang = Utils.findRequiredViewAsType(source, R.id.iv_fengXiang, "field 'ivFengXiang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.gsyLayout = null;
    target.webView = null;
    target.banner = null;
    target.tabsLayout = null;
    target.refreshLayout = null;
    target.cd_video = null;
    target.tv_content = null;
    target.cbShouCang = null;
    target.ivFengXiang = null;

    // Listeners are removed so these views no longer reference the activity after unbinding.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
  }
}
