// Stand-in for Tencent LiteAV UGC com.tencent.ugc.TXVideoEditer (video SDK not available here):
// preprocessing and generation report failure (TXVideoEditConstants.RESULT_UNAVAILABLE) to the
// listeners; preview does nothing; getThumbnail grabs real frames with MediaMetadataRetriever.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Video editor: cut, filter, BGM, preview, thumbnails and output. */
public class TXVideoEditer {

    private static final String UNAVAILABLE_MSG = "视频编辑组件不可用";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String videoPath;
    private TXThumbnailListener thumbnailListener;
    private TXVideoProcessListener processListener;
    private TXVideoGenerateListener generateListener;

    public TXVideoEditer(Context context) {
    }

    public int setVideoPath(String videoPath) {
        // Any path, even null or a missing file, is accepted with 0 and is not opened until
        // getThumbnail runs.
        this.videoPath = videoPath;
        return 0;
    }

    public void setCutFromTime(long startTime, long endTime) {
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setThumbnail(TXVideoEditConstants.TXThumbnail thumbnail) {
    }

    public void setThumbnailListener(TXThumbnailListener listener) {
        this.thumbnailListener = listener;
    }

    public void setVideoProcessListener(TXVideoProcessListener listener) {
        this.processListener = listener;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.generateListener = listener;
    }

    /** Preprocessing is not available: the process listener hears a failure. */
    public void processVideo() {
        final TXVideoProcessListener listener = processListener;
        if (listener == null) {
            return;
        }
        // Posted to the main looper, so the failure arrives after processVideo returns, and only
        // the listener set at call time hears it; onProcessProgress is never called here, unlike
        // the SDK, which reports progress before completing.
        mainHandler.post(() -> listener.onProcessComplete(unavailable()));
    }

    /** Output is not available: the generate listener hears a failure. */
    public void generateVideo(int videoCompressed, String videoOutputPath) {
        final TXVideoGenerateListener listener = generateListener;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onGenerateComplete(unavailable()));
    }

    private static TXVideoEditConstants.TXGenerateResult unavailable() {
        TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        result.retCode = TXVideoEditConstants.RESULT_UNAVAILABLE;
        result.descMsg = UNAVAILABLE_MSG;
        return result;
    }

    public void cancel() {
    }

    /**
     * Frames of the video at the given times (ms), scaled to width x height, delivered one by one
     * to the listener on a background thread.
     */
    public void getThumbnail(final List<Long> list, final int width, final int height, boolean fast,
                             final TXThumbnailListener listener) {
        // fast is ignored here: each frame is the sync frame nearest the asked time, so it can lie
        // some way from it, and a frame that can't be read is skipped, so its index never reaches
        // the listener.
        final String path = videoPath;
        if (listener == null || list == null || path == null) {
            return;
        }
        final List<Long> times = new ArrayList<>(list);
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                for (int i = 0; i < times.size(); i++) {
                    long timeMs = times.get(i);
                    Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) {
                        continue;
                    }
                    if (width > 0 && height > 0 && (frame.getWidth() != width || frame.getHeight() != height)) {
                        Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                        if (scaled != frame) {
                            frame.recycle();
                        }
                        frame = scaled;
                    }
                    listener.onThumbnail(i, timeMs, frame);
                }
            } catch (RuntimeException e) {
                // Unreadable video: no thumbnails.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing more to free.
                }
            }
        }, "TXVideoEditer-thumbnail").start();
    }

    public void startPlayFromTime(long startTime, long endTime) {
    }

    public void previewAtTime(long timeMs) {
    }

    public void pausePlay() {
    }

    public void resumePlay() {
    }

    public void stopPlay() {
    }

    public void release() {
        thumbnailListener = null;
        processListener = null;
        generateListener = null;
    }

    public void setFilter(Bitmap bitmap) {
    }

    public void setSpecialRatio(float specialRatio) {
    }

    /** BGM duration in ms, or -1 when it cannot be used. */
    public int setBGM(String path) {
        return -1;
    }

    public void setBGMLoop(boolean looping) {
    }

    public void setBGMStartTime(long startTime, long endTime) {
    }

    public void setBGMVolume(float volume) {
    }

    public void setVideoVolume(float volume) {
    }

    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    public interface TXVideoProcessListener {
        void onProcessProgress(float progress);

        void onProcessComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int time);

        void onPreviewFinished();
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }
}
