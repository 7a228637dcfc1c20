/*
 * Butter Knife binding for one row of VideoDetailPLAdapter. The constructor looks up each view of
 * the inflated row by its id and stores it in the matching field of the Holder. unbind() clears
 * those fields so the holder no longer keeps the views. The Holder constructor's ButterKnife.bind
 * call builds this object, and it must run on the UI thread.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class VideoDetailPLAdapter$Holder_ViewBinding implements Unbinder {
    private VideoDetailPLAdapter.Holder target;

    @UiThread
    public VideoDetailPLAdapter$Holder_ViewBinding(VideoDetailPLAdapter.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row has no view with this id or the view is not of
        // the given class. The quoted field name is used in that error message.
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
        target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);

        target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
        target.ll_from = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'll_from'", LinearLayout.class);
        target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
        target.tv_from_content = Utils.findRequiredViewAsType(source, R.id.tv_from_content, "field 'tv_from_content'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoDetailPLAdapter.Holder target = this.target;
        // A second unbind() throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_header = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.layout_root = null;
        target.layout_font = null;
        target.tvDianzan = null;

        target.ll_from = null;
        target.tv_from_name = null;
        target.tv_from_content = null;
    }

}
