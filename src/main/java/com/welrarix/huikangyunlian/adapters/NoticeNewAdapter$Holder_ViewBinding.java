/*
 * Binds the view fields of the notice list row holder by resource id and clears them again on
 * unbind. The constructor looks up each of the twelve views in the inflated row and assigns it to
 * the matching holder field. unbind() must be called at most once, after which the holder no
 * longer keeps references to those views.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.SlidingItem;

public class NoticeNewAdapter$Holder_ViewBinding implements Unbinder {
    private NoticeNewAdapter.Holder target;

    @UiThread
    public NoticeNewAdapter$Holder_ViewBinding(NoticeNewAdapter.Holder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the field if
        // the id is absent from the row layout or the view cannot be cast. A layout edit that
        // removes or retypes any of these views therefore fails when the holder is created, not
        // later when a field is read. The quoted field names only feed that error message.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.shequ_name = Utils.findRequiredViewAsType(source, R.id.shequ_name, "field 'shequ_name'", TextView.class);
        target.shequ_desc = Utils.findRequiredViewAsType(source, R.id.shequ_desc, "field 'shequ_desc'", TextView.class);
        target.layut_content_rel = Utils.findRequiredViewAsType(source, R.id.layut_content_rel, "field 'layut_content_rel'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.layout_font = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layout_font'", FontLayout.class);
        target.slidingItem = Utils.findRequiredViewAsType(source, R.id.slidingItem, "field 'slidingItem'", SlidingItem.class);
        target.layut_content = Utils.findRequiredViewAsType(source, R.id.layut_content, "field 'layut_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NoticeNewAdapter.Holder target = this.target;
        // The target reference doubles as the bound flag, so a second unbind() call is rejected
        // rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before nulling the holder's fields, so the binding
        // keeps no link to the holder once unbind() has run.
        this.target = null;

        target.ivHeader = null;
        target.tvName = null;
        target.tvTime = null;
        target.shequ_name = null;
        target.shequ_desc = null;
        target.layut_content_rel = null;
        target.tvContent = null;
        target.tv_count = null;
        target.tv_delete = null;
        target.layout_font = null;
        target.slidingItem = null;
        target.layut_content = null;
    }
}
