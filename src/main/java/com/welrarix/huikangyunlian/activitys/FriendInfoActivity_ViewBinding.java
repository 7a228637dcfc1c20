/*
 * Connects FriendInfoActivity's annotated view fields to views found by id under a source view,
 * and routes clicks on the back arrow, call button and send-message button to its onViewClicked
 * through debouncing listeners. The constructor must run before the activity reads those fields.
 * unbind clears the fields and listeners and may run only once; a second call throws
 * IllegalStateException. Each lookup fails if the id is missing or the view has the wrong type,
 * and its quoted text names the field or method for the error.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class FriendInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind nulls it, and that is how a repeated unbind is detected.
   */
  private FriendInfoActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivNavBackView;

  private View tvCallPhoneView;

  private View tvSendMsgView;

  @UiThread
  public FriendInfoActivity_ViewBinding(FriendInfoActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendInfoActivity_ViewBinding(final FriendInfoActivity target, View source) {
    this.target = target;

    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    // Clickable views are found once: the raw view keeps the listener and is also cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // The debouncing listener ignores rapid repeat clicks before passing the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvGunzhu = Utils.findRequiredViewAsType(source, R.id.tv_gunzhu, "field 'tvGunzhu'", RoundCornerTextView.class);
    target.tvFouceStatus = Utils.findRequiredViewAsType(source, R.id.tv_fouceStatus, "field 'tvFouceStatus'", RoundCornerTextView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_authStatus, "field 'tvAuthStatus'", RoundCornerTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_callPhone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_callPhone, "field 'tvCallPhone'", RoundCornerTextView.class);
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sendMsg, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_sendMsg, "field 'tvSendMsg'", RoundCornerTextView.class);
    tvSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendInfoActivity target = this.target;
    // A second unbind fails here instead of working on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity no longer refers to the views.
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.layoutTitle = null;
    target.ivHeader = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvGunzhu = null;
    target.tvFouceStatus = null;
    target.tvAuthStatus = null;
    target.tvPhone = null;
    target.tvCallPhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvSendMsg = null;

    // Listeners are detached so the views no longer hold the click callbacks that refer to the
    // activity.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
  }
}
