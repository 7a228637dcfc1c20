package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.view.BasePickerView: show() opens a
 * dialog at the bottom of the screen with a title bar (cancel, title, submit) above the picker
 * content. Submit hands the selection on and closes; cancel (or a tap outside, when cancelable)
 * only closes.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;

    BasePickerView(PickerOptions options) {
        mPickerOptions = options;
    }

    protected abstract View createContent();

    protected abstract void onSubmit(View submitView);

    public void show() {
        PickerOptions o = mPickerOptions;
        final Dialog dialog = new Dialog(o.context);
        LinearLayout bar = new LinearLayout(o.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (o.bgColorTitle != 0) bar.setBackgroundColor(o.bgColorTitle);
        TextView cancel = button(o.textContentCancel, o.textColorCancel, o.textSizeSubmitCancel);
        TextView title = button(o.textContentTitle, o.textColorTitle, o.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(o.textContentConfirm, o.textColorConfirm, o.textSizeSubmitCancel);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dialog.dismiss();
        });

        LinearLayout root = new LinearLayout(o.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(createContent(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(o.cancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView button(String text, int color, int size) {
        TextView view = new TextView(mPickerOptions.context);
        view.setText(text);
        int padding = (int) (12 * mPickerOptions.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (color != 0) view.setTextColor(color);
        if (size != 0) view.setTextSize(size);
        return view;
    }
}
