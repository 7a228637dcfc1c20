/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface). No push service can be reached from
 * this host, so the app never registers and its registration id stays empty. A notification's
 * open reaches the app as the broadcast ACTION_NOTIFICATION_OPENED with its extras JSON under
 * EXTRA_EXTRA.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
