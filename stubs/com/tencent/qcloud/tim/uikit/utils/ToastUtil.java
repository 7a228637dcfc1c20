/*
 * Stand-in for TUIKit 4.x (com.tencent.qcloud.tim.uikit.utils.ToastUtil): a short toast, shown with
 * the application of this process.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void toastShortMessage(String message) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
