package com.garlario.thlottery.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the news and article lists.
 */
public class DateUtil {

    /**
     * A timestamp in milliseconds given as text, e.g. "1500000000000", as local date and time
     * "yyyy-MM-dd HH:mm".
     */
    public static String stampToDate(String stamp) {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe. A
        // null or non-numeric stamp throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(stamp)));
    }

    /** The local day of a timestamp in milliseconds, as "yyyy-MM-dd". */
    public static String getdayDataFormat(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
