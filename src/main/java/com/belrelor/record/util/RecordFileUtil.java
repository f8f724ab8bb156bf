package com.belrelor.record.util;

import android.content.Context;

import java.io.File;

/**
 * Files of the video recording feature. Recorded clips, joined/edited videos and their thumbnails
 * are kept in the "record" folder of the app's cache (external cache when available), cleared at
 * start-up; downloaded music stays in the "bgm" folder of the app's files.
 */
public class RecordFileUtil {

    /** Folder name, inside the cache directories, of the recording feature's temporary files. */
    public static final String RECORD_CACHE_DIR = "record";

    protected RecordFileUtil() {
    }

    public static String getVideoRecordCachePath(Context context) {
        return newFile(cacheDir(context), ".mp4");
    }

    public static String getVideoGenCachePath(Context context) {
        return newFile(cacheDir(context), ".mp4");
    }

    public static String getVideoThubmnailCachePath(Context context) {
        return newFile(cacheDir(context), ".jpg");
    }

    public static String getBgmPath(Context context) {
        return newFile(new File(context.getFilesDir(), "bgm"), ".mp3");
    }

    private static File cacheDir(Context context) {
        File external = context.getExternalCacheDir();
        return new File(external != null ? external : context.getCacheDir(), RECORD_CACHE_DIR);
    }

    private static String newFile(File dir, String suffix) {
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return new File(dir, System.nanoTime() + suffix).getPath();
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
