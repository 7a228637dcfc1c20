package com.apkfuns.logutils;

import android.util.Log;

/**
 * Stand-in for LogUtils 1.7.x (com.apkfuns.logutils.LogUtils): writes the message through
 * android.util.Log under the tag "LogUtils".
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
