// Stand-in for zxing-lite 1.1.x com.king.zxing.CaptureHelper (written from the project's calls).
// The camera preview and live decoding are not rebuilt: the lifecycle calls keep the settings and
// do nothing else, so no result reaches the callback from the camera. Picture decoding is in
// com.king.zxing.util.CodeUtils; the torch works through getCameraManager().
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;

import androidx.fragment.app.Fragment;

import com.king.zxing.camera.CameraManager;
import com.king.zxing.camera.FrontLightMode;

/** Scan screen helper: settings, lifecycle hooks and the result callback. */
public class CaptureHelper {

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private CameraManager cameraManager;
    private OnCaptureCallback onCaptureCallback;

    private boolean vibrate;
    private boolean fullScreenScan;
    private boolean supportVerticalCode;
    private boolean continuousScan;
    private boolean autoRestartPreviewAndDecode = true;
    private FrontLightMode frontLightMode = FrontLightMode.OFF;

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this(fragment.requireActivity(), surfaceView, viewfinderView);
    }

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

    public void onCreate() {
        cameraManager = new CameraManager(activity);
    }

    public void onResume() {
        if (cameraManager == null) {
            cameraManager = new CameraManager(activity);
        }
    }

    public void onPause() {
        if (cameraManager != null) {
            cameraManager.setTorch(false);
        }
    }

    public void onDestroy() {
        onCaptureCallback = null;
    }

    /** No pinch zoom without a camera: the event is not consumed. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public CameraManager getCameraManager() {
        if (cameraManager == null) {
            cameraManager = new CameraManager(activity);
        }
        return cameraManager;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper autoRestartPreviewAndDecode(boolean autoRestartPreviewAndDecode) {
        this.autoRestartPreviewAndDecode = autoRestartPreviewAndDecode;
        return this;
    }
}
