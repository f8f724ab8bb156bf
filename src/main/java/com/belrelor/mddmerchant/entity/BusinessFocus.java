package com.belrelor.mddmerchant.entity;

/**
 * A fan of the shop (userBusiness/getMyBusinessFocus); headImgResId is the picture resource the
 * screen picks from head_img.
 */
public class BusinessFocus {
    private long bms_user_id;
    private String head_img;
    private String login_name;
    private int headImgResId;

    public long getBms_user_id() { return bms_user_id; }
    public String getHead_img() { return head_img; }
    public String getLogin_name() { return login_name; }
    public int getHeadImgResId() { return headImgResId; }
    public void setHeadImgResId(int headImgResId) { this.headImgResId = headImgResId; }
}
