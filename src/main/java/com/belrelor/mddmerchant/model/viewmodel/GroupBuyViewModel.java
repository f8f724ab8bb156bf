/*
 * Backs the group-buy and dish-library screens with request builders and shared editing state.
 * Each network method fills a string map (most add the business id from DataUtil), wraps it in
 * NetOptions with a URL and a Gson TypeToken for the reply type, and hands it to the inherited
 * dataRepository, returning the LiveData it gives back. The paged lookups pass that LiveData
 * through Transformations.map so a missing or failed reply becomes an error Page instead of null.
 * Three MutableLiveData fields, seeded in the constructor, carry the dish selection, a copy of it
 * from before a change, and the group-buy form between callers that share this view model.
 */
package com.belrelor.mddmerchant.model.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.ChatLib;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyContentSelectedVO;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO;
import com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes;
import com.belrelor.mddmerchant.activity.groupbuy.entity.UseTimeArg;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupBuyViewModel extends BaseViewModel {

    /*** ------------------已选菜品------------------ ***/
    //1. 暂存变更前的已选菜品
    private MutableLiveData<GroupBuyContentSelectedVO> oldSelectedFoodMapLiveData;

    //2. 暂存已选菜品
    private MutableLiveData<GroupBuyContentSelectedVO> selectedFoodMapLiveData;

    public MutableLiveData<GroupBuyVO> getGroupBuyVOMutableLiveData() {
        return groupBuyVOMutableLiveData;
    }

    private MutableLiveData<GroupBuyVO> groupBuyVOMutableLiveData;

    public GroupBuyViewModel(Application application) {
        super(application);
        oldSelectedFoodMapLiveData = new MutableLiveData<>();
        selectedFoodMapLiveData = new MutableLiveData<>();

        // Every holder gets its value here, so getValue() on any of them returns an object rather
        // than null from the start; the two selection holders get separate empty LinkedHashMaps,
        // so changing one map does not change the other, and each iterates in insertion order.
        oldSelectedFoodMapLiveData.setValue(new GroupBuyContentSelectedVO(new LinkedHashMap<>()));
        selectedFoodMapLiveData.setValue(new GroupBuyContentSelectedVO(new LinkedHashMap<>()));
        groupBuyVOMutableLiveData = new MutableLiveData<>();
        groupBuyVOMutableLiveData.setValue(new GroupBuyVO());
    }

    public MutableLiveData<GroupBuyContentSelectedVO> getOldSelectedFoodMapLiveData() {
        return oldSelectedFoodMapLiveData;
    }

    public MutableLiveData<GroupBuyContentSelectedVO> getSelectedFoodMapLiveData() {
        return selectedFoodMapLiveData;
    }

    /**
     * Posts the business id and the group-buy id to the delete endpoint with the loading indicator
     * on; the reply body is typed as a plain Object, so only the Response wrapper carries usable
     * fields.
     */
    public LiveData<Response<Object>> delGroupBuy(int id, Context context) {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("id", String.valueOf(id));

        NetOptions options = new NetOptions.Builder()
                .setBody(args)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .setUrl(NetUtil.DELETE_GROUP_BUY_URL)
                .isShowLoading(true)
                .build();

        return dataRepository.doPostResponse(options, context);
    }


    /**
     * The id arrives already as a string and action is sent exactly as given; the reply is parsed
     * as the updated GroupBuy.
     */
    public LiveData<Response<GroupBuy>> changeStatus(String id, String action, Context context) {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("id", id);
        args.put("action", action);
        NetOptions options = new NetOptions.Builder().setBody(args)
                .setDataType(new TypeToken<Response<GroupBuy>>() {
                }.getType())
                .setUrl(NetUtil.BASE_URL + "/dxGroupBuy/updateGroupBuyStatus")
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Sends the files at filePaths, tagged with imageType, to the chat library's base URL rather
     * than NetUtil's, and expects an ImageResponse holding a list of strings.
     */
    public LiveData<ImageResponse<List<String>>> upLoadImage(String[] filePaths, String imageType, Context context, boolean isShowLoading) {
        NetOptions options = new NetOptions.Builder()
                .setFilePaths(filePaths)
                .setImageType(imageType)
                .setUrl(ChatLib.getBaseUrl() + "/common/uploadImgFile")
                .setDataType(new TypeToken<ImageResponse<List<String>>>() {
                }.getType())
                .isShowLoading(isShowLoading)
                .build();
        return dataRepository.doUpLoadImage(options, context);
    }


    /**
     * Builds the whole form from the view object: when it has no id, the id key is left out and
     * the same emptiness check below selects the add URL, otherwise the id is sent and the update
     * URL is used.
     */
    public LiveData<Response<GroupBuy>> createOrUpdateBeautyGroupBuy(GroupBuyVO groupBuyVO, Context context) {
        Map<String, String> args = new HashMap<>();
        if (!StringUtils.isEmpty(groupBuyVO.getId())) {
            args.put("id", groupBuyVO.getId());
        }
        args.put("businessId", "" + DataUtil.getBusinessId());
        args.put("groupImg", groupBuyVO.getFaceUrl());
        args.put("groupName", groupBuyVO.getGroupBuyName());
        args.put("useNumber", groupBuyVO.getUserNum());
        args.put("groupContentArgs", groupBuyVO.getGroupContent());
        args.put("groupValue", groupBuyVO.getGroupValue());
        args.put("groupPrice", groupBuyVO.getGroupPrice());
        // Usable time, expiry and the photo list go out as JSON strings inside the form, because
        // the body is a flat String-to-String map.
        args.put("useTimeArgs", GsonHelper.generateDefaultGson().toJson(UseTimeArg.fromUsableTimeVO(groupBuyVO.getUsableTimeVO())));
        args.put("groupTemplateId", "" + groupBuyVO.getTamplateId());
        args.put("expireTimeArgs", GsonHelper.generateDefaultGson().toJson(groupBuyVO.getExpireTime()));
        // The sell limit is sent only when it is something other than "0": "" or "0" omit the key,
        // while "20" sends limitSellNum=20.
        if (!StringUtils.isEmpty(groupBuyVO.getLimitSellNum()) && !"0".equals(groupBuyVO.getLimitSellNum()))
            args.put("limitSellNum", groupBuyVO.getLimitSellNum());
        // noUseDate is added only while the unusable-time option is checked.
        if (groupBuyVO.isUselessTimeChecked())
            args.put("noUseDate", groupBuyVO.getUselessTimeType());
        args.put("remark", groupBuyVO.getRemark());
        args.put("groupPhotos", GsonHelper.generateDefaultGson().toJson(groupBuyVO.getImgList()));
        List<ItemBuyingNotes> buyingNotesList = groupBuyVO.getBuyingNotesList();

        // Each buying note adds at most one key, named by the note itself; its type picks the
        // value, and a type matching none of the three cases adds nothing.
        for (ItemBuyingNotes itemBuyingNotes : buyingNotesList) {
            switch (itemBuyingNotes.getType()) {
                case "only_switch":
                    // Plain switches send a value either way, "1" when on and "0" when off.
                    args.put(itemBuyingNotes.getKey(), itemBuyingNotes.isSwitchChecked() ? "1" : "0");
                    break;
                case "switch_num":
                    // Numeric switches send their number only while on; when off the key is absent
                    // rather than sent as 0.
                    if (itemBuyingNotes.isSwitchChecked())
                        args.put(itemBuyingNotes.getKey(), "" + itemBuyingNotes.getNum());
                    break;
                case "switch_check_box":
                    // selected ids joined with "_"
                    if (!CollectionUtils.isEmpty(itemBuyingNotes.getSelectedList())) {
                        // Each id is followed by "_" and the last character is removed afterwards:
                        // selections 3 and 7 build "3_7_", which becomes "3_7". The emptiness
                        // check above keeps deleteCharAt from running on an empty buffer, where
                        // index -1 would throw.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (Integer integer : itemBuyingNotes.getSelectedList()) {
                            stringBuffer.append(integer);
                            stringBuffer.append("_");
                        }
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                        args.put(itemBuyingNotes.getKey(), stringBuffer.toString());
                    }
                    break;
            }
        }
        NetOptions options = new NetOptions.Builder()
                .setDataType(new TypeToken<Response<GroupBuy>>() {
                }.getType())
                .setBody(args)
                .setUrl(StringUtils.isEmpty(groupBuyVO.getId()) ? NetUtil.ADD_GROUP_BUY_URL : NetUtil.UPDATE_GROUP_BUY_URL)
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Asks for up to 100 group buys of the given status on page pageNum, then maps the raw reply:
     * a non-null Page is rebuilt with Page.success around its data and pageNum, and a null reply
     * becomes Page.error with an empty message.
     */
    public LiveData<Page<GroupBuy>> getGroupBuyPage(Context context, final int pageNum, String status) {
        int pageSize = 100;
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("pageNum", String.valueOf(pageNum));
        args.put("pageSize", String.valueOf(pageSize));
        args.put("status", status);
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_GROUP_BUY_LIST_URL)
                .setBody(args)
                .setDataType(new TypeToken<Page<GroupBuy>>() {
                }.getType())
                .build();
        LiveData<Page<GroupBuy>> rawLiveData = dataRepository.doPost(options, context);
        // Transformations.map calls apply on the main thread each time rawLiveData emits, and the
        // mapped LiveData only pulls from its source while it is observed.
        LiveData<Page<GroupBuy>> resultLiveData = Transformations.map(rawLiveData, new Function<Page<GroupBuy>, Page<GroupBuy>>() {
            @Override
            public Page<GroupBuy> apply(Page<GroupBuy> input) {
                // Only null counts as failure here; unlike getFoodLibPage, a non-null reply is
                // passed on as success without checking its own status.
                if (input != null) {
                    return Page.success(pageNum, 10, input.getData());
                } else {
                    return Page.error(pageNum, "", 10);
                }
            }
        });
        return resultLiveData;
    }

    /**
     * Same flow as getGroupBuyPage, but for the dishes of one library, asking for up to 500 per
     * page.
     */
    public LiveData<Page<Food>> getFoodByLibId(Context context, final int pageNum, String libraryId) {
        int pageSize = 500;
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("pageNum", String.valueOf(pageNum));
        args.put("pageSize", String.valueOf(pageSize));
        args.put("libraryId", libraryId);
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_FOOD_URL)
                .setBody(args)
                .setDataType(new TypeToken<Page<Food>>() {
                }.getType())
                .build();
        LiveData<Page<Food>> rawLiveData = dataRepository.doPost(options, context);
        LiveData<Page<Food>> resultLiveData = Transformations.map(rawLiveData, new Function<Page<Food>, Page<Food>>() {
            @Override
            public Page<Food> apply(Page<Food> input) {
                if (input != null) {
                    return Page.success(pageNum, 10, input.getData());
                } else {
                    return Page.error(pageNum, "", 10);
                }
            }
        });
        return resultLiveData;
    }


    /**
     * Always asks for page 1 with up to 500 libraries and no loading indicator, so one call
     * returns every library as long as there are at most 500.
     */
    public LiveData<Page<FoodLibrary>> getFoodLibPage(Context context) {
        int pageSize = 500;
        Map<String, String> args = new HashMap<>(3);
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("pageNum", "1");
        args.put("pageSize", "" + pageSize);
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_FOOD_LIBRARY_URL)
                .setBody(args)
                .setDataType(new TypeToken<Page<FoodLibrary>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        LiveData<Page<FoodLibrary>> rawLiveData = dataRepository.doPost(options, context);
        return Transformations.map(rawLiveData, new Function<Page<FoodLibrary>, Page<FoodLibrary>>() {

            @Override
            public Page<FoodLibrary> apply(Page<FoodLibrary> input) {
                // Here the reply must also report success; anything else becomes an error Page
                // with the same page number 1 and size 500 as the request, so observers get one
                // shape either way.
                if (input != null && input.isSuccess()) {
                    return Page.success(1, pageSize, input.getData());
                } else {
                    return Page.error(1, "", pageSize);
                }
            }

        });
    }

    /**
     * Deletes a single dish by id; unlike the other map-based requests in this class, it sends no
     * business id.
     */
    public LiveData<Response<Object>> delFoodById(Context context, int id) {
        Map<String, String> args = new HashMap<>();
        args.put("subFoodId", String.valueOf(id));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.DELETE_FOOD_URL)
                .setBody(args)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * The price goes out as the caller's string, unparsed, and libraryId links the new dish to an
     * existing library.
     */
    public LiveData<Response<Object>> addFood(Context context, String foodName, String foodPrice, int libraryId) {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("foodName", foodName);
        args.put("foodPrice", foodPrice);
        args.put("libraryId", String.valueOf(libraryId));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_ADD_FOOD_URL)
                .isShowLoading(true)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .setBody(args)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Creates a dish library named foodTypeName for the current business, with the loading
     * indicator on.
     */
    public LiveData<Response<Object>> addProjectDishLib(Context context, String foodTypeName) {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("foodTypeName", foodTypeName);
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_ADD_FOOD_LIBRARY_URL)
                .isShowLoading(true)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .setBody(args)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Deletes the library with this id, which is passed as a string, unlike the int id taken by
     * delFoodById.
     */
    public LiveData<Response<Object>> delProjectDishLib(Context context, String libraryId) {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("libraryId", libraryId);
        NetOptions options = new NetOptions.Builder()
                .setBody(args)
                .setUrl(NetUtil.DELETE_LIBRARY_URL)
                .isShowLoading(true)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }
}
