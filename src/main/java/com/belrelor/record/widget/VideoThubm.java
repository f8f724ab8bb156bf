package com.belrelor.record.widget;

/**
 * A thumbnail of the edited video: its time (ms) and image file.
 */
public class VideoThubm {
    private final long time;
    private final String thumbPath;

    public VideoThubm(long time, String thumbPath) {
        this.time = time;
        this.thumbPath = thumbPath;
    }

    public long getTime() {
        return time;
    }

    public String getThumbPath() {
        return thumbPath;
    }
}
