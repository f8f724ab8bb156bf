package com.belrelor.mddmerchant.entity.machine;

/**
 * One advert placement of the business (advert center list). onStatus: 0 waiting, 1 running,
 * 2 refused, 3 finished; account is the anticipated or actual income in yuan.
 */
public class MachineAdBean {
    private int id;
    private String templateName;
    private int onStatus;
    private String startTime;
    private String endTime;
    private double account;
    private MachineEquipmentBean equipment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getOnStatus() {
        return onStatus;
    }

    public void setOnStatus(int onStatus) {
        this.onStatus = onStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getAccount() {
        return account;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    /**
     * Never null, so list rows can read the machine name directly.
     */
    public MachineEquipmentBean getEquipment() {
        if (equipment == null) {
            equipment = new MachineEquipmentBean();
        }
        return equipment;
    }

    public void setEquipment(MachineEquipmentBean equipment) {
        this.equipment = equipment;
    }
}
