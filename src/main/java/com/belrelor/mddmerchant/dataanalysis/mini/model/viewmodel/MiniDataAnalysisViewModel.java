package com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.ChannelApi;
import com.belrelor.mddmerchant.entity.AllChannelOrderData;
import com.belrelor.mddmerchant.entity.AnalysisData;
import com.belrelor.mddmerchant.entity.AnalysisUser;
import com.belrelor.mddmerchant.entity.Commodity;
import com.belrelor.mddmerchant.entity.ConversionRate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model of the mini-program data analysis screens: statistics charts, best-selling
 * commodities, conversion rates, the all-channel order list of a day and the analysed users.
 * statisticsType is the period: 1 today, 2 this week, 3 this month. channel "0" means all channels.
 */
public class MiniDataAnalysisViewModel extends BaseViewModel {

    private static final int USER_PAGE_SIZE = 10;

    public MiniDataAnalysisViewModel(Application application) {
        super(application);
    }

    /**
     * Curve and total of one statistics type (763 orders, 818 registrations, 785 bindings, 773
     * visits, 261 placed orders, 963 payments) for one period.
     */
    public LiveData<Response<AnalysisData>> getStatisticsChartData(int type, String statisticsType, String channel, Context context) {
        Map<String, String> args = new HashMap<>(3);
        args.put("type", String.valueOf(type));
        args.put("statisticsType", statisticsType);
        args.put("channel", channel);
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChannelApi.INSTANCE.getGET_STATISTICS_CHART_DATA_URL())
                .setBody(args)
                .isShowLoading(false)
                .setDataType(new TypeToken<Response<AnalysisData>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Best-selling commodities of one period.
     */
    public LiveData<Response<List<Commodity>>> getCommodityData(String statisticsType, Context context) {
        Map<String, String> args = new HashMap<>(1);
        args.put("statisticsType", statisticsType);
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChannelApi.INSTANCE.getGET_COMMODITY_DATA_URL())
                .setBody(args)
                .isShowLoading(false)
                .setDataType(new TypeToken<Response<List<Commodity>>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Order, payment and deal conversion rates of one period.
     */
    public LiveData<Response<ConversionRate>> getConversionRateData(String dataType, String channel, Context context) {
        Map<String, String> args = new HashMap<>(2);
        args.put("statisticsType", dataType);
        args.put("channel", channel);
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChannelApi.INSTANCE.getGET_CONVERSION_RATE_URL())
                .setBody(args)
                .isShowLoading(false)
                .setDataType(new TypeToken<Response<ConversionRate>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Orders of all channels created on the day starting at startTime (epoch millis), filtered by
     * orderStatus (0 all, 1 paid, 2 waiting for payment, 3 refunded, 4 cancelled), with the day's
     * total and count.
     */
    public LiveData<Response<AllChannelOrderData>> getOrderData(String orderStatus, String startTime, Context context) {
        Map<String, String> args = new HashMap<>(2);
        args.put("orderStatus", orderStatus);
        args.put("startTime", startTime);
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChannelApi.INSTANCE.getGET_ALL_CHANNEL_ORDER_URL())
                .setBody(args)
                .isShowLoading(false)
                .setDataType(new TypeToken<Response<AllChannelOrderData>>() {
                }.getType())
                .build();
        LiveData<Response<AllChannelOrderData>> raw = dataRepository.doPostResponse(options, context);
        // The list fragment reads getData().getOrderDetails() even after a failure, so a missing
        // payload is replaced by an empty day.
        return Transformations.map(raw, new Function<Response<AllChannelOrderData>, Response<AllChannelOrderData>>() {
            @Override
            public Response<AllChannelOrderData> apply(Response<AllChannelOrderData> input) {
                if (input != null) {
                    if (input.getData() == null) {
                        input.setData(new AllChannelOrderData());
                    }
                    if (input.getData().getOrderDetails() == null) {
                        input.getData().setOrderDetails(new ArrayList<>());
                    }
                }
                return input;
            }
        });
    }

    /**
     * One page of analysed users, optionally filtered by name (empty = all).
     */
    public LiveData<Page<AnalysisUser>> getAnalysisUserPage(final int page, String name, Context context) {
        Map<String, String> args = new HashMap<>(3);
        args.put("userName", name == null ? "" : name);
        args.put("pageNum", String.valueOf(page));
        args.put("pageSize", String.valueOf(USER_PAGE_SIZE));
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChannelApi.INSTANCE.getGET_ANALYSIS_USER_PAGE_URL())
                .setBody(args)
                .isShowLoading(false)
                .setDataType(new TypeToken<Page<AnalysisUser>>() {
                }.getType())
                .build();
        LiveData<Page<AnalysisUser>> raw = dataRepository.doPost(options, context);
        return Transformations.map(raw, new Function<Page<AnalysisUser>, Page<AnalysisUser>>() {
            @Override
            public Page<AnalysisUser> apply(Page<AnalysisUser> input) {
                if (input != null && input.isSuccess()) {
                    return Page.success(page, USER_PAGE_SIZE, input.getData());
                }
                return Page.error(page, input == null ? "" : input.getMsg(), USER_PAGE_SIZE);
            }
        });
    }
}
