// Stand-in for OpenInstall com.fm.openinstall.listener.AppInstallAdapter.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Receives the install parameters once, on the main thread. */
public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
