/*
 * Creates one shared OkHttpClient on first use and runs blocking JSON POSTs and JSON-array parsing
 * on top of it. syncPostJson serializes the parameter map with the shared Gson from GsonHelper,
 * sends it on the calling thread and returns the response text. Any non-2xx status becomes an
 * IOException. These calls block, so on Android they have to run off the main thread.
 */
package com.belrelor.common.helper;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's one OkHttp client and small synchronous helpers on it.
 */
public final class NetHelper {

    /**
     * The content type sent with every POST body. The utf-8 charset decides how the JSON string is
     * encoded into bytes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile lets the double-checked locking below hand a fully built client to other threads.
     */
    private static volatile OkHttpClient sClient;

    private NetHelper() {
    }

    public static OkHttpClient getOkHttpClient() {
        // The outer check skips the lock once the client exists. The inner check stops two threads
        // that both saw null from each building a client.
        if (sClient == null) {
            synchronized (NetHelper.class) {
                if (sClient == null) {
                    sClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return sClient;
    }

    /** POSTs params as a JSON object with the given headers (either may be null); returns the body. */
    public static String syncPostJson(String url, Map<String, ?> params, Map<String, String> headers) throws IOException {
        // Null params send the empty object "{}" rather than no body. Null values inside the map
        // are written as null, because the shared Gson serializes nulls.
        String json = params == null ? "{}" : GsonHelper.generateDefaultGson().toJson(params);
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON, json));
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // Entries with a null key or value are skipped. header() replaces any earlier
                // value with the same name.
                if (e.getKey() != null && e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        // try-with-resources closes the response and frees its connection, on success and when
        // throwing alike.
        try (Response response = getOkHttpClient().newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                // A 404, for example, throws "HTTP 404 from " plus the url, and the error body is
                // discarded.
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            ResponseBody body = response.body();
            // Reads the whole body into a string. A missing body yields "" rather than null.
            return body == null ? "" : body.string();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> analyzeList(String json, Class<T> cls) {
        // Does the same as GsonHelper.analyzeList, always using the shared Gson.
        return (List<T>) GsonHelper.generateDefaultGson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
