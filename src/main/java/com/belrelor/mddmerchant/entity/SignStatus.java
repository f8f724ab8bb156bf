package com.belrelor.mddmerchant.entity;

/**
 * The bmsBusinessFlow object of the login data: the e-sign flow of the shop
 * (BeanHelper.handleLoginData stores the three values in DataUtil).
 */
public class SignStatus {
    private String flowId;
    private String accountId;
    private int flowStatus;

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }
}
