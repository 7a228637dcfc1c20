/*
 * Connects the views of one comment row to the fields of ZixunDetailPLAdapter.Holder, and later
 * lets them go. The constructor looks up each id in the row's root view and assigns the result to
 * the matching field with the expected type. unbind clears the stored target and then sets every
 * one of those fields back to null.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class ZixunDetailPLAdapter$Holder_ViewBinding implements Unbinder {
    private ZixunDetailPLAdapter.Holder target;

    /**
     * findRequiredViewAsType throws if an id is missing from the inflated layout or its view has a
     * different class; the quoted field name appears in that error.
     */
    public ZixunDetailPLAdapter$Holder_ViewBinding(ZixunDetailPLAdapter.Holder target, View source) {
        this.target = target;

        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
        target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
        target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
        target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
        target.ll_from = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'll_from'", LinearLayout.class);
        target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
        target.tv_from_content = Utils.findRequiredViewAsType(source, R.id.tv_from_content, "field 'tv_from_content'", TextView.class);
    }

    @Override
    public void unbind() {
        ZixunDetailPLAdapter.Holder target = this.target;
        // The first call clears target before clearing the fields, so a second unbind fails here
        // and never touches the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields assigned in the constructor, so the holder keeps no references
        // to its views.
        target.iv_header = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.layout_root = null;
        target.layout_font = null;
        target.ivDel = null;
        target.tvDianzan = null;
        target.ll_from = null;
        target.tv_from_name = null;
        target.tv_from_content = null;
    }
}
