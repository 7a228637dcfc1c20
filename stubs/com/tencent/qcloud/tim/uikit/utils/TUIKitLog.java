/*
 * Stand-in for TUIKit 4.x (com.tencent.qcloud.tim.uikit.utils.TUIKitLog): its log.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
