/*
 * Binds the three extra views of a MoreImgHolder on top of the base holder's fields, and releases
 * them before the base fields on unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class UserDongtaiAdapter$MoreImgHolder_ViewBinding extends UserDongtaiAdapter$BaseHolder_ViewBinding {
    private UserDongtaiAdapter.MoreImgHolder target;

    @UiThread
    public UserDongtaiAdapter$MoreImgHolder_ViewBinding(UserDongtaiAdapter.MoreImgHolder target, View source) {
        // Base fields are looked up first. This class keeps its own typed target alongside the
        // base class's private one.
        super(target, source);

        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.rv_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rv_imgs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserDongtaiAdapter.MoreImgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_content = null;
        target.rv_imgs = null;

        // Own fields are cleared before delegating. The base unbind then clears its copy of the
        // same holder and runs its own repeat check.
        super.unbind();
    }
}
