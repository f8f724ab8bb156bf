package com.belrelor.chatlib.base.model.bean;

/**
 * Reply of an image upload, delivered several times: while sending, unfinished successes carrying
 * the progress (0..100); at the end, the server's envelope (data = the images' URLs) marked
 * finished.
 */
public class ImageResponse<T> extends Response<T> {

    private transient int progress;

    public ImageResponse() {
    }

    /** An unfinished, successful update with the upload progress in percent. */
    public static <T> ImageResponse<T> progress(int progress) {
        ImageResponse<T> response = new ImageResponse<>();
        response.setStatus(STATUS_SUCCESS);
        response.setFinished(false);
        response.progress = progress;
        return response;
    }

    public int getProgress() {
        return progress;
    }
}
