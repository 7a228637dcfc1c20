/*
 * Adds the content text view to the base holder binding for a TextHolder, and clears it on unbind
 * before the base fields are cleared.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class UserDongtaiAdapter$TextHolder_ViewBinding extends UserDongtaiAdapter$BaseHolder_ViewBinding {
    private UserDongtaiAdapter.TextHolder target;

    @UiThread
    public UserDongtaiAdapter$TextHolder_ViewBinding(UserDongtaiAdapter.TextHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        UserDongtaiAdapter.TextHolder target = this.target;
        // Throws on a second unbind. The check is made here before the base class repeats it for
        // its own target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;

        super.unbind();
    }
}
