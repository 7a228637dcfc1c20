/*
 * Collects a comment in a full-width dialog at the bottom of the screen. The constructor inflates
 * the layout once, focuses the text field and asks for the soft keyboard shortly after, and each
 * show builds a new dialog around that reused view. Text can be sent with the keyboard's send
 * action or the send button; both reject empty text with a toast, otherwise pass the text with
 * type "0" to the listener and then dismiss. Any dismissal, including the one after sending, calls
 * onDismiss. The listener is read when events happen, so it may be set after construction.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.huikangyunlian.chatkeyboard.BackEdit;

public class DialogInputPL {
    private Context context;
    BackEdit etContent;
    private View view;
    private AlertDialog dialog;
    private DialogInputListener dialogInputListener;
    TextView tv_cancel, tv_send;

    public DialogInputPL(Context context) {
        this.context = context;

        view = LayoutInflater.from(context).inflate(R.layout.dialog_input_pl, null);
        etContent = view.findViewById(R.id.et_content);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_send = view.findViewById(R.id.tv_send);

        // Focusable in touch mode is needed for requestFocus to take effect while the user is
        // touching the screen.
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        // new Handler() binds to the current thread's Looper, so this constructor must run on a
        // thread with one, such as the main thread; the 100 ms delay is counted from construction,
        // not from show.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etContent, 0);
            }

        }, 100);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Actions other than send fall through and still return true, so the field
                // consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String inputString = etContent.getText().toString();
                    if (TextUtils.isEmpty(inputString)) {
                        ToastUtil.showShort(context, "请输入评论内容");
                        return true;
                    }
                    if (null != dialogInputListener) {
                        dialogInputListener.onInputFinish(inputString, "0");
                    }
                    // dialog is set only in show, so this path assumes show has already run.
                    dialog.dismiss();
                }
                return true;
            }
        });
    }

    public void setHint(String hint) {
        etContent.setHint(hint);
    }


    public void show() {
        // The view is reused, so it is removed from any earlier dialog before being attached
        // again.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog = new AlertDialog.Builder(context, R.style.TransThemeInput).setView(view).create();
        dialog.setCancelable(true);
        // Set again on each new dialog so every dismissal reaches the listener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != dialogInputListener) {
                    dialogInputListener.onDismiss();
                }

            }
        });
        tv_cancel.setOnClickListener(view -> dialog.dismiss());
        // Same checks as the keyboard send action: empty text shows a toast and keeps the dialog
        // open.
        tv_send.setOnClickListener(view -> {
            String inputString = etContent.getText().toString();
            if (TextUtils.isEmpty(inputString)) {
                ToastUtil.showShort(context, "请输入评论内容");
                return;
            }
            if (null != dialogInputListener) {
                dialogInputListener.onInputFinish(inputString, "0");
            }
            dialog.dismiss();
        });
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            //修改软键盘模式
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width in pixels equal to the screen width, so the dialog spans the full screen.
            params.width = CommonUtils.getScreenWidth(context);

            // 0.1f darkens the screen behind the dialog by about 10 percent.
            params.dimAmount = 0.1f;

            dialog.getWindow().setAttributes(params);
            // Removing the decor padding lets the content reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
        }

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


    }

    public interface DialogInputListener {

        /**
         * content is never empty when called from this class, and type is always "0".
         */
        void onInputFinish(String content, String type);

        void onDismiss();
    }

    public void setDialogInputListener(DialogInputListener dialogInputListener) {
        this.dialogInputListener = dialogInputListener;
    }
}
