package com.belrelor.mddmerchant.entity.machine;

/**
 * One advertising machine bound to the business. status 1 means running, anything else stopped.
 * isChoose is only a local selection flag used when picking machines for an advert.
 */
public class MachineEquipmentBean {
    private int id;
    private String equipmentName;
    private String equipmentNo;
    private int status;
    private int releaseType;
    private transient boolean isChoose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentNo() {
        return equipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
