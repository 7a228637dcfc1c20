/*
 * Connects LevelChoosePopWindow's view fields and button handlers to the inflated layout, and
 * undoes that on unbind. The constructor looks up three lists, two labels and two buttons by id,
 * and routes bt_sure and bt_cancel clicks to sureClick and cancelClick. unbind clears each field
 * it set and detaches the click listeners; it may run only once per instance.
 */
package com.welrarix.huikangyunlian.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class LevelChoosePopWindow_ViewBinding implements Unbinder {
    private LevelChoosePopWindow target;

    private View sureView;
    private View cancelView;

    public LevelChoosePopWindow_ViewBinding(final LevelChoosePopWindow target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent from the
        // layout.
        target.recyclerView_1 = Utils.findRequiredViewAsType(source, R.id.recycle_1, "field 'recyclerView_1'", RecyclerView.class);
        target.recyclerView_2 = Utils.findRequiredViewAsType(source, R.id.recycle_2, "field 'recyclerView_2'", RecyclerView.class);
        target.recyclerView_3 = Utils.findRequiredViewAsType(source, R.id.recycle_3, "field 'recyclerView_3'", RecyclerView.class);

        target.tv_level_two_name = Utils.findRequiredViewAsType(source, R.id.tv_level_two_name, "field 'tv_level_two_name'", TextView.class);
        target.tv_level_three_name = Utils.findRequiredViewAsType(source, R.id.tv_level_three_name, "field 'tv_level_three_name'", TextView.class);

        sureView = Utils.findRequiredView(source, R.id.bt_sure, "method 'sureClick'");
        // The debouncing listener ignores clicks that arrive right after one it handled, so a
        // double tap confirms once.
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sureClick();
            }
        });

        cancelView = Utils.findRequiredView(source, R.id.bt_cancel, "method 'cancelClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick();
            }
        });

    }

    @Override
    public void unbind() {
        LevelChoosePopWindow target = this.target;
        // target is cleared before the fields, so a second call fails here instead of touching the
        // window again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_1 = null;
        target.recyclerView_2 = null;
        target.recyclerView_3 = null;

        target.tv_level_two_name = null;
        target.tv_level_three_name = null;

        sureView.setOnClickListener(null);
        sureView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

    }
}
