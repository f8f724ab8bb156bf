/*
 * Typed reads and writes on one preferences file, fetched anew on every call. Writes are sorted by
 * value type into the matching editor method, then applied or committed.
 */
package com.britetix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.Set;

/**
 * Static access to the app's default SharedPreferences (file "&lt;package&gt;_preferences"). The
 * Context is blankj's {@link Utils#getApp()}, so Utils.init(app) must have run first.
 */
public final class SPUtils {

    private SPUtils() {
    }

    /**
     * The lookup happens on each call, so no instance is held here.
     */
    private static SharedPreferences sp() {
        Context app = Utils.getApp();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return sp().edit();
    }

    /**
     * Stores the value with apply().
     */
    public static void put(String key, Object value) {
        put(key, value, false);
    }

    /**
     * Stores a String, Boolean, Integer, Long, Float or Set&lt;String&gt; (any other object as its
     * toString(); null removes the key). commit=true writes synchronously.
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value, boolean commit) {
        SharedPreferences.Editor editor = editor();
        // Null removes the key rather than storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            // A Double is narrowed to float, so precision beyond float is lost, for example 0.1 is
            // stored as 0.1f.
            editor.putFloat(key, ((Double) value).floatValue());
        } else if (value instanceof Set) {
            // The cast is unchecked, so the set is assumed to hold only Strings.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other type is stored as its toString() and can only be read back as a String.
            editor.putString(key, value.toString());
        }
        // commit() blocks until the write is on disk. apply() updates memory now and writes in the
        // background.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static String getString(String key) {
        // A missing key reads as the empty string, and missing ints and booleans read as 0 and
        // false.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return sp().getStringSet(key, defValue);
    }

    public static void remove(String key) {
        // Removal is asynchronous, the same as put without commit.
        editor().remove(key).apply();
    }
}
