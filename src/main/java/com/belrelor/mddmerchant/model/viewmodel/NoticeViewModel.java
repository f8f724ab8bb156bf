/*
 * Builds three form posts for shop notices and returns the repository's LiveData for the caller to
 * observe. Each method fills a string map with the current business id from DataUtil, wraps it in
 * NetOptions with the endpoint URL and the Gson target type, and hands it to the inherited
 * dataRepository. Only the list call reshapes its result, mapping the raw response into a Page
 * that carries pageNum and PAGE_SIZE with either the data or the error message. The two reads run
 * without the loading indicator; the confirmation shows it.
 */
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
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop notices: the latest notice of each kind, the list of one kind (0 system, 1 interaction,
 * 2 consumption) and the confirmation of a type-15 system notice (Alipay collection info).
 */
public class NoticeViewModel extends BaseViewModel {
    /**
     * Sent as page_size and passed to both Page.success and Page.error together with pageNum.
     */
    private static final int PAGE_SIZE = 10;

    public NoticeViewModel(Application application) {
        super(application);
    }

    /**
     * The newest notice of each parent type, for the type overview.
     */
    public LiveData<Response<List<Notice>>> getLatestNotices(Context context) {
        Map<String, String> args = new HashMap<>();
        // This endpoint takes camelCase keys while the list endpoint takes snake_case ones, so the
        // key names must follow each endpoint rather than a shared form.
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL + "/dxNews/getBusinessNews")
                .setBody(args)
                .setDataType(new TypeToken<Response<List<Notice>>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * One page of notices of the given parent type.
     */
    public LiveData<Page<Notice>> getNoticeList(Context context, final int pageNum, int type) {
        Map<String, String> args = new HashMap<>();
        args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        args.put("page_num", String.valueOf(pageNum));
        args.put("page_size", String.valueOf(PAGE_SIZE));
        // The type is sent as given; no range check is made here.
        args.put("news_type", String.valueOf(type));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL + "/dxNews/getBusinessNewsByType")
                .setBody(args)
                .setDataType(new TypeToken<Response<List<Notice>>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        LiveData<Response<List<Notice>>> raw = dataRepository.doPostResponse(options, context);
        // Transformations.map runs apply on the main thread each time raw emits, so an observer
        // gets one Page per response.
        return Transformations.map(raw, new Function<Response<List<Notice>>, Page<Notice>>() {
            @Override
            public Page<Notice> apply(Response<List<Notice>> input) {
                if (input != null && input.isSuccess()) {
                    return Page.success(pageNum, PAGE_SIZE, input.getData());
                }
                // A null response gives an error page with an empty message, and a failed one
                // carries the server's msg; pageNum is final so this anonymous class can read it.
                return Page.error(pageNum, input == null ? "" : input.getMsg(), PAGE_SIZE);
            }
        });
    }

    /**
     * Confirms (true) or reports as wrong (false) the collection account of a type-15 notice.
     */
    public LiveData<Response<Object>> confirmNotice(Context context, boolean isConfirm, Notice notice) {
        Map<String, String> args = new HashMap<>();
        // A nonzero business id on the notice wins; 0 falls back to the logged-in shop, e.g. a
        // notice with bmsBusinessId 0 posts DataUtil.getBusinessId().
        args.put("businessId", String.valueOf(notice.getBmsBusinessId() != 0 ? notice.getBmsBusinessId() : DataUtil.getBusinessId()));
        args.put("businessInfoId", String.valueOf(notice.getContentBusinessInfoId()));
        args.put("newId", String.valueOf(notice.getId()));
        // The boolean travels as the string "1" or "0".
        args.put("status", isConfirm ? "1" : "0");
        // Goes to PAY_CONFIRM_URL instead of a BASE_URL path, and unlike the two reads it shows
        // the loading indicator.
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.PAY_CONFIRM_URL)
                .setBody(args)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }
}
