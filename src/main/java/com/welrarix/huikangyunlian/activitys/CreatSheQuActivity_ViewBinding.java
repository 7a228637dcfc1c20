/*
 * Binds the form's views to CreatSheQuActivity fields and routes back and commit clicks through
 * debouncing listeners to onViewClicked. unbind nulls every field, removes both listeners and
 * fails if called a second time.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.views.FontLayout;

public class CreatSheQuActivity_ViewBinding implements Unbinder {
    private CreatSheQuActivity target;

    /**
     * Back icon, kept so unbind can detach its listener.
     */
    private View view2131296678;

    /**
     * Commit button, kept only for unbinding; the activity has no field for it.
     */
    private View view2131297194;

    public CreatSheQuActivity_ViewBinding(CreatSheQuActivity target) {
        // Uses the decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CreatSheQuActivity_ViewBinding(final CreatSheQuActivity target, View source) {
        this.target = target;

        View view;
        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
        target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
        view2131296678 = view;
        // Repeat taps that arrive before the first is handled are dropped, which keeps finish from
        // running twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.etHangye = Utils.findRequiredViewAsType(source, R.id.et_hangye, "field 'etHangye'", EditText.class);
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // Looked up only to attach the click handler; missing the id throws with a message naming
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view2131297194 = view;
        // The same debouncing applies to commit, so one tap sends at most one sheQuAdd request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreatSheQuActivity target = this.target;
        // Guards against a second unbind after the target is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavTitle = null;
        target.ivNavBack = null;
        target.layoutTitle = null;
        target.etName = null;
        target.etTel = null;
        target.etHangye = null;
        target.etLocation = null;
        target.etContent = null;
        target.tvCount = null;

        // Both listeners are removed so the views no longer reference the activity.
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
        view2131297194.setOnClickListener(null);
        view2131297194 = null;
    }
}
