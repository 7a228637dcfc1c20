/*
 * Binds the three image views of a media tile in the question grid and nulls them on unbind. A
 * required id that is missing or of the wrong type fails when the holder is constructed.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class QuestionAdapter$Holder_ViewBinding implements Unbinder {
    private QuestionAdapter.Holder target;

    @UiThread
    public QuestionAdapter$Holder_ViewBinding(QuestionAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup is cast-checked against ImageView, so changing the view type in the layout
        // raises an IllegalStateException here.
        target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
        target.iv_videoTag = Utils.findRequiredViewAsType(source, R.id.iv_videoTag, "field 'iv_videoTag'", ImageView.class);
        target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuestionAdapter.Holder target = this.target;
        // The target field is cleared first, so any later unbind() call takes this throwing
        // branch.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_src = null;
        target.iv_videoTag = null;
        target.iv_del = null;
    }
}
