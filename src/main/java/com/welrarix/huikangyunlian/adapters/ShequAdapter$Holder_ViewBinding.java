/*
 * Fills the seven view fields of ShequAdapter.Holder from its inflated row by id and type, and
 * sets them to null on unbind. Every lookup is required, so the row layout must hold each id with
 * a matching view type or the constructor throws. A second unbind throws because target is already
 * null.
 */
package com.welrarix.huikangyunlian.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class ShequAdapter$Holder_ViewBinding implements Unbinder {
    private ShequAdapter.Holder target;

    public ShequAdapter$Holder_ViewBinding(ShequAdapter.Holder target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.layoutFont = Utils.findRequiredViewAsType(source, R.id.layout_font, "field 'layoutFont'", FontLayout.class);
        target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);

    }

    @Override
    public void unbind() {
        ShequAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so the holder cannot be bound again
        // without a new ButterKnife.bind.
        target.ivHeader = null;
        target.tvName = null;
        target.tvCount = null;
        target.tvStatus = null;
        target.tvDesc = null;
        target.layoutFont = null;
        target.tv_check = null;

    }
}
