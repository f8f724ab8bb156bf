// Stand-in for zxing-lite 1.1.x com.king.zxing.OnCaptureCallback.
package com.king.zxing;

/** Receives a decoded code; returning true means the caller handled it. */
public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
