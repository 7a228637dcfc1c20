/*
 * Reads and writes single values in the app's default SharedPreferences through static helpers.
 * The preferences object is fetched from the first context passed and cached in mPreference for
 * all later calls. Every setter commits synchronously, so it blocks the calling thread until the
 * value is written.
 */
package com.welrarix.huikangyunlian.chatkeyboard.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 获取/保存SharedPreferences数据
 */
public class SharedPreferencedUtils {
    public static SharedPreferences mPreference;

    public static SharedPreferences getPreference(Context context) {
        // Only the first call does this lookup; later calls reuse the cached object and ignore
        // their context.
        if (mPreference == null)
            mPreference = PreferenceManager.getDefaultSharedPreferences(context);
        return mPreference;
    }

    public static void setInteger(Context context, String key, int value) {
        // commit writes before it returns and reports success as a boolean, which is discarded
        // here.
        getPreference(context).edit().putInt(key, value).commit();
    }

    public static int getInteger(Context context, String key, int defValue) {
        return getPreference(context).getInt(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        getPreference(context).edit().putString(key, value).commit();
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return getPreference(context).getString(key, null);
    }

    public static String getString(Context context, String key,
                                   String defValue) {
        return getPreference(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defValue) {
        return getPreference(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPreference(context).edit().putBoolean(key, value).commit();
    }

    public static void setFloat(Context context, String key, Float value) {
        getPreference(context).edit().putFloat(key, value).commit();
    }

    public static Float getFloat(Context context, String key, Float defValue) {
        // A null default is replaced with 0, so a missing key then reads as 0f.
        return getPreference(context).getFloat(key, defValue != null ? defValue : 0f);
    }

    public static void setLong(Context context, String key, Long value) {
        getPreference(context).edit().putLong(key, value).commit();
    }

    public static Long getLong(Context context, String key, Long defValue) {
        return getPreference(context).getLong(key, defValue);
    }

}
