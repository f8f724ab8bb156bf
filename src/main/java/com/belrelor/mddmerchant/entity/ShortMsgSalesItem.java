package com.belrelor.mddmerchant.entity;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;

import java.util.Locale;

/**
 * An SMS pack for sale (smsServiceList of /dxshapp/sms/data). Its id is the smsServiceId of
 * /dxshapp/order/generateSmsOrder. All packs share item type 0 (ShortMsgBuyItemAdapter).
 */
public class ShortMsgSalesItem implements BaseViewGroupAdapter.MultiItem {
    private int id;
    private String title;
    private String descs;
    /**
     * Price in yuan.
     */
    private float price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * The price as shown on the pack tile, e.g. "¥9.90".
     */
    public String getPriceStr() {
        return String.format(Locale.getDefault(), "¥%.2f", price);
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
