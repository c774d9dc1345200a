package com.galnovel.carchain.widght.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's timestamps, which are Unix times in seconds (as numbers or as decimal
 * strings), for display.
 */
public class DateUtils {

    /**
     * "yyyy-MM-dd", e.g. 1700000000 gives "2023-11-15" (in China time).
     */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    public static String formatDate(String seconds) {
        return formatDate(Long.parseLong(seconds));
    }

    /**
     * "yyyy-MM-dd HH:mm", e.g. 1700000000 gives "2023-11-15 06:13" (in China time).
     */
    public static String formatTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * How long ago, counted from now: "刚刚" under a minute, then "n分钟前", "n小时前" and "n天前"
     * up to a week; older times give the date as formatDate does.
     */
    public static String formatRelativeTime(long seconds) {
        long diff = System.currentTimeMillis() / 1000L - seconds;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 60 * 60) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 60 * 60) {
            return diff / (60 * 60) + "小时前";
        } else if (diff < 7 * 24 * 60 * 60) {
            return diff / (24 * 60 * 60) + "天前";
        }
        return formatDate(seconds);
    }
}
