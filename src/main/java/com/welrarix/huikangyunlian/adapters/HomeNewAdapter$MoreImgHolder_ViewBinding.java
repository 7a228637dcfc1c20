/*
 * Binds the title text and nested image grid of a multi-image feed row after the base binding has
 * set the header fields. unbind nulls tv_content and rv_imgs before delegating to the base unbind.
 * A repeated call throws IllegalStateException here, before the base class is reached.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeNewAdapter$MoreImgHolder_ViewBinding extends HomeNewAdapter$BaseHolder_ViewBinding {
    private HomeNewAdapter.MoreImgHolder target;

    @UiThread
    public HomeNewAdapter$MoreImgHolder_ViewBinding(HomeNewAdapter.MoreImgHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeNewAdapter.MoreImgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;
        target.rv_imgs = null;

        super.unbind();
    }
}
