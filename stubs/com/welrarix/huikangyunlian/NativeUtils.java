/*
 * Stand-in for the app's native library wrapper (com.welrarix.huikangyunlian.NativeUtils). The
 * native library is not part of the project and hides its values from a reader; nothing of it is
 * decoded here. The answers carry nothing: 0 for the numbers and an empty string for the text
 * (HomeJinghuaNewFragment calls replace on it, so it must not be null).
 */
package com.welrarix.huikangyunlian;

public class NativeUtils {

    public static int getUpdatens() {
        return 0;
    }

    public static int getUpdates() {
        return 0;
    }

    public static String getStringFromNative() {
        return "";
    }
}
