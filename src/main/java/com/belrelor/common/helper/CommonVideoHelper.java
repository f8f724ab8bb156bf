package com.belrelor.common.helper;

/**
 * Video helpers of the common module.
 */
public class CommonVideoHelper {

    /** The address a video is loaded from; videos here are served unsigned, so the url as it is ("" for null). */
    public static String encryptUrl(String url) {
        return url == null ? "" : url;
    }
}
