// Stand-in for Aria 3.x com.arialyy.aria.core.download.DownloadReceiver (written from the project's calls):
// a small downloader (OkHttp GET to a file on a background thread) reporting to registered listener proxies.
package com.arialyy.aria.core.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads for one object (an activity...). {@link #register()} attaches the object's generated
 * listener proxy ({@code ClassName$$DownloadListenerProxy}, looked up along the class hierarchy),
 * which then hears every task's events on the main thread: onPre, onTaskStart, onTaskRunning
 * (about once a second), then onTaskComplete, onTaskFail or onTaskCancel.
 */
public class DownloadReceiver {

    private static final String PROXY_SUFFIX = "$$DownloadListenerProxy";
    private static final long RUNNING_INTERVAL_MS = 1000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Map<Object, List<AbsSchedulerListener<DownloadTask, ?>>> LISTENERS = new LinkedHashMap<>();
    /**
     * Tasks are kept only in this in-memory map, and only while they run, so nothing survives a
     * process restart; Aria itself records its tasks in a database.
     */
    private static final Map<String, DownloadTask> RUNNING = new ConcurrentHashMap<>();
    private static OkHttpClient sClient;

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url);
    }

    @SuppressWarnings("unchecked")
    public void register() {
        if (obj == null) {
            return;
        }
        List<AbsSchedulerListener<DownloadTask, ?>> proxies = new ArrayList<>();
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Class<?> proxyClass = Class.forName(c.getName() + PROXY_SUFFIX, true, c.getClassLoader());
                AbsSchedulerListener<DownloadTask, ?> proxy =
                        (AbsSchedulerListener<DownloadTask, ?>) proxyClass.getDeclaredConstructor().newInstance();
                proxy.setListener(obj);
                proxies.add(proxy);
            } catch (ClassNotFoundException e) {
                // No listener methods in this class.
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot create " + c.getName() + PROXY_SUFFIX, e);
            }
        }
        synchronized (LISTENERS) {
            LISTENERS.put(obj, proxies);
        }
    }

    public void unRegister() {
        synchronized (LISTENERS) {
            LISTENERS.remove(obj);
        }
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    static void startTask(final String url, String filePath) {
        if (TextUtils.isEmpty(url) || RUNNING.containsKey(url)) {
            return;
        }
        final DownloadTask task = new DownloadTask(url, targetPath(url, filePath));
        RUNNING.put(url, task);
        dispatch(task, Event.PRE, null);
        EXECUTOR.execute(() -> run(task));
    }

    static void cancelTask(String url) {
        DownloadTask task = url == null ? null : RUNNING.get(url);
        if (task == null) {
            return;
        }
        task.cancelled = true;
        Call call = task.call;
        if (call != null) {
            call.cancel();
        }
    }

    private static String targetPath(String url, String filePath) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "download_" + Math.abs(url.hashCode());
        }
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (file.isDirectory() || filePath.endsWith(File.separator)) {
            return new File(file, name).getAbsolutePath();
        }
        return file.getAbsolutePath();
    }

    private static void run(DownloadTask task) {
        File target = task.getDownloadPath() == null ? null : new File(task.getDownloadPath());
        File part = target == null ? null : new File(target.getPath() + ".part");
        try {
            if (target == null) {
                throw new IOException("No file path set for " + task.getKey());
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create directory " + dir);
            }
            Call call = client().newCall(new Request.Builder().url(task.getKey()).get().build());
            task.call = call;
            if (task.cancelled) {
                call.cancel();
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + task.getKey());
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("Empty response for " + task.getKey());
                }
                task.getEntity().setFileSize(body.contentLength());
                dispatch(task, Event.START, null);
                long last = SystemClock.elapsedRealtime();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16 * 1024];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (task.cancelled) {
                            throw new IOException("Canceled");
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        task.getEntity().setCurrentProgress(done);
                        long now = SystemClock.elapsedRealtime();
                        if (now - last >= RUNNING_INTERVAL_MS) {
                            last = now;
                            dispatch(task, Event.RUNNING, null);
                        }
                    }
                    if (task.getFileSize() <= 0) {
                        task.getEntity().setFileSize(done);
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!part.renameTo(target)) {
                throw new IOException("Cannot move download to " + target);
            }
            RUNNING.remove(task.getKey());
            dispatch(task, Event.COMPLETE, null);
        } catch (Exception e) {
            if (part != null) {
                // Failure or cancel deletes the partial file, so the next start of the same URL
                // downloads again from the first byte; Aria itself resumes interrupted downloads
                // from where they stopped.
                part.delete();
            }
            RUNNING.remove(task.getKey());
            if (task.cancelled) {
                dispatch(task, Event.CANCEL, null);
            } else {
                dispatch(task, Event.FAIL, e);
            }
        }
    }

    private enum Event { PRE, START, RUNNING, COMPLETE, FAIL, CANCEL }

    private static void dispatch(final DownloadTask task, final Event event, final Exception error) {
        MAIN.post(() -> {
            List<AbsSchedulerListener<DownloadTask, ?>> all = new ArrayList<>();
            synchronized (LISTENERS) {
                for (List<AbsSchedulerListener<DownloadTask, ?>> list : LISTENERS.values()) {
                    all.addAll(list);
                }
            }
            for (AbsSchedulerListener<DownloadTask, ?> listener : all) {
                switch (event) {
                    case PRE:
                        listener.onPre(task);
                        break;
                    case START:
                        listener.onTaskStart(task);
                        break;
                    case RUNNING:
                        listener.onTaskRunning(task);
                        break;
                    case COMPLETE:
                        listener.onTaskComplete(task);
                        break;
                    case FAIL:
                        listener.onTaskFail(task, error);
                        break;
                    default:
                        listener.onTaskCancel(task);
                        break;
                }
            }
        });
    }
}
