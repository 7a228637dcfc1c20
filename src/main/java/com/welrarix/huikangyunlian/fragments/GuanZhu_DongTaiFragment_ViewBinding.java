/*
 * Binds and releases the fragment's single view field: the constructor finds R.id.refreshLayout in
 * the source view as a RefreshRecyclerView and stores it on the fragment, and unbind clears it.
 */
package com.welrarix.huikangyunlian.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

public class GuanZhu_DongTaiFragment_ViewBinding implements Unbinder {
    private com.welrarix.huikangyunlian.fragments.GuanZhu_DongTaiFragment target;

    public GuanZhu_DongTaiFragment_ViewBinding(com.welrarix.huikangyunlian.fragments.GuanZhu_DongTaiFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        com.welrarix.huikangyunlian.fragments.GuanZhu_DongTaiFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
    }
}
