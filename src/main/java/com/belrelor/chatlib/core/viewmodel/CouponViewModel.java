/*
 * Builds the coupon network requests and exposes their results as LiveData for the UI. Each call
 * builds NetOptions with a URL, a request body and the Gson type of the reply, then hands it to
 * the inherited dataRepository. Both list queries ask for pages of 10 and map the repository's
 * LiveData so that observers always get a non-null Page tagged with the requested page number. The
 * claim request returns the whole Response wrapper instead, and asks for a loading indicator.
 */
package com.belrelor.chatlib.core.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.ChatLib;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.chatlib.core.model.bean.Coupon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponViewModel extends BaseViewModel {

    public CouponViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches one page of a business's coupons. The returned LiveData is a mapping of the
     * repository's LiveData, so the request's result reaches observers only through the mapping
     * function below.
     */
    public LiveData<Page<Coupon>> getCouponListByBusinessId(int pageNum, int businessId, Context context) {
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChatLib.BASE_URL + "/businessCoupon/userGetBusinessCoupon")
                .setBody(new BusinessIdBody(pageNum, 10, businessId))
                .setDataType(new TypeToken<Page<Coupon>>() {
                }.getType())
                .build();
        // One Page is created per call and reused for every emission. Observers receive the same
        // object each time, with only its data replaced.
        Page<Coupon> page = new Page<>(pageNum);
        LiveData<Page<Coupon>> couponLiveData = Transformations.map(dataRepository.doPost(options, context), new Function<Page<Coupon>, Page<Coupon>>() {
            @Override
            public Page<Coupon> apply(Page<Coupon> inputCoupon) {
                // A null emission becomes an empty list, so observers never receive a null page.
                // For example, pageNum 3 with a null reply yields page 3 holding an empty list.
                if(inputCoupon == null) {
                    page.setData(new ArrayList<>());
                }else {
                    page.setData(inputCoupon.getData());
                }
                return page;
            }
        });
        return couponLiveData;
    }

    /**
     * Claims a coupon. It goes through doPostResponse and returns the full Response<Object>, so
     * the caller can inspect the reply wrapper rather than only its data, and isShowLoading asks
     * the repository to show a loading indicator.
     */
    public LiveData<Response<Object>> receiveCoupon(int receChannel, int businessCouponId, Context context) {
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChatLib.BASE_URL + "/businessCoupon/userReceiveBusinessCoupon")
                .setBody(new CouponReceBody(receChannel, businessCouponId))
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Fetches the current user's coupons. There is no business id, so the body is a plain map
     * holding only the paging keys, with the same page size of 10 as the business query.
     */
    public LiveData<Page<Coupon>> getCouponListByUserId(int pageNum, Context context) {
        Map<String, Integer> body = new HashMap<>();
        body.put("pageNum", pageNum);
        body.put("pageSize", 10);
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChatLib.BASE_URL + "/dxGroupBuyUse/userGetGroupBuyUse")
                .setBody(body)
                .setDataType(new TypeToken<Page<Coupon>>() {
                }.getType())
                .build();
        Page<Coupon> page = new Page<>(pageNum);
        // Same mapping as in the business query: a null emission is turned into an empty list on
        // the Page created above.
        LiveData<Page<Coupon>> couponLiveData = Transformations.map(dataRepository.doPost(options, context), new Function<Page<Coupon>, Page<Coupon>>() {
            @Override
            public Page<Coupon> apply(Page<Coupon> inputCoupon) {
                if(inputCoupon == null) {
                    page.setData(new ArrayList<>());
                }else {
                    page.setData(inputCoupon.getData());
                }
                return page;
            }
        });
        return couponLiveData;
    }

    /**
     * Request body for claiming a coupon: it carries the channel value and the coupon id as given.
     */
    public static class CouponReceBody {
        private int receChannel;
        private int businessCouponId;

        public CouponReceBody(int receChannel, int businessCouponId) {
            this.receChannel = receChannel;
            this.businessCouponId = businessCouponId;
        }
    }

    /**
     * Request body for the business coupon list. The only caller here passes a pageSize of 10.
     */
    public static class BusinessIdBody {
        private int pageNum;
        private int pageSize;
        private int businessId;

        public BusinessIdBody(int pageNum, int pageSize, int businessId) {
            this.pageNum = pageNum;
            this.pageSize = pageSize;
            this.businessId = businessId;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }
    }
}
