package com.welrarix.huikangyunlian.activitys;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.huikangyunlian.views.TabsLayout;

/**
 * Binds the user profile screen's views and routes the ids that setOnClick switches on to it.
 * The two tab pages are inflated by the activity itself, so their views are not bound here.
 */
public class UserDelActivity_ViewBinding implements Unbinder {
  private UserDelActivity target;

  private View ivNavBackView;
  private View tvSixinView;
  private View tvGuanzhuView;
  private View layoutFriendView;
  private View layoutPublishView;
  private View layoutFriend1View;
  private View ivSettingView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public UserDelActivity_ViewBinding(UserDelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDelActivity_ViewBinding(final UserDelActivity target, View source) {
    this.target = target;

    View view;
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabsLayout'", TabsLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'iv_nav_back' and method 'setOnClick'");
    target.iv_nav_back = Utils.castView(view, R.id.iv_nav_back, "field 'iv_nav_back'", ImageView.class);
    ivNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.recycleCom = Utils.findRequiredViewAsType(source, R.id.recycleCom, "field 'recycleCom'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.tv_friend_count = Utils.findRequiredViewAsType(source, R.id.tv_friend_count, "field 'tv_friend_count'", TextView.class);
    target.tv_publish_count = Utils.findRequiredViewAsType(source, R.id.tv_publish_count, "field 'tv_publish_count'", TextView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sixin, "field 'tv_sixin' and method 'setOnClick'");
    target.tv_sixin = Utils.castView(view, R.id.tv_sixin, "field 'tv_sixin'", TextView.class);
    tvSixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu' and method 'setOnClick'");
    target.tv_guanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tv_coll_count = Utils.findRequiredViewAsType(source, R.id.tv_coll_count, "field 'tv_coll_count'", TextView.class);
    target.tv_huozan = Utils.findRequiredViewAsType(source, R.id.tv_huozan, "field 'tv_huozan'", TextView.class);
    target.riv_head = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'riv_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_qianmin = Utils.findRequiredViewAsType(source, R.id.tv_qianmin, "field 'tv_qianmin'", TextView.class);
    target.recycleCom_line = Utils.findRequiredViewAsType(source, R.id.recycleCom_line, "field 'recycleCom_line'", LinearLayout.class);
    // iv_pingbi gets its click listener from the activity, so it is bound as a field only.
    target.iv_pingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'iv_pingbi'", ImageView.class);
    // These views only get click listeners and have no matching activity field.
    view = Utils.findRequiredView(source, R.id.layout_friend, "method 'setOnClick'");
    layoutFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_publish, "method 'setOnClick'");
    layoutPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_friend1, "method 'setOnClick'");
    layoutFriend1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'setOnClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsLayout = null;
    target.viewPager = null;
    target.iv_nav_back = null;
    target.recycleCom = null;
    target.mRefreshLayout = null;
    target.tv_friend_count = null;
    target.tv_publish_count = null;
    target.tv_zan_count = null;
    target.tv_sixin = null;
    target.tv_guanzhu = null;
    target.tv_coll_count = null;
    target.tv_huozan = null;
    target.riv_head = null;
    target.tv_nickname = null;
    target.tv_qianmin = null;
    target.recycleCom_line = null;
    target.iv_pingbi = null;

    // Listeners are removed as well, because they capture the target.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    tvSixinView.setOnClickListener(null);
    tvSixinView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    layoutFriendView.setOnClickListener(null);
    layoutFriendView = null;
    layoutPublishView.setOnClickListener(null);
    layoutPublishView = null;
    layoutFriend1View.setOnClickListener(null);
    layoutFriend1View = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
