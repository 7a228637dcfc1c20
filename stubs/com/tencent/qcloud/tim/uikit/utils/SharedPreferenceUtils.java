/*
 * Stand-in for TUIKit 4.x (com.tencent.qcloud.tim.uikit.utils.SharedPreferenceUtils): values and
 * lists in SharedPreferences. A value is stored with the type of the value given; a list is stored
 * as JSON.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferenceUtils {

    public static void putData(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * @param defValue the value when there is none; its type is the type read
     */
    public static Object getData(SharedPreferences sp, String key, Object defValue) {
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static <T> void putListData(SharedPreferences sp, String key, List<T> list) {
        sp.edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * @return the stored list, empty when there is none
     */
    public static <T> List<T> getListData(SharedPreferences sp, String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json != null) {
            Gson gson = new Gson();
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        }
        return list;
    }

    public static void clearShared(SharedPreferences sp, String key) {
        sp.edit().remove(key).apply();
    }
}
