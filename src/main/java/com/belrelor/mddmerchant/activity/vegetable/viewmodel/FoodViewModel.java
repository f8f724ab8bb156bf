/*
 * Builds POST requests for the food-library screens: one fetches the list of library types for a
 * business, the other the dishes of one category. Both describe the request with NetOptions,
 * setting a body object, a path joined to ChatLib's base URL, a TypeToken that carries the generic
 * response type and the loading indicator. Each hands the options to the inherited dataRepository
 * and returns the LiveData it produces.
 */
package com.belrelor.mddmerchant.activity.vegetable.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.ChatLib;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;

import java.util.List;

public class FoodViewModel extends BaseViewModel {

    public FoodViewModel(Application application) {
        super(application);
    }

    /**
     * Page size is fixed at 500, so a caller only picks the page number and business.
     */
    public LiveData<Response<List<FoodLibrary>>> getFoodHeaderList(int pageNum, int businessId, Context context) {
        NetOptions options = new NetOptions.Builder()
                .setBody(new GetHeaderBody(pageNum, 500, businessId))
                .setUrl(ChatLib.getBaseUrl() + "/dxFoodLibrary/getFoodLibraryType")
                .setDataType(new TypeToken<Response<List<FoodLibrary>>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        // The caller observes the returned LiveData to receive the parsed Response.
        return dataRepository.doPost(options, context);
    }

    /**
     * The categoryId argument is sent as the body's libraryId, and page size is fixed at 1000.
     */
    public LiveData<Response<List<Food>>> getFoodList(int pageNumber, int businessId, Context context, int categoryId) {
        NetOptions options = new NetOptions.Builder()
                .setBody(new GetFoodListBody(pageNumber, 1000, businessId, categoryId))
                .setUrl(ChatLib.getBaseUrl() + "/dxFoodLibrary/getDxSubFood")
                .setDataType(new TypeToken<Response<List<Food>>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPost(options, context);
    }

    /**
     * Has no getters; its fields are read only by whatever serializes the body for the request.
     */
    public static class GetHeaderBody {
        private int pageNum;

        private int pageSize;

        private int businessId;

        public GetHeaderBody(int pageNum, int pageSize, int businessId) {
            this.pageNum = pageNum;
            this.pageSize = pageSize;
            this.businessId = businessId;
        }
    }

    public static class GetFoodListBody {
        /**
         * 当前页
         */
        private int pageNum;

        /**
         * 每页大小
         */
        private int pageSize;

        /**
         * 店铺id
         */
        private int businessId;

        /**
         * 菜谱类型id
         */
        private int libraryId;

        /**
         * Argument order matches getFoodList's call, which passes the category as the last value.
         */
        public GetFoodListBody(int pageNum, int pageSize, int businessId, int libraryId) {
            this.pageNum = pageNum;
            this.pageSize = pageSize;
            this.businessId = businessId;
            this.libraryId = libraryId;
        }
    }
}
