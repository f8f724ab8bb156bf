/*
 * Carries one order's detail and turns it into ready-to-show strings for data binding, and also
 * travels between components as a Parcelable. Money getters format through CommonUtils.formatMoney
 * with a ¥ prefix, and time getters use TimeUtils with yyyy-MM-dd HH:mm. Many getters read from
 * the nested bmsDxOrder and its group-buy record, so those must be set before the display getters
 * run. Group-buy amounts multiply a per-use value by alreadyCancelNum. writeToParcel and the
 * Parcel constructor move all 26 fields in the same order.
 */
package com.belrelor.mddmerchant.activity.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.entity.Order;

/**
 * 订单详情Bean
 */

public class OrderDetail implements Parcelable {
    private long id;                   // '主键',
    private long orderId;              // '订单id',
    private long userId;               // '用户id',
    private long groupBuyId;           // '团购id',
    private String groupBuyCode;       // '验证码',
    private double groupBuyPrice;      // '套餐价格',
    private double gbuyActualConsum;   // '团购实付',
    private double onceShopMoney;      // '商家一次实收',
    private double settleMoney;        // '结算给商家的金额',
    private double discountMoney;      // '优惠金额',
    private int status;                // '订单状态',
    private long commitTime;           // '提交时间',
    private long auditTime;            // '审核时间',
    private long approvedTime;         // '认领时间',
    private long acceptTime;           // '接单时间',
    private long refundTime;           // '退款时间',
    private long newTime;              // '完成时间',
    private long useTime;              // '使用时间',
    private int useWay;                // '使用方式',
    private int useManRole;            // '使用人角色',
    private int useManId;              // '使用人',
    /**
     * Shown as the write-off person by getWriteOffManStr.
     */
    private String nickName;
    private int alreadyCancelNum;      // 已核销数量
    /**
     * Source of most amounts and of the group-buy details. The display getters that reach it
     * dereference it without a null check.
     */
    private Order bmsDxOrder;
    private String receivedDesc;       //商家实收内容
    private String richText;           //后台富文本

    public String getReceivedDesc() {
        return receivedDesc;
    }

    public void setReceivedDesc(String receivedDesc) {
        this.receivedDesc = receivedDesc;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }


    /**
     * 以下为处理数据绑定的逻辑
     *
     */
    public String useCardMoneyStr() {
        // Card money from the nested order, formatted through getMoneyStr, for example as ¥
        // followed by formatMoney(12.0).
        return getMoneyStr(bmsDxOrder.getUseCardMoney());
    }

    public String useCouponMoneyStr() {
        // An order without a received coupon counts as 0, so the result is ¥ followed by
        // formatMoney(0) rather than an exception.
        double couponMoney = bmsDxOrder.getReceCoupon() == null ? 0 : bmsDxOrder.getReceCoupon().getCouponMoney();
        return getMoneyStr(couponMoney);
    }

    public String getPayDiscountMoneyStr() {  // 优惠金额
        double money = bmsDxOrder.getPreferentialMoney();
        return getMoneyStr(money);
    }

    public String getNoJoinMoney() {
        return getMoneyStr(bmsDxOrder.getNoJoinConsum());
    }

    /**
     * Shared formatter that prepends ¥ to formatMoney. Several getters below build the same string
     * inline instead of calling it.
     */
    public String getMoneyStr(double money) {
        return "¥" + CommonUtils.formatMoney(money);
    }

    public String getConsumeSumStr() {
        return "¥" + CommonUtils.formatMoney(getBmsDxOrder().getTotalConsum());
    }

    /**
     * useTime is in milliseconds. A value of 0 formats as the epoch start, not as an empty string.
     */
    public String getUseTimeStr() {
        return TimeUtils.millis2String(useTime, "yyyy-MM-dd HH:mm");
    }

    public String getShopConsumeOnlinePay() {  // 商家实收
        return "¥" + CommonUtils.formatMoney(getBmsDxOrder().getShopConsum());
    }

    public String getPayTimeStr() {
        return TimeUtils.millis2String(getBmsDxOrder().getPayTime(), "yyyy-MM-dd HH:mm");
    }

    public String getWriteOffManStr() {
        return nickName;
    }


    /**
     * Appends the unit 张 to the count, so 3 becomes 3张.
     */
    public String getUseNumStr() {
        return alreadyCancelNum + "张";
    }

    public String getUseWayStr() {
        // Comparing the string form against "2" is the same as testing useWay == 2. Every other
        // value, including 0, shows the QR-code label.
        return "2".equals(String.valueOf(useWay)) ? "验证码核销" : "二维码核销";
    }

    public String getUserConsume() {
        return "¥" + CommonUtils.formatMoney(bmsDxOrder.getActualConsum());
    }

    public String getShopConsume() {
        // A non-empty receivedDesc, as judged by StringUtils.isEmpty (null or ""), is shown
        // verbatim in place of a number. Otherwise the amount is onceShopMoney × alreadyCancelNum.
        // For example, 15.5 × 2 gives ¥ followed by formatMoney(31.0).
        return StringUtils.isEmpty(receivedDesc) ? "¥" + CommonUtils.formatMoney(onceShopMoney * alreadyCancelNum) : receivedDesc;
    }

    public String getDiscountMoneyStr() {
        // A per-use discount times the number used. With alreadyCancelNum at 0, this shows ¥
        // followed by formatMoney(0).
        return "¥" + CommonUtils.formatMoney(discountMoney * alreadyCancelNum);
    }

