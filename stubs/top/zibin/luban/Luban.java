// Stand-in for Luban 1.1.x top.zibin.luban.Luban (written from the project's calls; own compression).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image compression: each image larger than ignoreBy KB is decoded (downsampled so its longer
 * side is at most {@value #MAX_SIDE} px, turned upright from its EXIF orientation) and written as a
 * JPEG into the target directory; smaller images are returned as they are.
 */
public final class Luban {

    private static final int MAX_SIDE = 1920;
    private static final int JPEG_QUALITY = 70;
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Strings and Files are taken; other entries are ignored. */
        public <T> Builder load(List<T> list) {
            // Entries other than String or File are skipped here, while Luban's load(List) also
            // takes Uri and throws IllegalArgumentException for any other type.
            for (T item : list) {
                if (item instanceof String) {
                    load((String) item);
                } else if (item instanceof File) {
                    paths.add(((File) item).getAbsolutePath());
                }
            }
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        /** Compresses on a background thread, reporting each image to the listener. */
        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            final OnCompressListener listener = compressListener;
            final List<String> todo = new ArrayList<>(paths);
            EXECUTOR.execute(() -> {
                for (final String path : todo) {
                    if (listener != null) {
                        handler.post(listener::onStart);
                    }
                    try {
                        final File result = compress(path);
                        if (listener != null) {
                            handler.post(() -> listener.onSuccess(result));
                        }
                    } catch (final Throwable e) {
                        if (listener != null) {
                            handler.post(() -> listener.onError(e));
                        }
                    }
                }
            });
        }

        /** Compresses on the calling thread; one file per loaded image, in order. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : paths) {
                results.add(compress(path));
            }
            return results;
        }

        private File compress(String path) throws IOException {
            if (TextUtils.isEmpty(path)) {
                throw new IOException("No image path");
            }
            File source = new File(path);
            // A missing file throws here, unlike Luban, which hands the path back unchanged as a
            // File when the image does not need compressing.
            if (!source.isFile()) {
                throw new IOException("Image not found: " + path);
            }
            if (source.length() <= ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not a decodable image: " + path);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            // This sizing (longer side at most MAX_SIDE, JPEG at JPEG_QUALITY) is this stub's own;
            // Luban works out its sample size by its own rule and encodes at quality 60, as PNG
            // when focusAlpha is set.
            while (longSide / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Not a decodable image: " + path);
            }
            Matrix matrix = new Matrix();
            int decodedLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (decodedLong > MAX_SIDE) {
                float scale = (float) MAX_SIDE / decodedLong;
                matrix.postScale(scale, scale);
            }
            int rotation = readRotation(path);
            if (rotation != 0) {
                matrix.postRotate(rotation);
            }
            if (!matrix.isIdentity()) {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (transformed != bitmap) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            }
            File target = newTargetFile();
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("JPEG encoding failed: " + path);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private static int readRotation(String path) {
            try {
                ExifInterface exif = new ExifInterface(path);
                return exif.getRotationDegrees();
            } catch (IOException | RuntimeException e) {
                return 0;
            }
        }

        private File newTargetFile() throws IOException {
            File dir;
            if (!TextUtils.isEmpty(targetDir)) {
                dir = new File(targetDir);
            } else {
                dir = new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create directory " + dir);
            }
            String name = String.format(Locale.US, "%d%03d.jpg", System.currentTimeMillis(), (int) (Math.random() * 1000));
            return new File(dir, name);
        }
    }
}
