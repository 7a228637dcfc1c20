/*
 * Dialog that explains a permission request and sends the user's choice to a Callback. The tv_know
 * button calls onConfirm and the iv_close icon calls onCancel, and both then dismiss the dialog.
 * With no callback set, either control only dismisses it.
 */
package com.welrarix.lib_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.lib_base.R;

/**
 * 启动APP读取本地图片权限等
 *
 */

public class PermissionDialog extends Dialog {
    /**
     * Read when a button is clicked, so it can be set before or after show().
     */
    private Callback mCallback;
    public interface Callback{
        void onConfirm();
        void onCancel();
    }
    public void setOnCallback(Callback callback){
        mCallback = callback;
    }
    public PermissionDialog(Context context) {
        super(context);
    }

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PermissionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_request_permission);

        ((TextView) findViewById(R.id.tv_know)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so a permission request started in onConfirm
                // begins while the dialog is still showing.
                if(mCallback != null){
                    mCallback.onConfirm();
                }
                PermissionDialog.this.dismiss();
            }
        });

        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallback != null){
                    mCallback.onCancel();
                }
                PermissionDialog.this.dismiss();
            }
        });
    }



}
