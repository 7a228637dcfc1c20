/*
 * Finds each required view in the source tree and assigns it to the matching field of
 * CommonUserListActivity. It also routes back-icon clicks through a debouncing listener to
 * setOnclick. unbind nulls those fields and detaches the listener; each instance can be unbound
 * only once.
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

public class CommonUserListActivity_ViewBinding implements Unbinder {
    private CommonUserListActivity target;

    /**
     * Holds the back icon so that unbind can remove the click listener it was given.
     */
    private View view2131296678;

    public CommonUserListActivity_ViewBinding(CommonUserListActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CommonUserListActivity_ViewBinding(final CommonUserListActivity target, View source) {
        this.target = target;

        View view;
        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        // Throws if the id is missing from the layout; the message names both the field and the
        // click method.
        view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'setOnclick'");
        target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
        view2131296678 = view;
        // The debouncing listener ignores repeat clicks that arrive before the first one is
        // handled, so finish is not triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnclick(p0);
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
        CommonUserListActivity target = this.target;
        // A second unbind call fails here instead of clearing fields of an activity that is
        // already released.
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

        // Removing the listener drops the view's reference to the activity through the anonymous
        // class.
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
    }
}
