/*
 * Binds MinePushDongTaiFragment's view fields and click handlers by id from the inflated layout,
 * and unbind clears them again. The constructor looks up six fields with findRequiredViewAsType,
 * which fails if an id is absent or has another view type, then sends taps on iv_qunbu and
 * iv_remen to setOnClick. unbind may run once, since the second call finds target null and throws.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;

public class MinePushDongTaiFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private MinePushDongTaiFragment target;

    /**
     * Kept so unbind can detach their click listeners.
     */
    private View viewQunbu;
    private View viewRemen;

    @UiThread
    public MinePushDongTaiFragment_ViewBinding(final MinePushDongTaiFragment target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
        target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
        target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
        target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_qunbu, "method 'setOnClick'");
        viewQunbu = view;
        // The debouncing listener drops further clicks until the main thread re-enables them, so a
        // double tap opens one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_remen, "method 'setOnClick'");
        viewRemen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MinePushDongTaiFragment target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's delayed refresh and loadMore callbacks see a null
        // mRefreshLayout and return early.
        target.mRefreshLayout = null;
        target.mBaseStatus = null;
        target.recyclerView = null;
        target.base_tv_msg = null;
        target.base_img = null;
        target.llHead = null;

        // Detaching the listeners stops these views from keeping the fragment reachable through
        // target.
        viewQunbu.setOnClickListener(null);
        viewQunbu = null;
        viewRemen.setOnClickListener(null);
        viewRemen = null;
    }
}
