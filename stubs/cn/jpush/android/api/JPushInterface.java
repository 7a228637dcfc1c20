/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface). No push service can be reached from
 * this host, so the app never registers and its registration id stays empty.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
