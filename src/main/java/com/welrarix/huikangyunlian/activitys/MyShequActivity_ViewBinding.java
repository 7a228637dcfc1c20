/*
 * Assigns MyShequActivity's annotated view fields by looking up each id in a source view, and sets
 * a debounced click listener on the back arrow that forwards to setOnclick. Every lookup is
 * required, so the constructor must run after the activity's layout is in place, and it throws if
 * an id is missing. unbind nulls the fields and detaches the listener, and it may be called only
 * once.
 */
package com.welrarix.huikangyunlian.activitys;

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

public class MyShequActivity_ViewBinding implements Unbinder {
    private MyShequActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View ivNavBackView;

    public MyShequActivity_ViewBinding(MyShequActivity target) {
        // The window's decor view is the lookup root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public MyShequActivity_ViewBinding(final MyShequActivity target, View source) {
        this.target = target;

        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'setOnclick'");
        target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
        ivNavBackView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap reaches setOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnclick(clicked);
            }
        });
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
        target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
        target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
        target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyShequActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than clear the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavTitle = null;
        target.ivNavBack = null;
        target.layoutTitle = null;
        target.mBaseStatus = null;
        target.base_tv_msg = null;
        target.base_img = null;
        target.mRefreshLayout = null;
        target.recyclerView = null;

        ivNavBackView.setOnClickListener(null);
        ivNavBackView = null;
    }
}
