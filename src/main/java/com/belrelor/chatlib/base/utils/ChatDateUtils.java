/*
 * Turns epoch milliseconds into the date texts of the chat lists. It picks a SimpleDateFormat
 * pattern by comparing the time's calendar year and day of year with today's, in the default time
 * zone and locale. getTimeString and getTimeStringByPattern choose the pattern, getTime wraps the
 * millis in a Date, and dateFormat formats it.
 */
package com.belrelor.chatlib.base.utils;

import com.belrelor.chatlib.R;
import com.belrelor.common.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the chat and message lists.
 */
public final class ChatDateUtils {

    private ChatDateUtils() {
    }

    public static String dateFormat(Date date, String pattern) {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between callers.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getTime(long millis, String pattern) {
        return dateFormat(new Date(millis), pattern);
    }

    /** Formats with thisYearPattern for a time in the current year, else with otherYearPattern. */
    public static String getTimeStringByPattern(long millis, String thisYearPattern, String otherYearPattern) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return getTime(millis, now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? thisYearPattern : otherYearPattern);
    }

    /**
     * Chat-list time: "HH:mm" today, "&lt;yesterday&gt; HH:mm" yesterday, "MM-dd HH:mm" this year,
     * "yyyy-MM-dd HH:mm" before.
     */
    public static String getTimeString(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Yesterday is taken from a copy of now moved back one day, so it still matches across a
        // year boundary: at 00:30 on January 1, a time on December 31 counts as yesterday instead
        // of getting the full-date format below.
        Calendar yesterdayCal = (Calendar) now.clone();
        yesterdayCal.add(Calendar.DAY_OF_YEAR, -1);
        boolean isYesterday = yesterdayCal.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterdayCal.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        if (!isYesterday && now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return getTime(millis, "yyyy-MM-dd HH:mm");
        }
        // Only same-year times and yesterday reach here. A future time this year gives a negative
        // difference and falls through to "MM-dd HH:mm".
        int dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (dayDiff == 0) {
            return getTime(millis, "HH:mm");
        }
        if (isYesterday) {
            BaseApplication app = BaseApplication.getInstance();
            // Without an application instance the label is empty, so the text then starts with a
            // space.
            String yesterday = app == null ? "" : app.getString(R.string.chat_date_yesterday);
            return yesterday + " " + getTime(millis, "HH:mm");
        }
        return getTime(millis, "MM-dd HH:mm");
    }
}
