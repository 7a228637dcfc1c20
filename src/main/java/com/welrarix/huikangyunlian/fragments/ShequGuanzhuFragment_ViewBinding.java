/*
 * Wires ShequGuanzhuFragment's refresh layout, status area, list, message text and image fields to
 * views in the given root, and sends clicks on two image views to the fragment's setOnClick. The
 * clicked views are kept so that unbind can remove their listeners and drop every reference.
 * unbind works only once.
 */
package com.welrarix.huikangyunlian.fragments;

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

public class ShequGuanzhuFragment_ViewBinding implements Unbinder {
    private ShequGuanzhuFragment target;

    /**
     * These clicked views are held only so that unbind can detach their listeners.
     */
    private View view2131296689;
    private View view2131296690;

    public ShequGuanzhuFragment_ViewBinding(final ShequGuanzhuFragment target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
        target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
        target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
        target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_qunbu, "method 'setOnClick'");
        view2131296689 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click has finished on the main thread, so a rapid double tap calls setOnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both listeners call the same method with the clicked view, so setOnClick must
                // tell the two images apart by that view.
                target.setOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_remen, "method 'setOnClick'");
        view2131296690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setOnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShequGuanzhuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mBaseStatus = null;
        target.recyclerView = null;
        target.base_tv_msg = null;
        target.base_img = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the unbound fragment.
        view2131296689.setOnClickListener(null);
        view2131296689 = null;
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
    }
}
