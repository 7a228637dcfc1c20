package com.welrarix.huikangyunlian.chatkeyboard.utils;

import android.content.Context;

/**
 * Screen sizes for laying out the emoji keyboard.
 */
public class DisplayUtils {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
