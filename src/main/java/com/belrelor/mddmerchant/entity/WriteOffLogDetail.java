/*
 * Serves as a read-only detail of one write-off whose getters feed a layout binding, so it has no
 * setters and its fields are filled from outside. Money fields come out as "¥" plus
 * CommonUtils.formatMoney text, and the time comes out as a full date and minute. verType is
 * compared with the WriteOffVO type constants to decide whether the order block shows, which of
 * two image views shows and which bundled picture is used.
 */
package com.belrelor.mddmerchant.entity;

import android.view.View;

import com.britetix.util.TimeUtils;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.model.vo.WriteOffVO;

/**
 * Detail of one write-off record: what was written off (order group buy or coupon), the codes,
 * who did it and when, and for orders the amounts.
 */
public class WriteOffLogDetail {
    private int verRecordId;
    private String verType;           // 取值同 WriteOffVO 的 type
    private String couponName;
    private String couponContent;     // 券 / 套餐内容
    private String customerImgUrl;    // 套餐或券图片
    private String consumerCode;      // 核销的券码，多个以换行分隔
    private int codeCount;
    private String useType;           // 使用规则
    private boolean withOtherDiscount;// 可否与其他优惠同享
    private String otherRemark;
    private String tips;              // 有效期等提示
    private String orderNo;
    private String userName;
    private double discountMoney;
    private double userConsume;
    private double shopConsume;
    private String verName;
    private long verTime;
    private int verWay;               // 1 扫码核销 2 验证码核销
    private int verNum;
    private String richText;
    private String longImageUrl;
    private Business bmsBusiness;

    public int getVerRecordId() {
        return verRecordId;
    }

    public String getVerType() {
        return verType;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public String getCustomerImgUrl() {
        return customerImgUrl;
    }

    public String getConsumerCode() {
        return consumerCode;
    }

    /**
     * For example, a codeCount of 2 gives "共 2 张".
     */
    public String getCodeCountStr() {
        return "共 " + codeCount + " 张";
    }

    public String getUseTypeString() {
        return useType;
    }

    public String getWithOtherDiscountString() {
        // The flag is turned into one of two fixed sentences, and the default false reads as not
        // shareable.
        return withOtherDiscount ? "可与其他优惠同享" : "不可与其他优惠同享";
    }

    /**
     * Name kept as the layout binds it.
     */
    public String getOrherRemark() {
        return otherRemark;
    }

    public String getTips() {
        return tips;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getDiscountMoneyStr() {
        // The getter returns "¥" followed by the formatted amount, and the raw double is never
        // exposed.
        return "¥" + CommonUtils.formatMoney(discountMoney);
    }

    /**
     * Despite the plain getter name, this returns display text rather than the double, and the
     * same holds for getShopConsume.
     */
    public String getUserConsume() {
        return "¥" + CommonUtils.formatMoney(userConsume);
    }

    public String getShopConsume() {
        return "¥" + CommonUtils.formatMoney(shopConsume);
    }

    public String getVerName() {
        return verName;
    }

    public String getVerTimeStr() {
        // A verTime of 0 or below, for example one never filled, gives "" instead of a 1970 date.
        return verTime > 0 ? TimeUtils.millis2String(verTime, "yyyy-MM-dd HH:mm") : "";
    }

    public String getVerWayStr() {
        // Any value other than 2, including an unset 0, reads as a scan write-off.
        return verWay == 2 ? "验证码核销" : "扫码核销";
    }

    public String getVerNumStr() {
        // There is no space here, so 3 gives "3张", unlike the list row's "核销 3 张".
        return verNum + "张";
    }

    public String getRichText() {
        return richText;
    }

    public String getLongImageUrl() {
        return longImageUrl;
    }

    public Business getBmsBusiness() {
        return bmsBusiness;
    }

    /**
     * The order block is shown only for order (group buy) write-offs.
     */
    public int getOrderMsgVisibility() {
        // Both TYPE_ORDER and TYPE_COUPON_PACKAGE show the block, while any other verType hides
        // it. The constant comes first, so a null verType simply compares false.
        return WriteOffVO.TYPE_ORDER.equals(verType) || WriteOffVO.TYPE_COUPON_PACKAGE.equals(verType) ? View.VISIBLE : View.GONE;
    }

    /**
     * Coupons of the award, food and custom kinds show a bundled picture instead of a remote one.
     */
    public int getRegularImgVisibility() {
        // This getter and getCustomImgVisibility both test isRegularCoupon, so exactly one of the
        // two image views is visible for any verType.
        return isRegularCoupon() ? View.VISIBLE : View.GONE;
    }

    public int getCustomImgVisibility() {
        return isRegularCoupon() ? View.GONE : View.VISIBLE;
    }

    public int getRegularImgRes() {
        // Award is the fallback, so any verType that is neither food nor custom gets the award
        // picture. The picture is only visible when isRegularCoupon is true, which leaves award as
        // the one remaining case.
        if (WriteOffVO.TYPE_COUPON_FOOD.equals(verType)) {
            return R.mipmap.img_coupon_food_enable;
        } else if (WriteOffVO.TYPE_COUPON_CUSTOM.equals(verType)) {
            return R.mipmap.img_coupon_custom_enable;
        }
        return R.mipmap.img_coupon_award_enable;
    }

    private boolean isRegularCoupon() {
        // The types listed here must match the branches of getRegularImgRes, or a regular coupon
        // would show the award picture.
        return WriteOffVO.TYPE_COUPON_AWARD.equals(verType)
                || WriteOffVO.TYPE_COUPON_FOOD.equals(verType)
                || WriteOffVO.TYPE_COUPON_CUSTOM.equals(verType);
    }
}
