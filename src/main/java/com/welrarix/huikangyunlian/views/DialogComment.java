/*
 * Shows comment actions in a bottom dialog built from the dialog_compel layout, which is inflated
 * once and reused by each show. The flag passed at construction picks between a delete row and a
 * report row. Taps on reply, copy, report and delete go to the listener with the tapped view's id
 * and an index of 0, 1, 2 or 3; cancel only dismisses. The handlers read the listener field when
 * tapped, so it can be set before or after show.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.funinterfaces.IClickListener;

public class DialogComment {
    private Context context;

    private View view;
    private AlertDialog dialog;
    /**
     * Only the value 1 shows the delete row; any other value shows the report row.
     */
    private int isDelete;


    public DialogComment(Context context,int isDelete) {
        this.context = context;

        this.isDelete=isDelete;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_compel, null);
    }

    public void show() {
        // The view is reused across shows, so it is removed from any earlier dialog's parent
        // before setView attaches it again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Each show builds a new dialog, and dismiss and the cancel handler act on this latest
        // one.
        dialog = new AlertDialog.Builder(context , R.style.CommentDialog).setView(view).create();
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        if (isDelete==1){
            view.findViewById(R.id.ll_del).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_jubao).setVisibility(View.GONE);
        }else {
            view.findViewById(R.id.ll_del).setVisibility(View.GONE);
            view.findViewById(R.id.ll_jubao).setVisibility(View.VISIBLE);

        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
        view.findViewById(R.id.tv_huifu).setOnClickListener(view -> {
            if (null!=iClickListener){
                // The lambda's view parameter is the tapped view, so a reply tap passes
                // R.id.tv_huifu with index 0.
                iClickListener.onClick(view.getId(),0);
            }
        });
        view.findViewById(R.id.tv_copy).setOnClickListener(view -> {
            if (null!=iClickListener){
                iClickListener.onClick(view.getId(),1);
            }
        });
        view.findViewById(R.id.tv_jubao).setOnClickListener(view -> {
            if (null!=iClickListener){
                iClickListener.onClick(view.getId(),2);
            }
        });
        view.findViewById(R.id.tv_del).setOnClickListener(view -> {
            if (null!=iClickListener){
                iClickListener.onClick(view.getId(),3);
            }
        });
        dialog.show();
    }

    /**
     * dialog is null until show has been called, so this must only be called after show.
     */
    public void dismiss(){
        dialog.dismiss();
    }

    private  IClickListener <Integer>iClickListener;

    public void setiClickListener(IClickListener<Integer> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
