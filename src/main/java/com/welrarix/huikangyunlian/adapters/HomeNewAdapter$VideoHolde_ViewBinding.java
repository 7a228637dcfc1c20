/*
 * Wires the font layout, title, time label and GsyLayout of a video feed row to
 * HomeNewAdapter.VideoHolde, and clears them on unbind. It implements Unbinder directly because
 * the video row uses its own layout rather than the shared wrapper. All four views are looked up
 * by id in the row's root view.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.views.FontLayout;

public class HomeNewAdapter$VideoHolde_ViewBinding implements Unbinder {
    private HomeNewAdapter.VideoHolde target;

    @UiThread
    public HomeNewAdapter$VideoHolde_ViewBinding(HomeNewAdapter.VideoHolde target, View source) {
        this.target = target;

        target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    }

    @Override
    public void unbind() {
        HomeNewAdapter.VideoHolde target = this.target;
        // Only the first unbind succeeds, because the reference is cleared right after this check
        // and a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_font = null;
        target.tv_content = null;
        target.tv_time = null;
        target.gsyLayout = null;
    }
}
