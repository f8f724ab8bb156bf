package com.belrelor.mddmerchant.model.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.activity.order.entity.OrderDetail;
import com.belrelor.mddmerchant.activity.order.entity.OrderListData;
import com.belrelor.mddmerchant.activity.order.entity.OrderSum;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * View model of the order center of the current business: the amounts of the order home, the
 * order list of one type and period, and the detail of one order.
 */
public class OrderViewModel extends BaseViewModel {

    /**
     * Order types of the list: group buys (including sold group buys) and online / discount pay.
     */
    public static final int ORDER_TYPE_GROUP_BUY = 1;
    public static final int ORDER_TYPE_PAY = 2;

    /**
     * Periods of the list, in the order of R.array.order_status: today, last 7 days, last 30 days,
     * all.
     */
    public static final int TIME_NODE_TODAY = 1;
    public static final int TIME_NODE_WEEK = 2;
    public static final int TIME_NODE_MONTH = 3;
    public static final int TIME_NODE_ALL = 4;

    public static final int PAGE_SIZE = 20;

    public OrderViewModel(Application application) {
        super(application);
    }

    /**
     * Total, group-buy and online-pay amounts of the business (order home).
     */
    public LiveData<Response<OrderSum>> getOrderSum(Context context) {
        Map<String, String> args = new HashMap<>(1);
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL + "/userBusiness/getMyOrderHome")
                .setBody(args)
                .isShowLoading(false)
                .setDataType(new TypeToken<Response<OrderSum>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * One page of orders of one type (ORDER_TYPE_*) and period (TIME_NODE_*), with the count and
     * received amount of the whole period.
     */
    public LiveData<Response<OrderListData>> getOrderList(Context context, int orderType, int timeNode, int pageNum) {
        Map<String, String> args = new HashMap<>(5);
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("orderType", String.valueOf(orderType));
        args.put("timeNode", String.valueOf(timeNode));
        args.put("pageNum", String.valueOf(pageNum));
        args.put("pageSize", String.valueOf(PAGE_SIZE));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL + "/userBusiness/getMyOrderList")
                .setBody(args)
                .isShowLoading(false)
                .setDataType(new TypeToken<Response<OrderListData>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Detail of one order. groupBuyUseId selects the group-buy use of a group-buy order (0 for
     * online pay).
     */
    public LiveData<Response<OrderDetail>> getOrderDetail(Context context, int orderId, int groupBuyUseId) {
        Map<String, String> args = new HashMap<>(3);
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("orderId", String.valueOf(orderId));
        args.put("groupBuyUseId", String.valueOf(groupBuyUseId));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL + "/userBusiness/getMyOrderDetail")
                .setBody(args)
                .isShowLoading(true)
                .setDataType(new TypeToken<Response<OrderDetail>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }
}
