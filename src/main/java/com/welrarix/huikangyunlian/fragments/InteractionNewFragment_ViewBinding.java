/*
 * Binds InteractionNewFragment's view fields for ButterKnife: the constructor finds five views in
 * source by id and assigns them, and unbind sets them back to null. findRequiredViewAsType fails
 * if a view is missing or has another type. Once unbind has run, the fragment's null checks in
 * async callbacks return early.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;

public class InteractionNewFragment_ViewBinding implements Unbinder {
    private InteractionNewFragment target;

    @UiThread
    public InteractionNewFragment_ViewBinding(InteractionNewFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
        target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
        target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
        target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InteractionNewFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mBaseStatus = null;
        target.recyclerView = null;
        target.base_tv_msg = null;
        target.base_img = null;
    }
}
