package com.welrarix.huikangyunlian.views;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarix.huikangyunlian.beans.AddPointsResult;
import com.welrarix.lib_base.utils.CommonUtils;

/**
 * Level-up notice shown after points were earned: the new grade and what it unlocks. A tap
 * anywhere closes it.
 */
public class UpdateAppDialog extends DialogFragment {

    private static final String TAG = "update_grade_dialog";

    private TextView textView;
    private AddPointsResult result;

    public static UpdateAppDialog show(FragmentManager manager) {
        UpdateAppDialog dialog = new UpdateAppDialog();
        dialog.show(manager, TAG);
        return dialog;
    }

    /**
     * May come before the view exists (show commits later); the text is then filled in
     * onCreateView.
     */
    public void updateUI(AddPointsResult result) {
        this.result = result;
        fill();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(getContext());
        int padding = CommonUtils.dp2px(getContext(), 24);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setTextColor(0xFF333333);
        textView.setOnClickListener(v -> dismiss());
        fill();
        return textView;
    }

    private void fill() {
        if (textView == null || result == null || result.getGradeResultVO() == null) {
            return;
        }
        AddPointsResult.GradeResultVO grade = result.getGradeResultVO();
        String desc = grade.getPrivilegeDesc() == null ? "" : "\n" + grade.getPrivilegeDesc();
        textView.setText("恭喜升级到 Lv" + grade.getNowGrade() + desc);
    }
}
