/*
 * Butter Knife binding for WendaAdapter.BaseHolder. The constructor finds the twelve views of an
 * inflated item_wenda row by id and stores them in the holder's fields. unbind() sets all of them
 * to null again. The BaseHolder constructor's ButterKnife.bind call creates this object on the UI
 * thread, and the holder's setData only works after that.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class WendaAdapter$BaseHolder_ViewBinding implements Unbinder {
    private WendaAdapter.BaseHolder target;

    @UiThread
    public WendaAdapter$BaseHolder_ViewBinding(WendaAdapter.BaseHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row has no view with the id or the view has a different class.
        // The quoted field name appears in that message.
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
        target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
        target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
        target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
        target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
        // The id riv_head is bound to the field headImg, so the field name and the id do not match
        // here.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        // rv_imgs is the nested grid that setData fills with the row's pictures.
        target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
        target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    }

    @Override
    public void unbind() {
        WendaAdapter.BaseHolder target = this.target;
        // A second call throws, since target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_root = null;
        target.fontLaout = null;
        target.tv_nickname = null;
        target.tv_createtime = null;
        target.tv_dianzan = null;
        target.tv_shoucang = null;
        target.tv_pinglun = null;
        target.headImg = null;

        target.tv_title = null;
        target.tv_content = null;
        target.rv_imgs = null;
        target.img_del = null;
    }
}
