/*
 * Saves bitmaps to files on the calling thread, choosing the format from the path's extension.
 */
package com.xinlan.imageeditlibrary.editimage.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Writes [bitmap] to [filePath] (parent folders are created): PNG for a ".png" path, JPEG
     * otherwise. Blocking.
     * @return whether the file was written
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        // Null, recycled or no path gives false without touching the file system.
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // Parent folders are created when missing; a failed mkdirs gives false.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        Bitmap.CompressFormat format = filePath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100; PNG is lossless and ignores this value.
            boolean ok = bitmap.compress(format, 100, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            // An I/O error is printed and reported as false; the stream is closed by
            // try-with-resources.
            e.printStackTrace();
            return false;
        }
    }
}
