package com.welrarix.lib_base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. The application context is kept from the last call that passes a Context, so
 * toastShortMessage (which takes none) and calls with a null context still have one.
 */
public class ToastUtil {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static void showShort(Context context, String msg) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        toastShortMessage(msg);
    }

    /**
     * Shows nothing for an empty message, or before any Context has been seen.
     */
    public static void toastShortMessage(String msg) {
        if (appContext == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
