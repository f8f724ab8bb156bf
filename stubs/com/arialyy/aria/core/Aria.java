// Stand-in for Aria 3.x com.arialyy.aria.core.Aria (written from the project's calls).
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.core.download.DownloadReceiver;

/** Entry point: {@code Aria.download(this)} gives the downloads receiver of an object. */
public final class Aria {

    private static Context sContext;

    private Aria() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
