/*
 * Connects the header views shared by several home feed rows to the fields of
 * HomeNewAdapter.BaseHolder, and clears them again on unbind. The text, big-image and multi-image
 * row bindings extend this class, so these six lookups run before their own.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class HomeNewAdapter$BaseHolder_ViewBinding implements Unbinder {
    private HomeNewAdapter.BaseHolder target;

    @UiThread
    public HomeNewAdapter$BaseHolder_ViewBinding(HomeNewAdapter.BaseHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row's view tree or the view has another
        // type. The quoted field name appears in that error, so the inflated wrapper must contain
        // all six ids.
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", RoundCornerTextView.class);
        target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", RoundCornerTextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
        target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
    }

    @Override
    public void unbind() {
        HomeNewAdapter.BaseHolder target = this.target;
        // Only the first unbind succeeds, because the reference is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tag = null;
        target.tv_hot = null;
        target.tv_from = null;
        target.tv_time = null;
        target.layout_root = null;
        target.fontLaout = null;
    }
}
