/*
 * Binds the add tile's two views by id for the question media grid and releases them on unbind. A
 * second unbind() throws.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class QuestionAdapter$HolderLast_ViewBinding implements Unbinder {
    private QuestionAdapter.HolderLast target;

    @UiThread
    public QuestionAdapter$HolderLast_ViewBinding(QuestionAdapter.HolderLast target, View source) {
        this.target = target;

        // Both fields are typed View, so plain findRequiredView is enough with no cast. It still
        // throws if either id is missing from the layout.
        target.iv_add = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
        target.layout_add = Utils.findRequiredView(source, R.id.layout_add, "field 'layout_add'");
    }

    @Override
    public void unbind() {
        QuestionAdapter.HolderLast target = this.target;
        // A null target means unbind() has already run, and repeating it is treated as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_add = null;
        target.layout_add = null;
    }
}
