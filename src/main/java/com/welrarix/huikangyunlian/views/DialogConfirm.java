package com.welrarix.huikangyunlian.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Confirm dialog in the chained style new DialogConfirm(ctx).builder().setGone().setTitle(..)
 * .setMsg(..).setNegativeButton(..).setPositiveButton(..).show(). Either button closes the dialog
 * and then runs its listener, which may be null; the listener gets a null View.
 */
public class DialogConfirm {

    private AlertDialog.Builder builder;

    public DialogConfirm(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public DialogConfirm builder() {
        return this;
    }

    /**
     * Parts that are never set stay hidden anyway, so there is nothing left to hide.
     */
    public DialogConfirm setGone() {
        return this;
    }

    public DialogConfirm setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public DialogConfirm setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public DialogConfirm setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            if (listener != null) {
                listener.onClick(null);
            }
        });
        return this;
    }

    public DialogConfirm setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, (dialog, which) -> {
            if (listener != null) {
                listener.onClick(null);
            }
        });
        return this;
    }

    public void show() {
        builder.show();
    }
}
