package com.belrelor.shareandpay.entity;

/**
 * Outcome of a WeChat or Alipay payment as reported back to the app: whether it went through,
 * and a message for the user.
 */
public class PayResult {
    private final boolean success;
    private final String code;
    private final String msg;

    public PayResult(boolean success, String code, String msg) {
        this.success = success;
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The channel's own result code (WeChat errCode, Alipay resultStatus), as text.
     */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "PayResult{success=" + success + ", code='" + code + "', msg='" + msg + "'}";
    }
}
