/*
 * Builds file paths for the app cache directory and for camera photos in the shared DCIM/Camera
 * folder, creating the directories when asked for a path to write to.
 */
package com.belrelor.mddmerchant.util;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.UUID;

public class FileUtil {
    public static String getCacheDirPath(Context context) {
        String path = context.getCacheDir().getPath();
        // Creates the directory if it is missing before returning its path.
        FileUtils.createOrExistsDir(path);
        return path;
    }


    /**
     * Returns the path with a trailing separator and does not create the directory.
     */
    public static String getCameraDirPath() {
        String dirPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        return dirPath;
    }

    public static String getCameraPicPath() {
        String dirPath = getCameraDirPath();
        FileUtils.createOrExistsDir(dirPath);
        // The UUID with its dashes removed gives a 32-hex-character name, so each call yields a
        // new file path.
        return dirPath + File.separator + "mddmerchant_" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg";
    }

}
