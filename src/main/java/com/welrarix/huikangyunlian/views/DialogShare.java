/*
 * Shows a share-target picker in a dialog. The constructor inflates the layout once, and each
 * show() wraps that same view in a new AlertDialog. Each of the three option views dismisses the
 * dialog, then passes its label and index 0, 1 or 2 to the listener, if one is set. The close icon
 * only dismisses. The click handlers read the listener field at click time, so setiClickListener
 * may be called before or after show().
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.funinterfaces.IClickListener;

public class DialogShare {
    private Context context;
    private View view;
    private ImageView ivColse;
    private AlertDialog dialog;
    private TextView tv_wx,tv_quan,tv_qq;
    private IClickListener<String> iClickListener;

    public DialogShare(Context context) {
        this.context = context;
        // Inflated with no parent so that every call to show() can reuse this one view tree.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_share,null);
        ivColse = view.findViewById(R.id.iv_close);
        tv_wx = view.findViewById(R.id.tv_wx);
        tv_quan = view.findViewById(R.id.tv_quan);
        tv_qq = view.findViewById(R.id.tv_qq);
    }

    public void show(){
        // After an earlier show() the old dialog still holds this view, and a view can have only
        // one parent. Without detaching it first, setView would make Android throw
        // IllegalStateException when the view is added again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // A fresh dialog is built on each call, and the listeners below are rebound so their
        // lambdas dismiss this dialog rather than an older one.
        dialog = new AlertDialog.Builder(context,R.style.RegisterNextDialog)
                .setView(view).create();
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        ivColse.setOnClickListener(view -> {
            dialog.dismiss();
        });
        /**
         * 微信
         */
        tv_wx.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closing.
            dialog.dismiss();
            if (iClickListener != null) {
                iClickListener.onClick("微信",0);
            }
        });

        /**
         * 微信朋友圈
         */
        tv_quan.setOnClickListener(v -> {
            dialog.dismiss();
            if (iClickListener != null) {
                iClickListener.onClick("朋友圈",1);
            }
        });

        /**
         * QQ
         */
        tv_qq.setOnClickListener(v -> {
            dialog.dismiss();
            if (iClickListener != null) {
                iClickListener.onClick("QQ",2);
            }
        });


        dialog.show();
    }

    /**
     * May stay null; the option views then only dismiss the dialog.
     */
    public void setiClickListener(IClickListener<String> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
