// Stand-in for Matisse 0.5.x com.zhihu.matisse.internal.entity.CaptureStrategy.
package com.zhihu.matisse.internal.entity;

/**
 * Where a photo taken from the picker is stored: isPublic picks the public Pictures folder
 * (else the app's own external Pictures folder); authority is the FileProvider that shares it
 * with the camera app.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
