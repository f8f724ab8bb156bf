package com.belrelor.mddmerchant.entity;

/**
 * Envelope of the e-signature service's replies: code 0 is success, message explains a failure and
 * data carries the payload.
 */
public class OnlineSignResponse<T> {
    private int code = -1;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
