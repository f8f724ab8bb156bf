/*
 * Converts between times and fractions of the video length for a VideoProgressView.
 * setCurrentTimeMs places the view's cursor at a fraction, and seek turns a fraction from the view
 * back into a time for the listener. setVideoProgressView must run before addRangeSliderView,
 * which uses the view without a check.
 */
package com.belrelor.record.widget;

/**
 * Ties the time line to the video: moves its cursor with the played time, reports the user's
 * seeks, and holds the range sliders.
 */
public class VideoProgressController {
    private final long mDuration;
    private VideoProgressView mView;
    private VideoProgressSeekListener mListener;
    private int mDisplayWidth;

    public VideoProgressController(long duration) {
        mDuration = duration;
    }

    public void setVideoProgressView(VideoProgressView view) {
        mView = view;
        view.mController = this;
    }

    public void setVideoProgressSeekListener(VideoProgressSeekListener listener) {
        mListener = listener;
    }

    public void setVideoProgressDisplayWidth(int width) {
        mDisplayWidth = width;
    }

    public long getDuration() {
        return mDuration;
    }

    public void addRangeSliderView(int index, RangeSliderViewContainer container) {
        // An index past the last child appends the slider at the end.
        mView.addView(container, Math.min(index, mView.getChildCount()));
    }

    public void setCurrentTimeMs(long timeMs) {
        // With a length of 0 the division is skipped and the cursor stays where it is.
        if (mView != null && mDuration > 0) mView.setCursor((float) timeMs / mDuration);
    }

    void seek(float fraction, boolean finish) {
        // Example: fraction 0.25 of a 20000 length gives 5000. The cursor moves even when no
        // listener is set.
        long time = (long) (fraction * mDuration);
        setCurrentTimeMs(time);
        if (mListener == null) return;
        if (finish) mListener.onVideoProgressSeekFinish(time);
        else mListener.onVideoProgressSeek(time);
    }

    public interface VideoProgressSeekListener {
        void onVideoProgressSeek(long startTimeMs);

        void onVideoProgressSeekFinish(long currentTimeMs);
    }
}
