// Stand-in for OpenInstall com.fm.openinstall.listener.AppWakeUpAdapter.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Receives the parameters of a link that opened the app, on the main thread. */
public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
