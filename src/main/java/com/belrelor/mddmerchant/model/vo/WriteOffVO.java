/*
 * Mutable data holder for one listed item: display fields (name, image URL, rich text, expiry
 * text), a string type code, two code lists and two counts, all read and written through plain
 * accessors. The type code decides how the item's picture is drawn. showImageRes and getImageRes
 * cover the three types that have a bundled image. showImageUrl covers the order and package types
 * or an unset type, and the vouchers type "1" passes neither check.
 */
package com.belrelor.mddmerchant.model.vo;

import com.blankj.utilcode.util.StringUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;

import java.util.List;

public class WriteOffVO {
    /**
     * Type codes are compared as strings with equals against the type field and never parsed as
     * numbers, so a value such as "01" matches no constant.
     */
    public static final String TYPE_ORDER = "0";
    public static final String TYPE_COUPON_VOUCHERS = "1";
    public static final String TYPE_COUPON_FOOD = "2";
    public static final String TYPE_COUPON_PACKAGE = "3";
    public static final String TYPE_COUPON_CUSTOM = "4";
    public static final String TYPE_COUPON_AWARD = "5";

    private String imageUrl;
    /**
     * Name and expiry text start as fixed placeholder strings rather than null, so getName and
     * getExpiredDate return non-null text until a setter replaces them.
     */
    private String name = "套餐名称";
    private String richText;

    private String expiredDate = "有效期至：-";

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }


    /**
     * Any type other than the award, food and custom codes, including the vouchers code, falls
     * back to the award image. Type must be non-null here, because a switch on a null String
     * throws NullPointerException.
     */
    public int getImageRes() {
        switch (type) {
            case WriteOffVO.TYPE_COUPON_AWARD:
                //中奖码
                return R.mipmap.img_coupon_award_enable;
            case WriteOffVO.TYPE_COUPON_FOOD:
                //餐品
                return R.mipmap.img_coupon_food_enable;
            case WriteOffVO.TYPE_COUPON_CUSTOM:
                //自定义
                return R.mipmap.img_coupon_custom_enable;
        }
        return R.mipmap.img_coupon_award_enable;
    }

    public boolean showImageRes() {
        if (TYPE_COUPON_AWARD.equals(type)
                || TYPE_COUPON_FOOD.equals(type)
                || TYPE_COUPON_CUSTOM.equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike showImageRes, this also returns true for a null or empty type through
     * StringUtils.isEmpty, so an item whose type was never set uses its URL image.
     */
    public boolean showImageUrl() {
        if (TYPE_ORDER.equals(type)
                || TYPE_COUPON_PACKAGE.equals(type)
                || StringUtils.isEmpty(type)) {
            return true;
        }
        return false;
    }

    private String type;//类型（0点餐码 1代金券 2通兑券（餐品）3套餐券（套餐）4自定义券 5奖品码）

    private String id;

    private List<String> canWriteOffCodeList;

    private List<String> writeOffCodeList;

    private int count;

    /**
     * Starts at 1, while count starts at 0.
     */
    private int inputCount = 1;

    /**
     * Starts as an empty GroupBuy, so getGroupBuyList returns non-null unless setGroupBuyList is
     * given null.
     */
    private GroupBuy groupBuyList = new GroupBuy();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getCanWriteOffCodeList() {
        return canWriteOffCodeList;
    }

    public void setCanWriteOffCodeList(List<String> canWriteOffCodeList) {
        this.canWriteOffCodeList = canWriteOffCodeList;
    }

    public List<String> getWriteOffCodeList() {
        return writeOffCodeList;
    }

    public void setWriteOffCodeList(List<String> writeOffCodeList) {
        this.writeOffCodeList = writeOffCodeList;
    }

    public int getInputCount() {
        return inputCount;
    }

    public void setInputCount(int inputCount) {
        this.inputCount = inputCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private String getTips() {
        return expiredDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GroupBuy getGroupBuyList() {
        return groupBuyList;
    }

    public void setGroupBuyList(GroupBuy groupBuyList) {
        this.groupBuyList = groupBuyList;
    }
}
