package com.welrarix.lib_base.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.welrarix.lib_base.R;
import com.welrarix.lib_base.funinterfaces.IWarningDialog;

/**
 * Confirm dialog: a message with 取消 and 确定 buttons (texts can be changed). Either button closes
 * it after calling the listener.
 */
public class DialogWarning extends Dialog {

    private final TextView tvMsg;
    private final TextView tvNegative;
    private final TextView tvPositive;

    public DialogWarning(Context context, final IWarningDialog iWarningDialog) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_dialog_warning);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvMsg = findViewById(R.id.lib_tv_msg);
        tvNegative = findViewById(R.id.lib_tv_negative);
        tvPositive = findViewById(R.id.lib_tv_positive);
        tvNegative.setOnClickListener(v -> {
            dismiss();
            if (iWarningDialog != null) {
                iWarningDialog.onCancelListener();
            }
        });
        tvPositive.setOnClickListener(v -> {
            dismiss();
            if (iWarningDialog != null) {
                iWarningDialog.onConfirmListener();
            }
        });
    }

    public void setPositiveMsg(String msg) {
        tvPositive.setText(msg);
    }

    public void setNegativeMsg(String msg) {
        tvNegative.setText(msg);
    }

    public void show(String msg) {
        tvMsg.setText(msg);
        show();
    }
}
