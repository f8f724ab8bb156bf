package com.belrelor.mddmerchant.entity;

/**
 * data of /businessFlow/getToken: the access token of the e-signature service.
 */
public class OnlineSignToken {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
