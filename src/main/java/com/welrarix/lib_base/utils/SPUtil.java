package com.welrarix.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access by file name and key. Used pairs: apptoken/apptoken_key (token),
 * MEMBER/MEMBER_KEY (Member as JSON), INFOS/INFOS_* (settings; INFOS_SYS_FONT_SIZE is an int),
 * APP_SQ/APP_SQ_KEY, READ_TIME/READ_TIME_KEY, VIDEO_TIME/VIDEO_TIME_KEY, HEALTH_ASSESS/SERIA_NUM
 * and search/search_key.
 */
public class SPUtil {

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String fileName, String key, String def) {
        return sp(context, fileName).getString(key, def);
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean def) {
        return sp(context, fileName).getBoolean(key, def);
    }

    public static int getInt(Context context, String fileName, String key, int def) {
        return sp(context, fileName).getInt(key, def);
    }

    /**
     * Stores a Boolean or an Integer as such; anything else is stored as its String value (null
     * removes the key).
     */
    public static void save(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = sp(context, fileName).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static void remove(Context context, String fileName, String key) {
        sp(context, fileName).edit().remove(key).apply();
    }

    public static void clear(Context context, String fileName) {
        sp(context, fileName).edit().clear().apply();
    }
}