    // 团购详情

    public String getGroupBuyName() {
        // These group-buy getters need both bmsDxOrder and its getBmsDxGroupBuy() result to be
        // non-null.
        return bmsDxOrder.getBmsDxGroupBuy().getGroupName();
    }

    public String getGroupPriceStr() {
        return bmsDxOrder.getBmsDxGroupBuy().getGroupPriceStr();
    }

    public String getGroupValueStr() {
        return bmsDxOrder.getBmsDxGroupBuy().getGroupValueStr();
    }

    public String getGroupExpiredDateStr() {
        return bmsDxOrder.getBmsDxGroupBuy().getOnlyExpiredTimeStr();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public String getGroupBuyCode() {
        return groupBuyCode;
    }

    public void setGroupBuyCode(String groupBuyCode) {
        this.groupBuyCode = groupBuyCode;
    }

    public double getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(double groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public double getGbuyActualConsum() {
        return gbuyActualConsum;
    }

    public void setGbuyActualConsum(double gbuyActualConsum) {
        this.gbuyActualConsum = gbuyActualConsum;
    }

    public double getOnceShopMoney() {
        return onceShopMoney;
    }

    public void setOnceShopMoney(double onceShopMoney) {
        this.onceShopMoney = onceShopMoney;
    }

    public double getSettleMoney() {
        return settleMoney;
    }

    public void setSettleMoney(double settleMoney) {
        this.settleMoney = settleMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(long commitTime) {
        this.commitTime = commitTime;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public long getApprovedTime() {
        return approvedTime;
    }

    public void setApprovedTime(long approvedTime) {
        this.approvedTime = approvedTime;
    }

    public long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public int getUseWay() {
        return useWay;
    }

    public void setUseWay(int useWay) {
        this.useWay = useWay;
    }

    public int getUseManRole() {
        return useManRole;
    }

    public void setUseManRole(int useManRole) {
        this.useManRole = useManRole;
    }

    public int getUseManId() {
        return useManId;
    }

    public void setUseManId(int useManId) {
        this.useManId = useManId;
    }

    public Order getBmsDxOrder() {
        return bmsDxOrder;
    }

    public void setBmsDxOrder(Order bmsDxOrder) {
        this.bmsDxOrder = bmsDxOrder;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAlreadyCancelNum() {
        return alreadyCancelNum;
    }

    public void setAlreadyCancelNum(int alreadyCancelNum) {
        this.alreadyCancelNum = alreadyCancelNum;
    }

    /**
     * Leaves every number at zero and every reference at null, including bmsDxOrder, until setters
     * fill them.
     */
    public OrderDetail() {

    }

    /**
     * 0 means no special objects such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the wire format. Each write here must line up one-to-one with a read in
     * OrderDetail(Parcel), so a new field has to be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.orderId);
        dest.writeLong(this.userId);
        dest.writeLong(this.groupBuyId);
        dest.writeString(this.groupBuyCode);
        dest.writeDouble(this.groupBuyPrice);
        dest.writeDouble(this.gbuyActualConsum);
        dest.writeDouble(this.onceShopMoney);
        dest.writeDouble(this.settleMoney);
        dest.writeDouble(this.discountMoney);
        dest.writeInt(this.status);
        dest.writeLong(this.commitTime);
        dest.writeLong(this.auditTime);
        dest.writeLong(this.approvedTime);
        dest.writeLong(this.acceptTime);
        dest.writeLong(this.refundTime);
        dest.writeLong(this.newTime);
        dest.writeLong(this.useTime);
        dest.writeInt(this.useWay);
        dest.writeInt(this.useManRole);
        dest.writeInt(this.useManId);
        // Order is written as a nested Parcelable, and the same flags are passed down to it.
        dest.writeParcelable(this.bmsDxOrder, flags);
        dest.writeString(this.nickName);
        dest.writeInt(this.alreadyCancelNum);
        dest.writeString(this.receivedDesc);
        dest.writeString(this.richText);

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any mismatch silently shifts
     * every later value into the wrong field.
     */
    protected OrderDetail(Parcel in) {
        this.id = in.readLong();
        this.orderId = in.readLong();
        this.userId = in.readLong();
        this.groupBuyId = in.readLong();
        this.groupBuyCode = in.readString();
        this.groupBuyPrice = in.readDouble();
        this.gbuyActualConsum = in.readDouble();
        this.onceShopMoney = in.readDouble();
        this.settleMoney = in.readDouble();
        this.discountMoney = in.readDouble();
        this.status = in.readInt();
        this.commitTime = in.readLong();
        this.auditTime = in.readLong();
        this.approvedTime = in.readLong();
        this.acceptTime = in.readLong();
        this.refundTime = in.readLong();
        this.newTime = in.readLong();
        this.useTime = in.readLong();
        this.useWay = in.readInt();
        this.useManRole = in.readInt();
        this.useManId = in.readInt();
        // Order's class loader is passed so the nested Parcelable's creator can be found when it
        // is rebuilt.
        this.bmsDxOrder = in.readParcelable(Order.class.getClassLoader());
        this.nickName = in.readString();
        this.alreadyCancelNum = in.readInt();
        this.receivedDesc = in.readString();
        this.richText = in.readString();

    }

    /**
     * Android uses this static CREATOR to rebuild OrderDetail objects and arrays from a Parcel.
     */
    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel source) {
            return new OrderDetail(source);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };
}
