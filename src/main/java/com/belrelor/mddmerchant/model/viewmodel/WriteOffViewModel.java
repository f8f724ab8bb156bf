package com.belrelor.mddmerchant.model.viewmodel;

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
import com.belrelor.mddmerchant.entity.WriteOffLog;
import com.belrelor.mddmerchant.entity.WriteOffLogDetail;
import com.belrelor.mddmerchant.model.vo.WriteOffVO;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model of the write-off screens: what a scanned / typed code or an order / coupon id can
 * write off, the write-off itself, and the business's write-off records.
 */
public class WriteOffViewModel extends BaseViewModel {

    public static final int LOG_PAGE_SIZE = 20;

    /**
     * Day (start of day, epoch millis) of the last record handed to the log list, so that a date
     * head is inserted only when a new day starts, also across pages.
     */
    private long lastLogDay = -1;

    public WriteOffViewModel(Application application) {
        super(application);
    }

    /**
     * What the group-buy order orderId can still write off (codes, count, the group buy).
     */
    public LiveData<Response<WriteOffVO>> getWriteOffInfoByOrderId(int orderId, Context context) {
        Map<String, String> args = baseArgs();
        args.put("orderId", String.valueOf(orderId));
        return getWriteOffInfo(args, context);
    }

    /**
     * What the user coupon couponId (from a "syni_coupon_<id>" code) is.
     */
    public LiveData<Response<WriteOffVO>> getWriteOffInfoByCouponId(int couponId, Context context) {
        Map<String, String> args = baseArgs();
        args.put("couponId", String.valueOf(couponId));
        return getWriteOffInfo(args, context);
    }

    /**
     * What a typed consumer code belongs to.
     */
    public LiveData<Response<WriteOffVO>> getWriteOffInfoByCode(String code, Context context) {
        Map<String, String> args = baseArgs();
        args.put("code", code);
        return getWriteOffInfo(args, context);
    }

    private LiveData<Response<WriteOffVO>> getWriteOffInfo(Map<String, String> args, Context context) {
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/writeOff/getWriteOffInfo")
                .setBody(args)
                .isShowLoading(true)
                .setDataType(new TypeToken<Response<WriteOffVO>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Writes off info: by count (verNum) for order / coupon ids, or the given codes when codes is
     * not empty.
     */
    public LiveData<Response<Object>> writeOff(WriteOffVO info, int verNum, List<String> codes, Context context) {
        Map<String, String> args = baseArgs();
        args.put("type", info.getType() == null ? "" : info.getType());
        args.put("id", info.getId() == null ? "" : info.getId());
        args.put("verNum", String.valueOf(verNum));
        args.put("codes", new JSONArray(codes == null ? new ArrayList<String>() : codes).toString());
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/writeOff/writeOff")
                .setBody(args)
                .isShowLoading(true)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * One page of write-off records, newest first, with a date head before the first record of
     * every day.
     */
    public LiveData<Page<WriteOffLog>> getWriteOffLogPage(final int pageNum, Context context) {
        Map<String, String> args = baseArgs();
        args.put("pageNum", String.valueOf(pageNum));
        args.put("pageSize", String.valueOf(LOG_PAGE_SIZE));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/writeOff/getVerRecordPage")
                .setBody(args)
                .isShowLoading(false)
                .setDataType(new TypeToken<Page<WriteOffLog>>() {
                }.getType())
                .build();
        LiveData<Page<WriteOffLog>> raw = dataRepository.doPost(options, context);
        return Transformations.map(raw, new Function<Page<WriteOffLog>, Page<WriteOffLog>>() {
            @Override
            public Page<WriteOffLog> apply(Page<WriteOffLog> input) {
                if (input == null || !input.isSuccess()) {
                    return Page.error(pageNum, input == null ? "" : input.getMsg(), LOG_PAGE_SIZE);
                }
                if (pageNum == 1) {
                    lastLogDay = -1;
                }
                List<WriteOffLog> withHeads = new ArrayList<>();
                if (input.getData() != null) {
                    for (WriteOffLog log : input.getData()) {
                        long day = startOfDay(log.getVerTime());
                        if (day != lastLogDay) {
                            withHeads.add(WriteOffLog.head(log.getVerTime()));
                            lastLogDay = day;
                        }
                        withHeads.add(log);
                    }
                }
                // The page size is checked against the records only, so heads do not end paging
                // early.
                return Page.success(pageNum, LOG_PAGE_SIZE, withHeads);
            }
        });
    }

    public LiveData<Response<WriteOffLogDetail>> getWriteOffLogDetail(int verRecordId, Context context) {
        Map<String, String> args = baseArgs();
        args.put("verRecordId", String.valueOf(verRecordId));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/writeOff/getVerRecordDetail")
                .setBody(args)
                .isShowLoading(false)
                .setDataType(new TypeToken<Response<WriteOffLogDetail>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    private Map<String, String> baseArgs() {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        return args;
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
