package com.belrelor.common.base;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Application base of the library modules: a static handle on the running application and the
 * hooks the modules call on it.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
    }

    /**
     * Initialises the third-party SDKs. Called once the user has agreed to the app's terms (not at
     * start-up) and may be called again: implementations run their work only once.
     */
    public abstract void initConfig();

    /** HTTP headers identifying the user and device, sent with the modules' own requests. */
    public Map<String, String> getCommonHeader() {
        return new HashMap<>();
    }

    /** The signed-in user's id, the owner of the record module's drafts. */
    public String getUserId_2() {
        return "";
    }

    /**
     * The application's way of showing the chat module's common dialogs (an
     * com.belrelor.chatlib.base.model.repository.IViewRepositoryStrategy), or null for the module's
     * own dialogs.
     */
    public Object getViewStrategy() {
        return null;
    }
}
