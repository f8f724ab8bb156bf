/*
 * Holds one analysis row: a time label, three integer counts named miDongDong, minApp and all, and
 * a title, with plain getters and setters.
 */
package com.belrelor.mddmerchant.entity;

public class AnalysisItem {
    private String time;
    private int miDongDong;
    private int minApp;
    private int all;
    private String topTitle;

    /**
     * Stores the five arguments in order. all is not derived from the other two counts; whatever
     * value is passed is kept.
     */
    public AnalysisItem(String time, int miDongDong, int minApp, int all, String topTitle) {
        this.time = time;
        this.miDongDong = miDongDong;
        this.minApp = minApp;
        this.all = all;
        this.topTitle = topTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMiDongDong() {
        return miDongDong;
    }

    public void setMiDongDong(int miDongDong) {
        this.miDongDong = miDongDong;
    }

    public int getMinApp() {
        return minApp;
    }

    public void setMinApp(int minApp) {
        this.minApp = minApp;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }
}
