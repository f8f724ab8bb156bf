package com.belrelor.mddmerchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.shareandpay.entity.PayChannel;

/**
 * A payment channel offered by the pay sheets (PayDialogFragment, PayBottomSheetDialogFragment).
 * Parcelable, because the sheets carry their list in the fragment arguments. As a
 * BaseViewGroupAdapter item every pay item has type -1 (PayChannelAdapter's only layout).
 */
public class PayItem implements Parcelable, BaseViewGroupAdapter.MultiItem {
    /**
     * The channel this item pays through.
     */
    private PayChannel channel;
    private String channelName;

    public PayItem(PayChannel channel, String channelName) {
        this.channel = channel;
        this.channelName = channelName;
    }

    protected PayItem(Parcel in) {
        channel = PayChannel.valueOf(in.readString());
        channelName = in.readString();
    }

    public static PayItem getWechatPayItem() {
        return new PayItem(PayChannel.WECHAT, "微信支付");
    }

    public static PayItem getAliPayItem() {
        return new PayItem(PayChannel.ALI, "支付宝支付");
    }

    public PayChannel getChannel() {
        return channel;
    }

    public void setChannel(PayChannel channel) {
        this.channel = channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int getItemType() {
        return -1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel.name());
        dest.writeString(channelName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayItem> CREATOR = new Creator<PayItem>() {
        @Override
        public PayItem createFromParcel(Parcel in) {
            return new PayItem(in);
        }

        @Override
        public PayItem[] newArray(int size) {
            return new PayItem[size];
        }
    };
}
