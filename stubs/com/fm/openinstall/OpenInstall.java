// Stand-in for the OpenInstall SDK com.fm.openinstall.OpenInstall (attribution service; no server here).
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Install attribution without the attribution server: the install callback always gets empty
 * data; a wake-up is reported only for an Intent that carries a link, with the link's query
 * parameters as the JSON data.
 */
public final class OpenInstall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context sContext;

    private OpenInstall() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        if (adapter == null) {
            return;
        }
        MAIN.post(() -> adapter.onInstall(new AppData("", "")));
    }

    /** Returns whether the Intent carried a link (and the adapter will be called). */
    public static boolean getWakeUp(Intent intent, final AppWakeUpAdapter adapter) {
        if (intent == null || adapter == null) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null || uri.isOpaque()) {
            return false;
        }
        JSONObject json = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                json.put(name, uri.getQueryParameter(name));
            }
        } catch (JSONException e) {
            return false;
        }
        final AppData data = new AppData("", json.length() == 0 ? "" : json.toString());
        MAIN.post(() -> adapter.onWakeUp(data));
        return true;
    }

    /** Registration statistics go to the attribution server: nothing to report to here. */
    public static void reportRegister() {
    }
}
