package com.belrelor.chatlib.base.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list: the envelope of a paged reply ({"status", "msg", "data": [...]}) plus the
 * page number and size asked for, which CustomPullToRefresh uses to place the rows and to know
 * whether more pages follow (a page shorter than its size is the last one).
 */
public class Page<T> {

    private String status;
    private String msg;
    private List<T> data;
    private int pageNum = 1;
    private int pageSize;

    public Page() {
    }

    /** A successful page with the given number; fill in data (and size) before showing it. */
    public Page(int pageNum) {
        this.pageNum = pageNum;
        this.status = Response.STATUS_SUCCESS;
    }

    public static <T> Page<T> success(int pageNum, int pageSize, List<? extends T> data) {
        Page<T> page = new Page<>(pageNum);
        page.pageSize = pageSize;
        page.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        return page;
    }

    public static <T> Page<T> error(int pageNum, String msg, int pageSize) {
        Page<T> page = new Page<>(pageNum);
        page.status = Response.STATUS_LOCAL_ERROR;
        page.msg = msg;
        page.pageSize = pageSize;
        page.data = new ArrayList<>();
        return page;
    }

    /** The whole list as one first page, with nothing more to load. */
    public static <T> Page<T> buildRefreshPage(List<? extends T> data) {
        return success(1, Integer.MAX_VALUE, data);
    }

    public boolean isSuccess() {
        return Response.STATUS_SUCCESS.equals(status);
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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Common "userData" of paged replies: the total number of rows. */
    public static class Counter {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
