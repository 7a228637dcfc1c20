/*
 * Adds the title TextView of a text-only feed row to the header fields set by the base binding. On
 * unbind it clears that field before handing over to the base unbind.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeNewAdapter$TextHolder_ViewBinding extends HomeNewAdapter$BaseHolder_ViewBinding {
    private HomeNewAdapter.TextHolder target;

    @UiThread
    public HomeNewAdapter$TextHolder_ViewBinding(HomeNewAdapter.TextHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeNewAdapter.TextHolder target = this.target;
        // The reference is nulled right after this check, so a second unbind throws before the
        // base class is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;

        super.unbind();
    }
}
