package com.belrelor.chatlib;

import com.belrelor.mddmerchant.util.NetUtil;

/**
 * Configuration of the chat module: the backend it talks to is the app's merchant API
 * ({@link NetUtil#BASE_URL}), so both follow the app's server setting.
 */
public final class ChatLib {

    public static final String BASE_URL = NetUtil.BASE_URL;

    private ChatLib() {
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }
}
