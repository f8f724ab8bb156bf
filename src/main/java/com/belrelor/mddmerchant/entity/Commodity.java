package com.belrelor.mddmerchant.entity;

/**
 * One row of the best-selling commodities list: name, picture, units sold and sales amount.
 */
public class Commodity {
    private int id;
    private String commodityName;
    private String commodityImg;
    private int salesVolume;
    private double salesAmount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public void setCommodityImg(String commodityImg) {
        this.commodityImg = commodityImg;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public double getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(double salesAmount) {
        this.salesAmount = salesAmount;
    }

    /**
     * Text shown for the units sold, e.g. "已售 12".
     */
    public String getSalesVolumeStr() {
        return "已售 " + salesVolume;
    }

    /**
     * Text shown for the sales amount, e.g. "￥12.50".
     */
    public String getSalesAmountStr() {
        return String.format(java.util.Locale.CHINA, "￥%.2f", salesAmount);
    }
}
