/*
 * Stand-in for JShare (cn.jiguang.share.android.utils.Logger): its log.
 */
package cn.jiguang.share.android.utils;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
