/*
 * Connects the avatar, name, distance label and FontLayout of a hospital row to
 * HospitalAdapter.Holder, and clears them on unbind. For ivHeader and tvName the field names
 * differ from the ids iv_header and tv_name, so a rename on either side must update both the id
 * and the quoted field name here. A second unbind throws IllegalStateException because the first
 * one nulls the target.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class HospitalAdapter$Holder_ViewBinding implements Unbinder {
    private HospitalAdapter.Holder target;

    @UiThread
    public HospitalAdapter$Holder_ViewBinding(HospitalAdapter.Holder target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_dis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tv_dis'", TextView.class);
        target.fontLaout = Utils.findRequiredViewAsType(source, R.id.fontLaout, "field 'fontLaout'", FontLayout.class);
    }

    @Override
    public void unbind() {
        HospitalAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvName = null;
        target.tv_dis = null;
        target.fontLaout = null;
    }
}
