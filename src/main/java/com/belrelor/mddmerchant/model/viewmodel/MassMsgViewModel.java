/*
 * Builds the POST requests of the mass-message screens and turns their replies into LiveData. Page
 * queries share PAGE_SIZE and go through requestUserPage, or the same mapping in getMassMsgPage,
 * which wraps each reply in a Page for the requested page number. Sends go through post(), which
 * shows the loading indicator. massMsg takes its recipients from getIds(), so the picks in
 * selectIdMapLiveData or the ids set by setIds must be in place before it is called.
 */
package com.belrelor.mddmerchant.model.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserTypeCount;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mass messages to the shop's fans (type "1") or consumers (type "2"): audience counts, the user
 * lists, the sent-message list, sending and resending. The recipients picked in the select screen
 * live in selectIdMapLiveData (keyed by bms_user_id), so the view model must be shared by the
 * fragments of one activity.
 */
public class MassMsgViewModel extends BaseViewModel {
    public static final String TYPE_FANS = "1";
    public static final String TYPE_CONSUMER = "2";
    /**
     * Sent as the page size of every list request and passed to each Page the replies are wrapped
     * in.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Base of the /businessGroupMessage endpoints used for counts, message lists and sends.
     */
    private static final String URL_MSG = NetUtil.BASE_URL + "/businessGroupMessage";

    /**
     * Recipients picked in the select-user screen, by bms_user_id.
     */
    public final MutableLiveData<Map<String, UserInfo>> selectIdMapLiveData = new MutableLiveData<Map<String, UserInfo>>(new LinkedHashMap<String, UserInfo>());

    /**
     * Recipient ids of a message being resent, joined with "_", used while nothing is picked.
     */
    private String ids;

    public MassMsgViewModel(Application application) {
        super(application);
    }

    /**
     * Used only while selectIdMapLiveData is empty; see getIds.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * The picked recipients joined with "_", or the ids of the resent message when nothing is
     * picked.
     */
    public String getIds() {
        // Picks win over the resent ids; the initial LinkedHashMap keeps picking order, so ids
        // "12" then "7" give "12_7".
        Map<String, UserInfo> map = selectIdMapLiveData.getValue();
        if (map != null && !map.isEmpty()) {
            return TextUtils.join("_", map.keySet());
        }
        // With nothing picked and no ids set the result is an empty string, never null.
        return ids == null ? "" : ids;
    }

