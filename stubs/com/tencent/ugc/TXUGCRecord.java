// Stand-in for Tencent LiteAV UGC com.tencent.ugc.TXUGCRecord (video SDK not available here):
// no camera is opened and nothing is recorded; starting a recording returns the "not initialised"
// code (-4) and the other calls do nothing.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Short-video recorder. */
public class TXUGCRecord {

    /** Returned when the recording SDK is not available. */
    public static final int START_RESULT_NOT_INIT = -4;
    /** Returned by the other recording calls when there is no recording. */
    public static final int RESULT_NO_RECORDING = -1;

    private static TXUGCRecord sInstance;

    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;

    private TXUGCRecord(Context context) {
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TXUGCRecord(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The listener is stored but never called here, so no progress or completion events ever
     * arrive, unlike the SDK, which reports recording progress and the finished recording through
     * it.
     */
    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView videoView) {
        return START_RESULT_NOT_INIT;
    }

    public void stopCameraPreview() {
    }

    public int startRecord(String videoFilePath, String coverPath) {
        return START_RESULT_NOT_INIT;
    }

    public int pauseRecord() {
        return RESULT_NO_RECORDING;
    }

    public int resumeRecord() {
        return START_RESULT_NOT_INIT;
    }

    public int stopRecord() {
        return RESULT_NO_RECORDING;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public void release() {
        listener = null;
        partsManager.deleteAllParts();
    }

    /** BGM duration in ms, or -1 when it cannot be played. */
    public int setBGM(String path) {
        // Always -1 here for any path, whereas the SDK returns the music's duration in
        // milliseconds when the file can be played.
        return -1;
    }

    public boolean playBGMFromTime(int startTime, int endTime) {
        return false;
    }

    public boolean pauseBGM() {
        return false;
    }

    public boolean resumeBGM() {
        return false;
    }

    public boolean stopBGM() {
        return false;
    }

    public boolean setBGMVolume(float volume) {
        return false;
    }

    public void setMute(boolean isMute) {
    }

    public void setRecordSpeed(int recordSpeed) {
    }

    public void setAspectRatio(int displayAspectRatio) {
    }

    public void setHomeOrientation(int homeOrientation) {
    }

    public void setRenderRotation(int rotation) {
    }

    public boolean switchCamera(boolean isFront) {
        return false;
    }

    public boolean toggleTorch(boolean enable) {
        return false;
    }

    public int getMaxZoom() {
        return 0;
    }

    public boolean setZoom(int value) {
        return false;
    }

    public void setFocusPosition(float eventX, float eventY) {
    }

    public void setFilter(Bitmap filterImage) {
    }

    public void setFilter(Bitmap leftBitmap, float leftIntensity, Bitmap rightBitmap, float rightIntensity, float leftRatio) {
    }

    public void setSpecialRatio(float specialRatio) {
    }

    public void setBeautyDepth(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
    }

    public void setFaceScaleLevel(float level) {
    }

    public void setEyeScaleLevel(float level) {
    }

    public void setFaceShortLevel(int level) {
    }

    public void setFaceVLevel(int level) {
    }

    public void setChinLevel(int level) {
    }

    public void setNoseSlimLevel(int level) {
    }

    public void setGreenScreenFile(String path, boolean isLoop) {
    }

    public void setMotionTmpl(String motionPath) {
    }
}
