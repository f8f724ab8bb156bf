/*
 * Loads one image per call through Glide on a shared cached thread pool and returns a fresh
 * LiveData at once. The worker blocks on Glide's future and posts either the image or the error.
 * The two methods differ only in decoding to a Bitmap or a Drawable.
 */
package com.belrelor.chatlib.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrelor.chatlib.base.model.bean.Response;
import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a single image (through Glide's cache) on a background thread and delivers it as a
 * Response: success with the image, or a failure with the error message.
 */
public final class ImageDownloader {

    /**
     * A cached pool starts a thread for each concurrent download and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ImageDownloader() {
    }

    public static LiveData<Response<Bitmap>> downloadSingleImage(Context context, final String url) {
        // The application context keeps the worker from holding the calling screen.
        final Context app = context.getApplicationContext();
        final MutableLiveData<Response<Bitmap>> liveData = new MutableLiveData<>();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // get() blocks until Glide finishes, which is why this runs on the pool and
                    // not the main thread.
                    Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                    // Uses postValue, because setValue may only be called on the main thread.
                    liveData.postValue(new Response<>(Response.STATUS_SUCCESS, null, bitmap));
                } catch (Exception e) {
                    // Any failure, including an interrupted wait, becomes a local error; the
                    // message can be null.
                    liveData.postValue(new Response<Bitmap>(Response.STATUS_LOCAL_ERROR, e.getMessage(), null));
                }
            }
        });
        return liveData;
    }

    public static LiveData<Response<Drawable>> downloadSingleImageDrawable(Context context, final String url) {
        final Context app = context.getApplicationContext();
        final MutableLiveData<Response<Drawable>> liveData = new MutableLiveData<>();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Drawable drawable = Glide.with(app).load(url).submit().get();
                    liveData.postValue(new Response<>(Response.STATUS_SUCCESS, null, drawable));
                } catch (Exception e) {
                    liveData.postValue(new Response<Drawable>(Response.STATUS_LOCAL_ERROR, e.getMessage(), null));
                }
            }
        });
        return liveData;
    }
}
