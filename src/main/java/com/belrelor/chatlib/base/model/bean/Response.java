package com.belrelor.chatlib.base.model.bean;

/**
 * Reply envelope of the backend, {"status": "00" | code, "msg": text, "data": T}, as parsed by
 * DataRepository (Gson). Also built locally to report a failure that produced no reply
 * (status {@link #STATUS_LOCAL_ERROR}).
 */
public class Response<T> {

    public static final String STATUS_SUCCESS = "00";
    /** Status of a failure on this side: no connection, unreadable reply. */
    public static final String STATUS_LOCAL_ERROR = "-1";

    private String status;
    private String msg;
    private T data;
    /** False while an upload is still sending (progress updates); see ImageResponse. */
    private transient boolean unfinished;

    public Response() {
    }

    public Response(String status, String msg, T data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return STATUS_SUCCESS.equals(status);
    }

    /** Whether this is the final answer of the request (always true except upload progress). */
    public boolean isFinished() {
        return !unfinished;
    }

    public void setFinished(boolean finished) {
        this.unfinished = !finished;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
