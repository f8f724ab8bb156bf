package com.belrelor.mddmerchant.entity;

/**
 * Status of one signing flow at the e-signature service. flowStatus 2 means signed by all parties.
 */
public class OnlineSignStatus {
    private String flowId;
    private int flowStatus;
    private String flowDesc;

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getFlowDesc() {
        return flowDesc;
    }

    public void setFlowDesc(String flowDesc) {
        this.flowDesc = flowDesc;
    }
}
