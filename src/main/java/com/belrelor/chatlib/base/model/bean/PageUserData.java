package com.belrelor.chatlib.base.model.bean;

/**
 * A page of rows T whose reply also carries "userData" of type U (totals and the like).
 */
public class PageUserData<T, U> extends Page<T> {

    private U userData;

    public PageUserData() {
    }

    public PageUserData(int pageNum) {
        super(pageNum);
    }

    public U getUserData() {
        return userData;
    }

    public void setUserData(U userData) {
        this.userData = userData;
    }
}
