// Stand-in for Matisse 0.5.x com.zhihu.matisse.Matisse (written from the project's calls).
// The picker is the system one (ACTION_GET_CONTENT, optionally with the camera offered beside it).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point: {@code Matisse.from(activity).choose(types)...forResult(code)} starts the picker;
 * in onActivityResult {@link #obtainPathResult(Intent)} gives the picked files as paths.
 */
public final class Matisse {

    /** Result extra holding paths directly (a picker that already returns file paths). */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /** App context, kept to turn returned content Uris into readable files. */
    private static Context sAppContext;
    /** Photo file waiting for the camera app, if the camera was offered. */
    private static File sPendingCapture;

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
        if (activity != null) {
            sAppContext = activity.getApplicationContext();
        }
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mContext.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    static void setPendingCapture(File file) {
        sPendingCapture = file;
    }

    /**
     * Paths of the picked images: file Uris give their path; content Uris are copied into the
     * app's cache (so the path is always readable); a photo just taken gives its file. Never
     * null; empty when nothing was picked.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data != null) {
            ArrayList<String> direct = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
            if (direct != null) {
                paths.addAll(direct);
                return paths;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                String path = toPath(uri);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        File capture = sPendingCapture;
        if (capture != null) {
            sPendingCapture = null;
            if (paths.isEmpty() && capture.isFile() && capture.length() > 0) {
                paths.add(capture.getAbsolutePath());
            } else if (capture.isFile() && capture.length() == 0) {
                capture.delete();
            }
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme) || sAppContext == null) {
            return null;
        }
        ContentResolver resolver = sAppContext.getContentResolver();
        String name = queryDisplayName(resolver, uri);
        if (TextUtils.isEmpty(name)) {
            name = "image.jpg";
        }
        File dir = new File(sAppContext.getCacheDir(), "matisse");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }

    private static String queryDisplayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // No name: a default one is used.
        }
        return null;
    }
}
