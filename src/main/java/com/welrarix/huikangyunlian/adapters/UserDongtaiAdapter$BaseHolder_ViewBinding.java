/*
 * Wires a BaseHolder's view fields to views found in its item layout and clears them again. The
 * constructor looks up each required id under the source view and assigns it, and unbind nulls the
 * same fields so the holder stops referencing those views. unbind may run only once per binding.
 * The binding classes for the other holder kinds call this constructor first and this unbind last.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class UserDongtaiAdapter$BaseHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private UserDongtaiAdapter.BaseHolder target;

    @UiThread
    public UserDongtaiAdapter$BaseHolder_ViewBinding(UserDongtaiAdapter.BaseHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field when the id is
        // absent under the source view or the view is not of the given class, so every one of
        // these ids must exist in the inflated row layout.
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
        target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
        target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
        target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
        target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
        target.tv_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tv_fenxiang'", TextView.class);
        target.iv_pingbi = Utils.findRequiredViewAsType(source, R.id.iv_pingbi, "field 'iv_pingbi'", ImageView.class);
        // The field name differs from the id: headImg is filled from riv_head.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
        target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RecyclerView.class);
        target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
        target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
        target.rl_pinglun = Utils.findRequiredViewAsType(source, R.id.rl_pinglun, "field 'rl_pinglun'", RelativeLayout.class);
    }

    /**
     * CallSuper marks that overriding unbind methods must call this one, since only this method
     * clears the base fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserDongtaiAdapter.BaseHolder target = this.target;
        // A second unbind finds target null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_root = null;
        target.fontLaout = null;
        target.tv_nickname = null;
        target.tv_createtime = null;
        target.tv_dianzan = null;
        target.tv_shoucang = null;
        target.tv_pinglun = null;
        target.tv_fenxiang = null;
        target.iv_pingbi = null;
        target.headImg = null;
        target.rl_comment = null;
        target.tv_guanzhu = null;
        target.tv_topic = null;
        target.rl_pinglun = null;
    }
}
