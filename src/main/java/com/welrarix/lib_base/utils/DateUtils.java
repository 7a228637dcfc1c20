package com.welrarix.lib_base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day bounds in seconds (as message timestamps are) and a day label for older messages.
 */
public class DateUtils {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Today 00:00:00 local time, in seconds.
     */
    public static long getTodayStartTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * Today 23:59:59 local time, in seconds.
     */
    public static long getTodayEndTime() {
        return getTodayStartTime() + 24 * 3600 - 1;
    }

    /**
     * The weekday (e.g. 星期三) for a time within the last 7 days, else the date yyyy-MM-dd.
     */
    public static String getWeekData(long ms) {
        if (ms >= (getTodayStartTime() - 6 * 24 * 3600) * 1000) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ms);
            return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(ms));
    }
}
