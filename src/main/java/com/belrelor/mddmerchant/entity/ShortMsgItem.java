package com.belrelor.mddmerchant.entity;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;

/**
 * One switch of the SMS notice list (channelList of /dxshapp/sms/data): item type -1 is the main
 * switch, 1 a mini-program shop, 2 an MDD shop (ShortMsgContentListAdapter). check is whether SMS
 * notices are on.
 */
public class ShortMsgItem implements BaseViewGroupAdapter.MultiItem {
    private int id;
    private int itemType;
    private String vendorName;
    private boolean isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
