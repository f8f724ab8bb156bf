/*
 * Runs the module's HTTP requests on a pooled background thread and hands each outcome to the
 * caller as LiveData posted from that thread. Each public method builds a Runnable that run()
 * wraps with the optional loading dialog. Form posts go through post(), uploads through
 * uploadBody() and upload(), and all of them end in execute(), which adds the app's common
 * parameters as headers and returns the reply text. doPost filters by the envelope's status
 * itself; the other three hand the text to parseResponse(), which turns any failure into a
 * local-error Response of the requested type.
 */
package com.belrelor.chatlib.base.model.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrelor.chatlib.R;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.core.view.widget.CustomProgressDialog;
import com.belrelor.common.base.BaseApplication;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.helper.NetHelper;
import com.belrelor.common.helper.OkHttpHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Requests of the chat module and the screens built on it, run on a background thread with the
 * result delivered as LiveData. A request is an HTTP POST with form parameters (the body's
 * entries or fields; nested values as JSON text) plus the app's common parameters (login token,
 * device id); the reply is the backend's envelope {"status", "msg", "data"}, parsed with Gson into
 * the options' data type. With isShowLoading the loading dialog covers the screen meanwhile.
 * <p>
 * The LiveData values are typed by the data type given in the options, hence the raw return
 * types: assign them to LiveData of that type.
 */
public class DataRepository {

    /**
     * Part type of files uploaded from disk; bitmap uploads use the JPEG type below.
     */
    private static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DataRepository sInstance;

