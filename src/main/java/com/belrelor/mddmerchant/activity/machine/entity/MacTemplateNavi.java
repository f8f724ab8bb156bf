package com.belrelor.mddmerchant.activity.machine.entity;

/**
 * Navigation tag of the template library (/mtMachine/template/getNavigations). Tapping one
 * searches templates by its name.
 */
public class MacTemplateNavi {
    private int id;
    private String maNavigationName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaNavigationName() {
        return maNavigationName;
    }

    public void setMaNavigationName(String maNavigationName) {
        this.maNavigationName = maNavigationName;
    }
}
