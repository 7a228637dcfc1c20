/*
 * Binds a VideoHolde's title, content and GsyLayout views after the base holder fields, and
 * releases them before delegating to the base unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.GsyLayout;

public class UserDongtaiAdapter$VideoHolde_ViewBinding extends UserDongtaiAdapter$BaseHolder_ViewBinding {
    private UserDongtaiAdapter.VideoHolde target;

    @UiThread
    public UserDongtaiAdapter$VideoHolde_ViewBinding(UserDongtaiAdapter.VideoHolde target, View source) {
        super(target, source);

        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        // GsyLayout is looked up like the stock widgets, so the row layout must place a GsyLayout,
        // or a subclass of it, under this id.
        target.gsyLayout = Utils.findRequiredViewAsType(source, R.id.gsyLayout, "field 'gsyLayout'", GsyLayout.class);
    }

    @Override
    public void unbind() {
        UserDongtaiAdapter.VideoHolde target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_content = null;
        target.gsyLayout = null;

        // Must stay last so the base check and base field clearing still run after this holder's
        // own fields are gone.
        super.unbind();
    }
}
