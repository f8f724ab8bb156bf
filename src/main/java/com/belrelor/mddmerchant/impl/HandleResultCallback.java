package com.belrelor.mddmerchant.impl;

/**
 * Outcome of one {@code NetUtil} request, called on the request's (background) thread: exactly
 * one of onSuccess / onTokenLose / onFail / onCatchException, then always onFinally.
 */
public interface HandleResultCallback {

    /** Envelope status "00"; json is the whole reply. */
    void onSuccess(String json) throws Exception;

    /** The stored token is no longer accepted (status {@code NetUtil.STATUS_TOKEN_LOST}). */
    void onTokenLose(String json) throws Exception;

    /** Any other status, with the reply's msg. */
    void onFail(String code, String msg) throws Exception;

    /** Shared follow-up of a failure or an exception (called by the default implementations). */
    void onFailOrCatchException();

    /**
     * Network failure (as {@link android.accounts.NetworkErrorException}), a malformed reply, or an
     * exception thrown by one of the callbacks above.
     */
    void onCatchException(Exception e);

    void onFinally();

    /**
     * Failure status of a request made through the ViewModel extension
     * {@code handleResultWithoutException} (which calls this instead of onFail). Quiet by default.
     */
    default void onError(String errCode, String errorMsg) {
    }
}
