/*
 * Wires ShePLDetailActivity to its layout. The constructor looks up each required view by ID,
 * stores it into the activity's fields, and attaches a debounced click listener to three of them
 * that forwards to the activity's onViewClicked. Those three views are also kept in this object's
 * own fields so that unbind can later detach their listeners. unbind may run only once: it leaves
 * every bound activity field null, and a second call throws.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.youth.banner.Banner;

public class ShePLDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private ShePLDetailActivity target;

  /**
   * Back-button view, kept so unbind can clear its click listener. The next two View fields do the
   * same for tv_content and iv_fengXiang.
   */
  private View view2131230786;

  private View view2131231079;

  private View view2131231098;

  public ShePLDetailActivity_ViewBinding(ShePLDetailActivity target) {
    // Searches from the window's decor view, so this constructor only finds the views once the
    // activity's content view has been set; called earlier, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShePLDetailActivity_ViewBinding(final ShePLDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // ID is absent under source or the view is not of the given class. A layout lacking any of
    // these views therefore fails here, not later with a null pointer.
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // Clickable views are found as a plain View first, so the same reference can be cast into the
    // activity field and also kept for listener removal. The description names both the field and
    // the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view2131230786 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap calls onViewClicked once. All three
    // listeners share that method, which must tell the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabLayout'", TabLayout.class);
    target.cd_video = Utils.findRequiredViewAsType(source, R.id.cd_video, "field 'cd_video'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onViewClicked'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", RoundCornerTextView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbShouCang = Utils.findRequiredViewAsType(source, R.id.cb_shouCang, "field 'cbShouCang'", TextView.class);
    target.cbDianzan = Utils.findRequiredViewAsType(source, R.id.cb_dianzan, "field 'cbDianzan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fengXiang, "field 'ivFengXiang' and method 'onViewClicked'");
    target.ivFengXiang = Utils.castView(view, R.id.iv_fengXiang, "field 'ivFengXiang'", ImageView.class);
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_guankan_count = Utils.findRequiredViewAsType(source, R.id.tv_guankan_count, "field 'tv_guankan_count'", TextView.class);
    target.tv_shichang_all = Utils.findRequiredViewAsType(source, R.id.tv_shichang_all, "field 'tv_shichang_all'", TextView.class);
    // The recyclerView field is read from ID recycle, so the layout must use that ID for the list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShePLDetailActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above trips on every later call.
    this.target = null;

    // From here on, code that reads these activity fields sees null.
    target.base_tv_msg = null;
    target.base_img = null;
    target.mBaseStatus = null;
    target.mRefreshLayout = null;
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.banner = null;
    target.tabLayout = null;
    target.cd_video = null;
    target.tv_content = null;
    target.cbShouCang = null;
    target.cbDianzan = null;
    target.ivFengXiang = null;
    target.tv_guankan_count = null;
    target.tv_shichang_all = null;
    target.recyclerView = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // calling onViewClicked on an activity whose fields are now null.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
  }
}
