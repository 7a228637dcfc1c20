/*
 * Binds all seven views of the right-image feed row directly. It implements Unbinder itself
 * instead of extending the base binding, because RightImgHolder derives from BaseViewHolder rather
 * than BaseHolder. The constructor keeps the holder and looks each view up by id in the row's root
 * view. unbind nulls the same seven fields and throws IllegalStateException on any call after the
 * first.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class HomeNewAdapter$RightImgHolder_ViewBinding implements Unbinder {
    private HomeNewAdapter.RightImgHolder target;

    @UiThread
    public HomeNewAdapter$RightImgHolder_ViewBinding(HomeNewAdapter.RightImgHolder target, View source) {
        this.target = target;

        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", RoundCornerTextView.class);
        target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", RoundCornerTextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // This layout uses the id fontLayout, unlike the fontLaout id of the wrapper-based rows,
        // so the two layouts cannot stand in for each other for this holder.
        target.fontLayout = Utils.findRequiredViewAsType(source, R.id.fontLayout, "field 'fontLayout'", FontLayout.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeNewAdapter.RightImgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tag = null;
        target.tv_hot = null;
        target.tv_from = null;
        target.tv_time = null;
        target.fontLayout = null;
        target.tv_content = null;
        target.iv_img = null;
    }
}
