/*
 * Time conversions that funnel into the DateFormat overloads. The pattern overloads build a fresh
 * SimpleDateFormat per call, while the DateFormat overloads reuse the caller's instance.
 */
package com.britetix.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between milliseconds, Date and formatted strings. A parse failure gives -1 (millis)
 * or null (Date).
 */
public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    private static DateFormat format(String pattern) {
        // A new instance per call means no two threads share one, since SimpleDateFormat is not
        // thread-safe. It uses the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return millis2String(millis, format(pattern));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static long string2Millis(String time, String pattern) {
        return string2Millis(time, format(pattern));
    }

    public static long string2Millis(String time, DateFormat format) {
        Date date = string2Date(time, format);
        // A failed or null parse collapses to -1.
        return date == null ? -1 : date.getTime();
    }

    public static Date string2Date(String time, String pattern) {
        return string2Date(time, format(pattern));
    }

    public static Date string2Date(String time, DateFormat format) {
        // Null input gives null instead of throwing.
        if (time == null) {
            return null;
        }
        try {
            // DateFormat.parse(String) reads from the start and ignores trailing text. It is
            // lenient by default, so month 13 rolls into the next year.
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2String(Date date, String pattern) {
        return date2String(date, format(pattern));
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString() {
        // Current time in DEFAULT_PATTERN, default time zone.
        return millis2String(getNowMills(), DEFAULT_PATTERN);
    }

    public static String getNowString(DateFormat format) {
        return millis2String(getNowMills(), format);
    }

    public static Calendar getNowCalendar() {
        return Calendar.getInstance();
    }
}
