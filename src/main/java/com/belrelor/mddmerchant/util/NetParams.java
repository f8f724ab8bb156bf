package com.belrelor.mddmerchant.util;

/**
 * Keys of request parameters and reply fields shared by the network code.
 */
public final class NetParams {

    private NetParams() {
    }

    /** Form parameter carrying the login token. */
    public static final String TOKEN = "token";

    /** Form parameter carrying the device id given by the server at first start. */
    public static final String DEV_ID = "devId";

    /** Upload request: kind of image (e.g. "102" licence, "103" id card, "104" group buy). */
    public static final String TYPE = "type";

    /** Upload request: the multipart file field (one part per file). */
    public static final String FILES = "files";

    /** Upload reply: key, inside userData, of the array of the uploaded files' URLs. */
    public static final String URLS = "urls";
}
