package com.britetix.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Main-thread posting and two background executors: a cached pool for independent work (network
 * calls) and a single thread for work that must run in order.
 */
public final class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static final ExecutorService CACHED = Executors.newCachedThreadPool(new NamedFactory("cached"));

    private static final ExecutorService SINGLE = Executors.newSingleThreadExecutor(new NamedFactory("single"));

    private ThreadUtils() {
    }

    /** Runs the runnable on the main thread (always queued, also when called from it). */
    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        MAIN_HANDLER.removeCallbacks(runnable);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs the runnable on a thread of the cached pool. */
    public static void executeCached(Runnable runnable) {
        CACHED.execute(runnable);
    }

    /** Runs the runnable on the one background thread, after the ones queued before it. */
    public static void executeSingle(Runnable runnable) {
        SINGLE.execute(runnable);
    }

    /**
     * Wraps a runnable so that only one runnable with the same key runs at a time: started while
     * another one with that key is still running, it does nothing (guards against double taps
     * sending a request twice).
     */
    public static class SingletonRunnable implements Runnable {

        private static final Set<String> RUNNING = Collections.synchronizedSet(new HashSet<String>());

        private final String mKey;
        private final Runnable mRunnable;

        public SingletonRunnable(String key, Runnable runnable) {
            mKey = key;
            mRunnable = runnable;
        }

        @Override
        public void run() {
            if (!RUNNING.add(mKey)) {
                return;
            }
            try {
                mRunnable.run();
            } finally {
                RUNNING.remove(mKey);
            }
        }
    }

    private static final class NamedFactory implements ThreadFactory {
        private final String mName;
        private final AtomicInteger mCount = new AtomicInteger();

        NamedFactory(String name) {
            mName = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ThreadUtils-" + mName + "-" + mCount.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    }
}
