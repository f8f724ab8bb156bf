package com.belrelor.mddmerchant.record.util;

import android.content.Context;

import java.io.File;

/**
 * Files of the video recording feature. Recorded clips, joined/edited videos and their thumbnails
 * are kept in the "record" folder of the app's cache (external cache when available).
 */
public final class RecordFileUtil {

    /** Folder name, inside the cache directories, of the recording feature's temporary files. */
    public static final String RECORD_CACHE_DIR = "record";

    private RecordFileUtil() {
    }

    /**
     * Deletes the recording cache folders (external and internal) with everything in them; run at
     * start-up, off the main thread.
     */
    public static void clearVideoRecordCache(Context context) {
        File external = context.getExternalCacheDir();
        if (external != null) {
            delete(new File(external, RECORD_CACHE_DIR));
        }
        delete(new File(context.getCacheDir(), RECORD_CACHE_DIR));
    }

    private static void delete(File file) {
        if (!file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }
}
