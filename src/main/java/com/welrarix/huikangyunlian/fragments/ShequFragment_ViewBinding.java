/*
 * Looks up ShequFragment's viewPager and tabsLayout by id and type in the given root when
 * constructed, and fails if either is missing. unbind nulls both fields and works only once: the
 * second call throws because target was already cleared.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.TabsLayout;

public class ShequFragment_ViewBinding implements Unbinder {
    private ShequFragment target;

    public ShequFragment_ViewBinding(ShequFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabsLayout, "field 'tabsLayout'", TabsLayout.class);
    }

    @Override
    public void unbind() {
        ShequFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabsLayout = null;
    }
}
