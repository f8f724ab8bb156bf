// Stand-in for zxing-lite 1.1.x com.king.zxing.camera.CameraManager (written from the project's calls).
// No camera preview is opened here; only the torch is driven, through the system camera service.
package com.king.zxing.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

/** Torch control for the scan screens. */
public final class CameraManager {

    private final Context context;
    private OnTorchListener onTorchListener;
    private boolean torch;

    public CameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnTorchListener(OnTorchListener listener) {
        this.onTorchListener = listener;
    }

    /**
     * Turns the back camera's flash on or off; the listener hears the new state only when the
     * device did switch it.
     */
    public synchronized void setTorch(boolean newSetting) {
        if (newSetting == torch || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        android.hardware.camera2.CameraManager manager =
                (android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Boolean flash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (Boolean.TRUE.equals(flash) && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    manager.setTorchMode(id, newSetting);
                    torch = newSetting;
                    if (onTorchListener != null) {
                        onTorchListener.onTorchChanged(newSetting);
                    }
                    return;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            // Torch unavailable (in use or no flash): state unchanged.
        }
    }

    public interface OnTorchListener {
        void onTorchChanged(boolean torch);
    }
}
