/*
 * Binds the title text and image of a big-image feed row on top of the header fields set by the
 * base binding. The super constructor runs first, so the shared fields are set before tv_content
 * and iv_img. unbind clears these two fields and then calls the base unbind, which clears the
 * rest.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeNewAdapter$BigImgHolder_ViewBinding extends HomeNewAdapter$BaseHolder_ViewBinding {
    private HomeNewAdapter.BigImgHolder target;

    @UiThread
    public HomeNewAdapter$BigImgHolder_ViewBinding(HomeNewAdapter.BigImgHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeNewAdapter.BigImgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;
        target.iv_img = null;

        super.unbind();
    }
}
