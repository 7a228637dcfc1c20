/*
 * Binds ShequChildFragment's viewPager field to the R.id.viewPager view in the given root when
 * constructed, and clears it on unbind. unbind works only once: a second call finds target already
 * null and throws.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class ShequChildFragment_ViewBinding implements Unbinder {
    private ShequChildFragment target;

    public ShequChildFragment_ViewBinding(ShequChildFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShequChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
