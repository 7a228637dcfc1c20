/*
 * Looks up each view of a SheQuDongTaiAdapter.Holder row in its inflated item layout and stores it
 * in the holder's fields, then clears those fields again on unbind. The constructor must run
 * against a view that holds every listed id with the listed view type, because each lookup is
 * required. One binding object serves one holder, and unbind is meant to run once.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

public class SheQuDongTaiAdapter$Holder_ViewBinding implements Unbinder {
    private SheQuDongTaiAdapter.Holder target;

    /**
     * Runs from ButterKnife.bind in the Holder constructor, so every field below is set before
     * setData first runs.
     */
    public SheQuDongTaiAdapter$Holder_ViewBinding(SheQuDongTaiAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from source
        // or the view has another type, so dropping or retyping any of these ids in the row layout
        // breaks holder creation.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSheQuName = Utils.findRequiredViewAsType(source, R.id.tv_sheQuName, "field 'tvSheQuName'", TextView.class);
        target.tv_talk = Utils.findRequiredViewAsType(source, R.id.tv_talk, "field 'tv_talk'", RoundCornerTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cbZan = Utils.findRequiredViewAsType(source, R.id.cb_zan, "field 'cbZan'", CheckBox.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tv_zanCount = Utils.findRequiredViewAsType(source, R.id.tv_zanCount, "field 'tv_zanCount'", TextView.class);
        target.tv_plCount = Utils.findRequiredViewAsType(source, R.id.tv_plCount, "field 'tv_plCount'", TextView.class);
        target.layout_noJoinedZan = Utils.findRequiredViewAsType(source, R.id.layout_noJoinedZan, "field 'layout_noJoinedZan'", LinearLayout.class);
        target.layout_joinedZan = Utils.findRequiredViewAsType(source, R.id.layout_joinedZan, "field 'layout_joinedZan'", LinearLayout.class);
        target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);

    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before clearing makes a second unbind
        // call hit the exception instead of clearing again.
        SheQuDongTaiAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, the holder no longer refers to the row's views, so setData must not run on
        // this holder afterwards.
        target.ivHeader = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvSheQuName = null;
        target.tv_talk = null;
        target.tvContent = null;
        target.recyclerView = null;
        target.cbZan = null;
        target.tvMsg = null;
        target.tv_zanCount = null;
        target.tv_plCount = null;
        target.layout_noJoinedZan = null;
        target.layout_joinedZan = null;
        target.fontLaout = null;

    }
}
