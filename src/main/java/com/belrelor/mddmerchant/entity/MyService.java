package com.belrelor.mddmerchant.entity;

import com.blankj.utilcode.util.TimeUtils;

/**
 * One purchased service of /dxshapp/services/myServices (MyServiceActivity): the service id that
 * opens its detail page, when it was paid, and the service itself.
 */
public class MyService {
    private int serviceId;
    /**
     * Payment time in milliseconds since the epoch; 0 when unknown.
     */
    private long payTime;
    private Service service;

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    /**
     * payTime as "yyyy-MM-dd HH:mm", or "" when it is not set.
     */
    public String getPayTimeStr() {
        return payTime <= 0 ? "" : TimeUtils.millis2String(payTime, "yyyy-MM-dd HH:mm");
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }
}