    /**
     * Cached pool: each request takes an idle thread or a new one, so simultaneous requests do not
     * queue behind each other.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    /**
     * Posts the loading dialog's show and stop to the UI thread. Both go through this one queue,
     * and a show is posted before its work starts, so it runs before the matching stop.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static DataRepository getInstance() {
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new DataRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Emits the parsed reply when its status is success, else null (failure status, no
     * connection, unreadable reply).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public LiveData doPost(final NetOptions options, final Context context) {
        final MutableLiveData liveData = new MutableLiveData();
        run(options, context, new Runnable() {
            @Override
            public void run() {
                Object result = null;
                try {
                    String json = post(options);
                    JsonObject envelope = JsonParser.parseString(json).getAsJsonObject();
                    JsonElement status = envelope.get("status");
                    // Only status "00" leads to parsing. A reply such as {"status":"01"} emits
                    // null, and so does any exception caught below, including a reply that is not
                    // a JSON object.
                    if (status != null && !status.isJsonNull() && Response.STATUS_SUCCESS.equals(status.getAsString())) {
                        // Parses the already built tree into the options' type, without reading
                        // the text a second time.
                        result = gson().fromJson(envelope, dataType(options));
                    }
                } catch (Exception e) {
                    result = null;
                }
                liveData.postValue(result);
            }
        });
        return liveData;
    }

    /**
     * Always emits a Response (of the options' data type): the parsed reply, or a failure with
     * status {@link Response#STATUS_LOCAL_ERROR} and a message when there is no usable reply.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public LiveData doPostResponse(final NetOptions options, final Context context) {
        final MutableLiveData liveData = new MutableLiveData();
        run(options, context, new Runnable() {
            @Override
            public void run() {
                // parseResponse returns a value on every path, so observers here get a Response
                // rather than null.
                liveData.postValue(parseResponse(options, new Callable() {
                    @Override
                    public String call() throws IOException {
                        return post(options);
                    }
                }));
            }
        });
        return liveData;
    }

    /**
     * Uploads the options' files (multipart "files", with "type" = the image type). Emits
     * unfinished ImageResponse progress updates, then the final parsed reply (data = URLs).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public LiveData doUpLoadImage(final NetOptions options, final Context context) {
        final MutableLiveData liveData = new MutableLiveData();
        run(options, context, new Runnable() {
            @Override
            public void run() {
                liveData.postValue(parseResponse(options, new Callable() {
                    @Override
                    public String call() throws IOException {
                        // Starts with the "type" and common-parameter parts, then adds one "files"
                        // part per path, named after the file. Null paths send the form without
                        // files.
                        MultipartBody.Builder multipart = uploadBody(options);
                        String[] paths = options.getFilePaths();
                        if (paths != null) {
                            for (String path : paths) {
                                File file = new File(path);
                                multipart.addFormDataPart("files", file.getName(), RequestBody.create(MEDIA_TYPE_IMAGE, file));
                            }
                        }
                        // upload posts progress values to this same LiveData before the outer
                        // postValue delivers the final reply. postValue keeps only the latest
                        // pending value, so observers may miss progress steps, but the final value
                        // is posted last.
                        return upload(options, multipart.build(), liveData);
                    }
                }));
            }
        });
        return liveData;
    }

    /**
     * As {@link #doUpLoadImage} for an in-memory bitmap (sent as a JPEG); recycle frees the bitmap
     * once it has been encoded.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public LiveData doUpLoadBitmapImage(final NetOptions options, final Context context, final boolean recycle) {
        final MutableLiveData liveData = new MutableLiveData();
        run(options, context, new Runnable() {
            @Override
            public void run() {
                liveData.postValue(parseResponse(options, new Callable() {
                    @Override
                    public String call() throws IOException {
                        Bitmap bitmap = options.getBitmap();
                        // A missing bitmap is reported like a network failure, because
                        // parseResponse maps every IOException to the network-status hint.
                        if (bitmap == null) {
                            throw new IOException("no bitmap to upload");
                        }
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        // Encoding at quality 90 happens before recycle frees the pixels. After a
                        // call with recycle true, the caller must not draw or reuse the bitmap.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        if (recycle) {
                            bitmap.recycle();
                        }
                        MultipartBody.Builder multipart = uploadBody(options);
                        // The part's file name is the current time in milliseconds plus ".jpg", so
                        // no file name is needed from the caller.
                        multipart.addFormDataPart("files", System.currentTimeMillis() + ".jpg",
                                RequestBody.create(MEDIA_TYPE_JPEG, out.toByteArray()));
                        return upload(options, multipart.build(), liveData);
                    }
                }));
            }
        });
        return liveData;
    }

    // ---------------------------------------------------------------------------------- internals

    private interface Callable {
        /**
         * Only IOException may escape, which lets parseResponse tell transport failures apart from
         * parse failures.
         */
        String call() throws IOException;
    }

    private static Gson gson() {
        return GsonHelper.generateDefaultGson();
    }

    /**
     * Without a data type the reply becomes Response<Object>, whose data Gson fills with untyped
     * maps, lists and doubles.
     */
    private static Type dataType(NetOptions options) {
        return options.getDataType() != null ? options.getDataType() : new TypeToken<Response<Object>>() {
        }.getType();
    }

    /** Runs the work on a background thread, with the loading dialog around it if asked for. */
    private void run(final NetOptions options, final Context context, final Runnable work) {
        // No dialog is shown without a context, even when one is asked for. The same condition
        // guards the stop below, so each show is paired with a stop.
        if (options.isShowLoading() && context != null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    CustomProgressDialog.show(context);
                }
            });
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The finally block removes the dialog even when the work throws.
                    work.run();
                } finally {
                    if (options.isShowLoading() && context != null) {
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                CustomProgressDialog.stop();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * There are three failure outcomes. An IOException, including an HTTP error from execute,
     * gives the network-status hint. Text that parses to null, as Gson does for an empty body,
     * gives an error without a message. A parse exception gives that exception's message. A reply
     * with a failure status is returned as parsed, not replaced.
     */
    private Object parseResponse(NetOptions options, Callable request) {
        String json;
        try {
            json = request.call();
        } catch (IOException e) {
            return localError(options, string(R.string.hint_network_status_error));
        }
        try {
            Object parsed = gson().fromJson(json, dataType(options));
            if (parsed == null) {
                return localError(options, null);
            }
            return parsed;
        } catch (Exception e) {
            return localError(options, e.getMessage());
        }
    }

    /** A failed Response of the options' data type (ImageResponse for uploads). */
    @SuppressWarnings("rawtypes")
    private static Object localError(NetOptions options, String msg) {
        Response response;
        // The raw class of the requested type decides the error's class, so an upload typed
        // ImageResponse<List<String>> gets an ImageResponse. The value then matches the type its
        // observers expect.
        Class<?> raw = TypeToken.get(dataType(options)).getRawType();
        if (ImageResponse.class.isAssignableFrom(raw)) {
            response = new ImageResponse();
        } else {
            response = new Response();
        }
        response.setStatus(Response.STATUS_LOCAL_ERROR);
        response.setMsg(msg);
        return response;
    }

    private static String string(int resId) {
        BaseApplication app = BaseApplication.getInstance();
        // Null before the application instance exists; the message is then null too.
        return app == null ? null : app.getString(resId);
    }

    /**
     * The app's common map is used in three places: as form fields in post(), as parts in
     * uploadBody() and as headers in execute().
     */
    private static Map<String, String> commonParams() {
        BaseApplication app = BaseApplication.getInstance();
        return app == null ? null : app.getCommonHeader();
    }

    private static String post(NetOptions options) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        Map<String, String> common = commonParams();
        JsonObject fields = toFields(options.getBody());
        if (fields != null) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                JsonElement value = e.getValue();
                if (value == null || value.isJsonNull()) {
                    continue;
                }
                // Primitives go as their text, everything else as JSON text, so
                // {"ids":[1,2],"n":5} sends ids=[1,2] and n=5.
                form.add(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        if (common != null) {
            for (Map.Entry<String, String> e : common.entrySet()) {
                // Body fields win over common parameters of the same name. A body with token=a and
                // common parameters token=b, device=d sends token=a and device=d.
                if (fields == null || !fields.has(e.getKey())) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        return execute(new Request.Builder().url(options.getUrl()).post(form.build()));
    }

    /** The body as name/value pairs: a Map's entries or an object's fields. */
    private static JsonObject toFields(Object body) {
        if (body == null) {
            return null;
        }
        JsonElement tree = gson().toJsonTree(body);
        // A body that does not serialize to a JSON object, such as a String or a List, contributes
        // no fields, so only the common parameters are sent.
        return tree.isJsonObject() ? tree.getAsJsonObject() : null;
    }

    private static MultipartBody.Builder uploadBody(NetOptions options) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The "type" part is sent only when an image type is set. Common parameters are then added
        // without checking for clashing names.
        if (options.getImageType() != null) {
            multipart.addFormDataPart("type", options.getImageType());
        }
        Map<String, String> common = commonParams();
        if (common != null) {
            for (Map.Entry<String, String> e : common.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        return multipart;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String upload(NetOptions options, RequestBody body, final MutableLiveData liveData) throws IOException {
        RequestBody progressBody = OkHttpHelper.createProgressRequestBody(body, new OkHttpHelper.ProgressRequestListener() {
            // Starts at -1 so the very first callback, even at 0 percent, posts a value.
            private int mLast = -1;

            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                // The long product is taken before the cast, so large bodies do not overflow:
                // 512000 of 1024000 bytes gives 50. A length that is not above 0 reports 0.
                int percent = contentLength > 0 ? (int) (bytesWritten * 100 / contentLength) : 0;
                // Posts only when the whole percentage changes, so many small writes produce one
                // update per step.
                if (percent != mLast) {
                    mLast = percent;
                    liveData.postValue(ImageResponse.progress(percent));
                }
            }
        });
        return execute(new Request.Builder().url(options.getUrl()).post(progressBody));
    }

    private static String execute(Request.Builder builder) throws IOException {
        Map<String, String> common = commonParams();
        if (common != null) {
            for (Map.Entry<String, String> e : common.entrySet()) {
                // header() replaces any header of the same name already on the builder.
                builder.header(e.getKey(), e.getValue());
            }
        }
        Request request = builder.build();
        // A blocking call on the worker thread; try-with-resources closes the response after the
        // body has been read.
        try (okhttp3.Response response = NetHelper.getOkHttpClient().newCall(request).execute()) {
            // Any non-2xx code becomes an IOException, so doPost emits null and parseResponse
            // reports the network hint.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + request.url());
            }
            ResponseBody body = response.body();
            // A missing body reads as empty text, which parseResponse turns into an error without
            // a message.
            return body == null ? "" : body.string();
        }
    }
}
