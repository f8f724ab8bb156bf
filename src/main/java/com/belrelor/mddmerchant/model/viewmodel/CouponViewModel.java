/*
 * Builds coupon, group-chat, group-buy and dish-library requests for the current business and
 * returns them as LiveData from the inherited dataRepository. Each method fills a string map whose
 * businessId comes from DataUtil. It wraps the map in NetOptions with a Gson TypeToken naming the
 * expected reply shape, then posts it. Single actions return the doPostResponse LiveData
 * unchanged. The paged queries go through doPost and Transformations.map, which turn a null reply
 * into an error page and put the requested page details on the result.
 */
package com.belrelor.mddmerchant.model.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.ChatLib;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.PageUserData;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.entity.CountUserData;
import com.belrelor.mddmerchant.entity.coupon.BmsCoupon;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

public class CouponViewModel extends BaseViewModel {

    /**
     * Holders of a Food keyed by int; this class only allocates the empty array and never reads or
     * fills it.
     */
    public SparseArray<MutableLiveData<Food>> projectDishLiveDataArray = new SparseArray<>();

    public MutableLiveData<GroupBuy> groupBuyLiveData = new MutableLiveData<>();

    public CouponViewModel(Application application) {
        super(application);
    }

    public LiveData<Response<Object>> publishGroupNotice(Context context, String chatID, String announImg, String content, String bmsCouponId) {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("chatId", chatID);
        args.put("announImg", announImg);
        args.put("content", content);
        // The coupon id parameter is sent under the key businessCouponId, next to the chat id,
        // image and text.
        args.put("businessCouponId", bmsCouponId);

        // isShowLoading(true) asks the repository to show its loading indicator while this post
        // runs.
        NetOptions options = new NetOptions.Builder()
                .setBody(args)
                .setUrl(NetUtil.BASE_URL + "/chatAnnoun/create")
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    public LiveData<Response<Object>> shareCouponToGroup(String groupId, String shareType, String bmsCouponId, String content, Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        map.put("shareType", shareType);
        map.put("businessCouponId", bmsCouponId);
        map.put("content", content);

        NetOptions options = new NetOptions.Builder()
                .setBody(map)
                .setUrl(NetUtil.BASE_URL + "/groupChat/shareToGroupChat")
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);

    }

    /**
     * Takes a coupon offline by id; the reply is typed as Response<BmsCoupon>, so its data is
     * parsed into a BmsCoupon.
     */
    public LiveData<Response<BmsCoupon>> offlineCoupon(String id, Context context) {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("id", id);

        NetOptions options = new NetOptions.Builder()
                .setBody(args)
                .setUrl(NetUtil.BASE_URL + "/businessCoupon/offCoupon")
                .setDataType(new TypeToken<Response<BmsCoupon>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    public LiveData<PageUserData<BmsCoupon, CountUserData>> getMCouponList(String type, String status, Context context,
                                                                           final int pageNum, final int pageSize) {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("status", status);
        args.put("pageSize", String.valueOf(pageSize));
        args.put("pageNum", String.valueOf(pageNum));

        // This list is built on ChatLib.getBaseUrl() rather than NetUtil.BASE_URL and runs without
        // the loading indicator.
        NetOptions options = new NetOptions.Builder()
                .setBody(args)
                .setUrl(ChatLib.getBaseUrl() + "/businessCoupon/showCouponList")
                .setDataType(new TypeToken<PageUserData<BmsCoupon, CountUserData>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        LiveData<PageUserData<BmsCoupon, CountUserData>> originLiveData = dataRepository.doPost(options, context);
        // The mapper runs on the main thread each time the source emits. A null reply becomes an
        // empty PageUserData for the same page with status "-1" and the requested size. Otherwise
        // the request's pageNum and pageSize overwrite what the server sent. For example, a call
        // with pageNum 3 and pageSize 20 always hands the observer page 3 with size 20.
        return Transformations.map(originLiveData, (PageUserData<BmsCoupon, CountUserData> input) -> {
            if (input == null) {
                PageUserData<BmsCoupon, CountUserData> pageData = new PageUserData<>(pageNum);
                pageData.setStatus("-1");
                pageData.setPageSize(pageSize);
                return pageData;
            } else {
                input.setPageSize(pageSize);
                input.setPageNum(pageNum);
                return input;
            }
        });
    }


    public LiveData<Page<GroupBuy>> getGroupBuyPage(Context context, final int pageNum, final String status) {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        map.put("pageNum", String.valueOf(pageNum));
        // The request asks for up to 1000 rows in one page, while the Page built below is created
        // with a size of 10.
        map.put("pageSize", String.valueOf(1000));
        map.put("status", status);

        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_GROUP_BUY_LIST_URL)
                .setBody(map)
                .setDataType(new TypeToken<Page<GroupBuy>>() {
                }.getType())
                .build();
        return Transformations.map(dataRepository.doPost(options, context), (Page<GroupBuy> input) -> {
            if (input != null) {
                // Any non-null reply counts as success here, and its data list is wrapped in a new
                // Page for the requested pageNum. A null reply yields an error page with an empty
                // message.
                return Page.success(pageNum, 10, input.getData());
            } else {
                return Page.error(pageNum, "", 10);
            }
        });
    }

    public LiveData<Page<Food>> getFoodByLibId(Context context, int pageNum, String libId) {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        map.put("pageNum", String.valueOf(pageNum));
        // Dishes of one library are requested 500 at a time, and the resulting Page is built the
        // same way as the group-buy page above, with size 10.
        map.put("pageSize", String.valueOf(500));
        map.put("libraryId", libId);

        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_FOOD_URL)
                .setBody(map)
                .setDataType(new TypeToken<Page<Food>>() {
                }.getType())
                .build();
        return Transformations.map(dataRepository.doPost(options, context), (Page<Food> input) -> {
            if (input != null) {
                return Page.success(pageNum, 10, input.getData());
            } else {
                return Page.error(pageNum, "", 10);
            }
        });
    }

    public LiveData<Page<FoodLibrary>> getFoodLibPage(Context context) {
        Map<String, String> args = new HashMap<>(3);
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("pageNum", "1");
        args.put("pageSize", "500");
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_FOOD_LIBRARY_URL)
                .setBody(args)
                .setDataType(new TypeToken<Page<FoodLibrary>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        // Unlike the two queries above, a non-null reply whose isSuccess is false also maps to an
        // error page. The library list is always requested and reported as page 1 with a size of
        // 500.
        return Transformations.map(dataRepository.doPost(options, context), (Page<FoodLibrary> input) -> {
            if (input != null && input.isSuccess()) {
                return com.belrelor.chatlib.base.model.bean.Page.success(1, 500, input.getData());
            } else {
                return Page.error(1, "", 500);
            }
        });
    }
}
