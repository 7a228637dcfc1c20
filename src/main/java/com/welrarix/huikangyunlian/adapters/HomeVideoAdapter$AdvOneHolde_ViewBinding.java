/*
 * Wires an AdvOneHolde to the views of its row and releases them on unbind. The row is the base
 * layout with the image-ad layout added, so all nine required ids must resolve there. Each view
 * goes into the holder field of the same name. unbind clears the stored holder first, then each
 * field, and throws if called a second time.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HomeVideoAdapter$AdvOneHolde_ViewBinding implements Unbinder {
    private HomeVideoAdapter.AdvOneHolde target;

    public HomeVideoAdapter$AdvOneHolde_ViewBinding(HomeVideoAdapter.AdvOneHolde target, View source) {
        this.target = target;

        target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tv_icon'", ImageView.class);
        target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);

        target.tv_pingbi = Utils.findRequiredViewAsType(source, R.id.tv_pingbi, "field 'tv_pingbi'", ImageView.class);
        // icon_adv_app and tv_adv_app_name are the two views that AdvImgHolde does not bind from
        // the same layout. AdvOneHolde fills them with the ad's app icon and app name.
        target.icon_adv_app = Utils.findRequiredViewAsType(source, R.id.icon_adv_app, "field 'icon_adv_app'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_adv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_adv_app_name, "field 'tv_adv_app_name'", TextView.class);

    }

    @Override
    public void unbind() {
        HomeVideoAdapter.AdvOneHolde target = this.target;
        // A null target means the bindings were cleared already, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_font = null;
        target.iv_img = null;
        target.tv_icon = null;
        target.tv_laiyuan = null;
        target.tv_detail = null;

        target.tv_pingbi = null;
        target.icon_adv_app = null;
        target.tv_content = null;
        target.tv_adv_app_name = null;
    }
}
