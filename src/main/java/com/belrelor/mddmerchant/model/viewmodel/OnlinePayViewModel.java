/*
 * Sends the shop's discount list, delete, create and update requests and returns the repository's
 * LiveData for each. Create and update share toArgs, which flattens an OnlinePayItem into form
 * fields, and update only adds the item id on top. Delete, create and update go through post,
 * which shows the loading indicator, while the list read does not. refreshListLiveData is public
 * state shared by whoever holds this view model; this class never reads or sets its value.
 */
package com.belrelor.mddmerchant.model.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Online-pay discounts ("优惠买单") of the shop: list, create, edit and delete. A shop has at most
 * six; OnlinePayManagerFragment enforces that.
 */
public class OnlinePayViewModel extends BaseViewModel {
    /**
     * Prefix shared by all four coupon endpoints of this class.
     */
    private static final String URL_COUPON = NetUtil.BASE_URL + "/dxCoupon";

    /**
     * Posted when the list must be reloaded (back from an editor, after a delete).
     */
    public final MutableLiveData<Object> refreshListLiveData = new MutableLiveData<>();

    public OnlinePayViewModel(Application application) {
        super(application);
    }

    /**
     * All discounts of the shop (one page of 6 is the whole list).
     */
    public LiveData<Response<List<OnlinePayItem>>> getOnlinePayList(Context context) {
        Map<String, String> args = new HashMap<>();
        args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        // Page 1 with size 6 returns everything only because a shop holds at most six discounts;
        // raising that limit means raising page_size here too.
        args.put("page_num", "1");
        args.put("page_size", "6");
        NetOptions options = new NetOptions.Builder()
                .setUrl(URL_COUPON + "/getBusinessCoupon")
                .setBody(args)
                .setDataType(new TypeToken<Response<List<OnlinePayItem>>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    public LiveData<Response<Object>> delDiscountPay(Context context, int id) {
        Map<String, String> args = new HashMap<>();
        args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        args.put("coupon_id", String.valueOf(id));
        // coupon_id is the discount's id; the server returns no data worth reading, so the
        // response is typed as Object.
        return post(context, URL_COUPON + "/delBusinessCoupon", args);
    }

    /**
     * Publishes a new discount.
     */
    public LiveData<Response<Object>> submitDiscountPay(Context context, OnlinePayItem item) {
        return post(context, URL_COUPON + "/createBusinessCoupon", toArgs(item));
    }

    /**
     * Saves the changes of an existing discount (item.id != 0).
     */
    public LiveData<Response<Object>> editDiscountPay(Context context, OnlinePayItem item) {
        Map<String, String> args = toArgs(item);
        // Same fields as create plus id, which selects the discount to change.
        args.put("id", String.valueOf(item.getId()));
        return post(context, URL_COUPON + "/updateBusinessCoupon", args);
    }

    /**
     * The form of the create/update requests: dates as yyyy-MM-dd, use_time as "HH:mm-HH:mm",
     * use_week as day numbers joined with "_".
     */
    private static Map<String, String> toArgs(OnlinePayItem item) {
        Map<String, String> args = new HashMap<>();
        args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        args.put("pay_type", String.valueOf(item.getPayType()));
        // Null strings become "" for these text fields so no value is sent as null.
        args.put("pay_content", item.getPayContent() == null ? "" : item.getPayContent());
        args.put("use_week", item.getUseWeek() == null ? "" : item.getUseWeek());
        args.put("start_time", item.getStartTimeStr());
        args.put("end_time", item.getEndTimeStr());
        String useTime = item.getUseTime();
        // use_time prefers the item's ready-made string; only when that is empty and a start time
        // exists is it built, e.g. start "09:00" and end "21:00" give "09:00-21:00".
        if (TextUtils.isEmpty(useTime) && !TextUtils.isEmpty(item.getUseStartTime())) {
            useTime = item.getUseStartTime() + "-" + item.getUseEndTime();
        }
        // With neither source set, use_time is sent as an empty string.
        args.put("use_time", useTime == null ? "" : useTime);
        // Numeric fields are sent as their decimal strings.
        args.put("use_scope", String.valueOf(item.getUseScope()));
        args.put("holidays_use_status", String.valueOf(item.getHolidaysUseStatus()));
        args.put("is_share_other", String.valueOf(item.getIsShareOther()));
        args.put("use_num", String.valueOf(item.getUseNum()));
        args.put("prod_free_services", item.getProdFreeServices() == null ? "" : item.getProdFreeServices());
        return args;
    }

    /**
     * Shared by delete, create and update: posts args to url, expects an untyped data field and
     * shows the loading indicator while waiting.
     */
    private LiveData<Response<Object>> post(Context context, String url, Map<String, String> args) {
        NetOptions options = new NetOptions.Builder()
                .setUrl(url)
                .setBody(args)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }
}
