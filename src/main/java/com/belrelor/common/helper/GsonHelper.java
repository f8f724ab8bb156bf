/*
 * Keeps one Gson that writes null fields and leaves characters such as < > & unescaped, and parses
 * JSON arrays into typed lists.
 */
package com.belrelor.common.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's Gson configuration.
 */
public final class GsonHelper {

    /**
     * Built once at class load and shared by every caller, since a Gson instance can be used from
     * several threads.
     */
    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .disableHtmlEscaping()
            .create();

    private GsonHelper() {
    }

    /** Gson writing nulls and leaving HTML characters unescaped (thread-safe, shared). */
    public static Gson generateDefaultGson() {
        return GSON;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> analyzeList(Gson gson, String json, Class<T> cls) {
        // getParameterized builds List<cls> at runtime, so the elements become cls objects instead
        // of Gson's default maps. The cast is unchecked.
        return (List<T>) gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
