/*
 * Shows the dialog_compel layout in a cancelable dialog whose close icon dismisses it. The view
 * and close icon are created once in the constructor and reused by each show.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.funinterfaces.IClickListener;

public class DialogCompel {
    private Context context;
    private ImageView ivColse;
    private View view;
    private AlertDialog dialog;

    public DialogCompel(Context context) {
        this.context = context;

        view = LayoutInflater.from(context).inflate(R.layout.dialog_compel, null);
        ivColse = view.findViewById(R.id.iv_close);
    }

    public void show() {
        // Each show creates a new dialog around the same view.
        dialog = new AlertDialog.Builder(context , R.style.RegisterNextDialog).setView(view).create();
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // Bound again on each show so the close icon dismisses the newest dialog.
        ivColse.setOnClickListener(view -> dialog.dismiss());


        dialog.show();
    }


    private  IClickListener <String>iClickListener;

    public void setiClickListener(IClickListener<String> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