    /**
     * Number of fans and of consumers.
     */
    public LiveData<Response<UserTypeCount>> getUserTypeCount(Context context) {
        // The counts endpoint sits under the message URL and takes only the business id; no
        // loading indicator is shown.
        Map<String, String> args = new HashMap<>();
        args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        NetOptions options = new NetOptions.Builder()
                .setUrl(URL_MSG + "/createHome")
                .setBody(args)
                .setDataType(new TypeToken<Response<UserTypeCount>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * One page of the shop's fans.
     */
    public LiveData<Page<UserInfo>> getFansUserInfoPage(Context context, int pageNum) {
        return getUserInfoPage(context, pageNum, TYPE_FANS);
    }

    /**
     * One page of fans (type "1") or consumers (type "2").
     */
    public LiveData<Page<UserInfo>> getUserInfoPage(Context context, final int pageNum, String type) {
        Map<String, String> args = new HashMap<>();
        String url;
        // Only "2" selects consumers; any other type, null included, lists fans. The two endpoints
        // expect different parameter names, camelCase for consumers and snake_case for fans.
        if (TYPE_CONSUMER.equals(type)) {
            url = NetUtil.BASE_URL + "/userBusiness/getMyConsumerUsers";
            args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
            args.put("pageNum", String.valueOf(pageNum));
            args.put("pageSize", String.valueOf(PAGE_SIZE));
        } else {
            url = NetUtil.BASE_URL + "/userBusiness/getMyBusinessFocus";
            args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
            args.put("page_num", String.valueOf(pageNum));
            args.put("page_size", String.valueOf(PAGE_SIZE));
        }
        return requestUserPage(context, url, args, pageNum);
    }

    /**
     * One page of the recipients of a sent message.
     */
    public LiveData<Page<UserInfo>> getMsgUserInfoPage(Context context, final int pageNum, int msgId) {
        // Recipients of one sent message, found by group_message_id and paged like the user lists
        // with snake_case names.
        Map<String, String> args = new HashMap<>();
        args.put("group_message_id", String.valueOf(msgId));
        args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        args.put("page_num", String.valueOf(pageNum));
        args.put("page_size", String.valueOf(PAGE_SIZE));
        return requestUserPage(context, URL_MSG + "/findSendUserDetail", args, pageNum);
    }

    /**
     * pageNum is captured by the mapping function, so each emitted Page carries the page it was
     * requested for.
     */
    private LiveData<Page<UserInfo>> requestUserPage(Context context, String url, Map<String, String> args, final int pageNum) {
        NetOptions options = new NetOptions.Builder()
                .setUrl(url)
                .setBody(args)
                .setDataType(new TypeToken<Response<List<UserInfo>>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        // The reply data is parsed as a list of UserInfo before the mapping below turns it into a
        // Page.
        LiveData<Response<List<UserInfo>>> raw = dataRepository.doPostResponse(options, context);
        return Transformations.map(raw, new Function<Response<List<UserInfo>>, Page<UserInfo>>() {
            @Override
            public Page<UserInfo> apply(Response<List<UserInfo>> input) {
                // A null or non-success reply becomes Page.error with the reply's msg, or an empty
                // message when the reply itself is null.
                if (input != null && input.isSuccess()) {
                    return Page.success(pageNum, PAGE_SIZE, input.getData());
                }
                return Page.error(pageNum, input == null ? "" : input.getMsg(), PAGE_SIZE);
            }
        });
    }

    /**
     * One page of the messages sent to fans (type "1") or consumers (type "2").
     */
    public LiveData<Page<GroupInfoData>> getMassMsgPage(Context context, final int pageNum, String type) {
        Map<String, String> args = new HashMap<>();
        args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        args.put("page_num", String.valueOf(pageNum));
        args.put("page_size", String.valueOf(PAGE_SIZE));
        // type is sent as given, so fans and consumers come back as separate message lists.
        args.put("type", type);
        NetOptions options = new NetOptions.Builder()
                .setUrl(URL_MSG + "/getBusinessGroupMessage")
                .setBody(args)
                .setDataType(new TypeToken<Response<List<GroupInfoData>>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        LiveData<Response<List<GroupInfoData>>> raw = dataRepository.doPostResponse(options, context);
        // Same mapping as requestUserPage, only for message entries.
        return Transformations.map(raw, new Function<Response<List<GroupInfoData>>, Page<GroupInfoData>>() {
            @Override
            public Page<GroupInfoData> apply(Response<List<GroupInfoData>> input) {
                if (input != null && input.isSuccess()) {
                    return Page.success(pageNum, PAGE_SIZE, input.getData());
                }
                return Page.error(pageNum, input == null ? "" : input.getMsg(), PAGE_SIZE);
            }
        });
    }

    /**
     * Sends a new message to the picked recipients. date "yyyy-MM-dd HH:mm" schedules it, an
     * empty date sends now. activityId and couponId attach a marketing activity or a coupon.
     */
    public LiveData<Response<Object>> massMsg(Context context, String date, String activityId, String content, String type, String couponId) {
        Map<String, String> args = new HashMap<>();
        args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        args.put("content", content);
        args.put("send_type", type);
        // Empty when nothing is picked and no resent ids are set; the request is still sent with
        // that value.
        args.put("send_user", getIds());
        // putOptional leaves out null or empty values, so an empty date omits regularly_send and
        // the message goes out at once.
        putOptional(args, "regularly_send", date);
        putOptional(args, "activityId", activityId);
        putOptional(args, "couponId", couponId);
        return post(context, URL_MSG + "/create", args);
    }

    /**
     * Sends an earlier message again to its recipients.
     */
    public LiveData<Response<Object>> massMsgAgain(Context context, int id, String date, String activityId, String content) {
        // Sends no send_user and no couponId; only group_message_id names the earlier message
        // whose recipients are meant.
        Map<String, String> args = new HashMap<>();
        args.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        args.put("group_message_id", String.valueOf(id));
        args.put("content", content);
        putOptional(args, "regularly_send", date);
        putOptional(args, "activityId", activityId);
        return post(context, URL_MSG + "/repeatCreate", args);
    }

    /**
     * Shared by both sends; unlike the list queries it turns the loading indicator on and leaves
     * the reply's data untyped.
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

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one leaves the key out of the request
     * entirely.
     */
    private static void putOptional(Map<String, String> args, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            args.put(key, value);
        }
    }
}
