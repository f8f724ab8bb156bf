/*
 * Wraps the merchant app's chat, coupon, group and food backend calls as view-model methods that
 * the screens observe. Most methods build a NetOptions (URL, body object, Gson result type,
 * loading flag), pass it to the inherited dataRepository, and return the LiveData that comes back.
 * The class keeps no fields of its own, so each call stands alone. getGroupConv delegates to
 * JMessageReceiver instead. getMsgVoList turns a conversation's stored messages into MessageVO
 * objects on an Rx pipeline. The nested static classes are request bodies, filled from the method
 * arguments at each call.
 */
package com.belrelor.mddmerchant.chat.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.britetix.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.ChatLib;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.PageUserData;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.utils.RxObservableUtils;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.chatlib.core.model.bean.Coupon;
import com.belrelor.chatlib.core.model.bean.Group;
import com.belrelor.chatlib.core.model.bean.MessageVO;
import com.belrelor.chatlib.core.utils.JMessageReceiver;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.chat.model.bean.GroupDetail;
import com.belrelor.mddmerchant.chat.model.bean.GroupEditBody;
import com.belrelor.mddmerchant.chat.model.bean.MGroupUser;
import com.belrelor.mddmerchant.chat.view.activity.CreateGroupActivity;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every network method reads dataRepository, which BaseViewModel provides; the Application passed
 * to the constructor goes only to that superclass.
 */
public class ChatViewModel extends BaseViewModel {

    public ChatViewModel(Application application) {
        super(application);
    }

    /**
     * Uses doPostResponse and turns off the loading indicator, so the group list can refresh
     * without blocking the screen; the int businessId is wrapped in a BusinessIdBody.
     */
    public LiveData<Response<List<Group>>> getGroupList(int businessId, Context context) {
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChatLib.getBaseUrl() + "/groupChat/getBusinessGroupChat")
                .setBody(new BusinessIdBody(businessId))
                .isShowLoading(false)
                .setDataType(new TypeToken<Response<List<Group>>>(){}.getType())
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Looks up the conversation by numeric group id through the JMessageReceiver singleton and
     * returns its LiveData unchanged; no NetOptions or dataRepository is involved.
     */
    public LiveData<Response<Conversation>> getGroupConv(long id, Context context) {
        return JMessageReceiver.getInstance().getGroupConvById(id, context);
    }

    /**
     * The returned MutableLiveData starts empty and gets a value only when the pipeline emits,
     * through postValue, so callers must observe it rather than read it at once.
     */
    public LiveData<List<MessageVO>> getMsgVoList(Conversation conversation) {
        MutableLiveData<List<MessageVO>> liveData = new MutableLiveData<>();
        Observable
                .create((ObservableOnSubscribe<List<MessageVO>>) emitter -> {
                    List<MessageVO> msgVOS = new ArrayList<>();
                    List<Message> allMessage = conversation.getAllMessage();
                    // A null history aborts the whole conversion: the error reaches onError, a
                    // toast is shown, and the LiveData never gets a value.
                    if (allMessage == null) {
                        emitter.onError(new Throwable("聊天记录获取异常"));
                        return;
                    }
                    // The loop links each message to the one before it. For messages [a, b, c], b
                    // gets a's original Message as its previous message and c gets b's; the first
                    // has none. The list is built in the order getAllMessage returns.
                    for (int i = 0; i < allMessage.size(); i++) {
                        MessageVO vo = MessageVO.fromMessage(allMessage.get(i));
                        // The i > 0 guard keeps msgVOS.get(size - 1) from running on an empty list
                        // for the first message.
                        if (i > 0) {
                            vo.setPreviousMsg(msgVOS.get(msgVOS.size() - 1).getOriginalMsg());
                        }
                        msgVOS.add(vo);
                    }
                    emitter.onNext(msgVOS);
                    emitter.onComplete();
                })
                .compose(RxObservableUtils.applySchedulers())
                .subscribe(new Observer<List<MessageVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(List<MessageVO> list) {
                        // postValue hands the list to LiveData from whatever thread the pipeline
                        // delivers on.
                        liveData.postValue(list);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The toast shows the Throwable's message, for example the text set above
                        // when the history is null.
                        ToastUtils.show(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }

    /**
     * 获取群组详情
     * @param businessId
     * @param id
     * @param context
     */
    public LiveData<Response<GroupDetail>> getGroupDetail(String businessId, String id, Context context) {
        // Uses doPost, unlike getGroupList and checkCanEditGroupName, and shows a loading
        // indicator. The two-argument BusinessIdIdBody still carries pageSize 10 and pageNum 0.
        NetOptions options = new NetOptions.Builder()
                .isShowLoading(true)
                .setBody(new BusinessIdIdBody(businessId, id))
                .setDataType(new TypeToken<Response<GroupDetail>>(){}.getType())
                .setUrl(ChatLib.getBaseUrl() + "/groupChat/getGroupData")
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * 检查当前群组是否可以编辑群组名
     */
    public LiveData<Response<Object>> checkCanEditGroupName(String businessId, String id, Context context) {
        // Leaves the loading flag at the builder's default; the Object result type means only the
        // response wrapper is read.
        NetOptions options = new NetOptions.Builder()
                .setBody(new BusinessIdIdBody(businessId, id))
                .setDataType(new TypeToken<Response<Object>>(){}.getType())
                .setUrl(ChatLib.getBaseUrl() + "/groupChat/checkIsUpdateGroupName")
                .build();

        return dataRepository.doPostResponse(options, context);
    }

    /**
     * The boolean finish only sets whether a loading indicator shows; the paths and imageType go
     * to the builder, and the repository's upload call parses the reply as an ImageResponse
     * holding a list of strings.
     */
    public LiveData<ImageResponse<List<String>>> upLoadImage(String[] imgPaths, String imageType, Context context, boolean finish) {
        NetOptions options = new NetOptions.Builder()
                .setFilePaths(imgPaths)
                .setImageType(imageType)
                .setUrl(ChatLib.getBaseUrl() + "/common/uploadImgFile")
                .setDataType(new TypeToken<ImageResponse<List<String>>>(){}.getType())
                .isShowLoading(finish)
                .build();

        return dataRepository.doUpLoadImage(options, context);
    }

    /**
     * The caller builds the whole GroupEditBody; this method only attaches it to the update URL.
     */
    public LiveData<Response<Object>> editGroup(Context context, GroupEditBody body) {
        NetOptions options = new NetOptions.Builder()
                .setUrl(ChatLib.getBaseUrl() + "/groupChat/update")
                .setBody(body)
                .setDataType(new TypeToken<Response<Object>>(){}.getType())
                .build();

        return dataRepository.doPostResponse(options, context);
    }

    /**
     * BusinessIdIdBody takes pageSize before pageNum, the reverse of this method's parameter
     * order. The four-argument constructor is used so the arguments reach the matching fields.
     */
    public LiveData<Page<MGroupUser>> getGroupUserPage(Context context, int pageNum, int pageSize, String businessId, String id) {
        NetOptions options = new NetOptions.Builder()
                .setBody(new BusinessIdIdBody(businessId, id, pageSize, pageNum))
                .setUrl(ChatLib.getBaseUrl() + "/groupChat/getBusinessGroupMembers")
                .setDataType(new TypeToken<Page<MGroupUser>>(){}.getType())
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * The url argument ends up in the body's announImg field and id in chatId, so the same values
     * go out under different names.
     */
    public LiveData<Response<Object>> publishGroupNotice(Context context, String businessId, String id, String url, String content, String couponId) {
        NetOptions options = new NetOptions.Builder()
                .setBody(new GroupNoticeBody(businessId, id, url, content, couponId))
                .setUrl(ChatLib.getBaseUrl() + "/chatAnnoun/create")
                .setDataType(new TypeToken<Response<Object>>(){}.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * 创建卡券
     * @param body
     * @param context
     * @return
     */
    public LiveData<Response<Object>> createCoupon(CouponCreateBody body, Context context) {
        // The caller's CouponCreateBody is sent as is, with loading shown and the result read as
        // Response<Object>.
        NetOptions options = new NetOptions.Builder()
                .setBody(body)
                .setUrl(ChatLib.getBaseUrl() + "/businessCoupon/create")
                .setDataType(new TypeToken<Response<Object>>(){}.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * 分享到群
     * @param businessId
     * @param shareType
     * @param businessCouponId
     * @param mesTextDesc
     * @param context
     */
    public LiveData<Response<Object>> shareCouponToGroup(String businessId, String shareType, String businessCouponId, String mesTextDesc, Context context) {
        // All four arguments are copied into a ShareCouponBody in the same order.
        NetOptions options = new NetOptions.Builder()
                .setBody(new ShareCouponBody(businessId, shareType, businessCouponId, mesTextDesc))
                .setUrl(ChatLib.getBaseUrl() + "/groupChat/shareToGroupChat")
                .setDataType(new TypeToken<Response<Object>>(){}.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * 上下架卡券
     * @param businessId
     * @param id
     * @param context
     * @return
     */
    public LiveData<Response<Coupon>> offlineCoupon(String businessId, String id, Context context) {
        // Unlike the other coupon calls, the reply is parsed as Response<Coupon>, so observers
        // receive the coupon object the server returns.
        NetOptions options = new NetOptions.Builder()
                .setBody(new BusinessIdIdBody(businessId, id))
                .setUrl(ChatLib.getBaseUrl() + "/businessCoupon/offCoupon")
                .setDataType(new TypeToken<Response<Coupon>>(){}.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * 创建群聊
     * @param body
     * @param context
     * @return
     */
    public LiveData<Response<Object>> createGroup(CreateGroupActivity.CreateGroupBody body, Context context) {
        // The body type is nested in CreateGroupActivity, so this method depends on that screen's
        // class.
        NetOptions options = new NetOptions.Builder()
                .setBody(body)
                .setUrl(ChatLib.getBaseUrl() + "/groupChat/create")
                .setDataType(new TypeToken<Response<Object>>(){}.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * 修改店员权限
     * @param assistantId
     * @param businessId
     * @param authCode
     * @param context
     * @return
     */
    public LiveData<Response<Object>> changeClerkChatPermission(int assistantId, int businessId,
                                                                int authCode, Context context) {

        // The only chat method whose URL comes from NetUtil rather than ChatLib.getBaseUrl(); the
        // three ints travel in a ChangePermissionBody with snake_case field names.
        NetOptions options = new NetOptions.Builder()
                .setBody(new ChatViewModel.ChangePermissionBody(assistantId, businessId, authCode))
                .setDataType(new TypeToken<Response<Object>>(){}.getType())
                .isShowLoading(true)
                .setUrl(NetUtil.POST_EMPLOYEE_ROLE_URL)
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * 删除群成员
     * @param chatId
     * @param removeUserId
     * @param context
     * @return
     */
    public LiveData<Response<Object>> removeUserFromGroup(String chatId, String removeUserId, Context context) {
        // Initial capacity 2 matches the two keys put in.
        Map<String, Object> body = new HashMap<>(2);
        body.put("chatId", chatId);
        body.put("removeUserId", removeUserId);
        NetOptions options = new NetOptions.Builder()
                .setBody(body)
                .setDataType(new TypeToken<Response<Object>>(){}.getType())
                .isShowLoading(true)
                .setUrl(ChatLib.getBaseUrl() + "/groupChat/removeGroupMember")
                .build();

        return dataRepository.doPostResponse(options, context);
    }

    /**
     * 禁言群成员
     * @param context
     * @param chatId
     * @param businessId
     * @param bannerUser
     * @param status
     * @return
     */
    public LiveData<Response<Object>> forbiddenUserInGroup(Context context, String chatId, String businessId, String bannerUser, String status) {
        // The map holds the four caller values plus bannerUserRole, which this method always sets
        // to "1".
        Map<String, Object> body = new HashMap<>(5);
        body.put("chatId", chatId);
        body.put("businessId", businessId);
        body.put("bannerUser", bannerUser);
        body.put("status", status);
        body.put("bannerUserRole", "1");
        NetOptions options = new NetOptions.Builder()
                .setBody(body)
                .setUrl(ChatLib.getBaseUrl() + "/groupChat/banned")
                .setDataType(new TypeToken<Response<Object>>(){}.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPostResponse(options, context);
    }

    /**
     * 判断商家是否有套餐
     * @param context
     * @return
     */
    public LiveData<Page<Object>> havePackage(Context context) {
        // Asks for page 1 with 10 rows for the business id held by DataUtil, not one passed in.
        // All values are strings, and the reply is read as Page<Object>.
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        params.put("pageNum", String.valueOf(1));
        params.put("pageSize", "10");

        // Shares its URL with getPackageList but parses the reply as a page, uses doPost, and
        // shows no loading indicator.
        NetOptions netOptions = new NetOptions.Builder()
                .setBody(params)
                .setUrl(NetUtil.GET_USER_BUSINESS_GROUP_BUY_URL)
                .setDataType(new TypeToken<Page<Object>>(){}.getType())
                .isShowLoading(false)
                .build();

        return dataRepository.doPost(netOptions, context);
    }

    /**
     * 获取菜品大类
     * @param pageNum
     * @param businessId
     * @param context
     * @return
     */
    public LiveData<Response<List<FoodLibrary>>> getFoodHeaderList(int pageNum, int businessId, Context context) {
        // The page size is fixed at 500, so callers set only pageNum and businessId.
        NetOptions options = new NetOptions.Builder()
                .setBody(new ChatViewModel.GetHeaderBody(pageNum, 500, businessId))
                .setUrl(ChatLib.getBaseUrl() + "/dxFoodLibrary/getFoodLibraryType")
                .setDataType(new TypeToken<Response<List<FoodLibrary>>>(){}.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * 获取菜品
     * @param pageNum
     * @param businessId
     * @param context
     * @param typeId
     * @return
     */
    public LiveData<Response<List<Food>>> getFoodList(int pageNum, int businessId, Context context, int typeId) {
        // Page size is fixed at 1000, and typeId is sent as libraryId in the body.
        NetOptions options = new NetOptions.Builder()
                .setBody(new ChatViewModel.GetFoodListBody(pageNum, 1000, businessId, typeId))
                .setUrl(ChatLib.getBaseUrl() + "/dxFoodLibrary/getDxSubFood")
                .setDataType(new TypeToken<Response<List<Food>>>(){}.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPost(options, context);
    }

    /**
     * 获取商家套餐
     * @param context
     * @param businessId
     * @return
     */
    public LiveData<Response<List<com.belrelor.mddmerchant.entity.Package>>> getPackageList(Context context, String businessId) {
        // Same URL as havePackage, but the business id comes from the caller. It asks for page 1
        // with 1000 rows so that one response covers the list, and the reply is read as
        // Response<List<Package>> through doPostResponse.
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", businessId);
        params.put("pageNum", String.valueOf(1));
        params.put("pageSize", "1000");

        NetOptions netOptions = new NetOptions.Builder()
                .setBody(params)
                .setUrl(NetUtil.GET_USER_BUSINESS_GROUP_BUY_URL)
                .setDataType(new TypeToken<Response<List<com.belrelor.mddmerchant.entity.Package>>>(){}.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPostResponse(netOptions, context);
    }

    /**
     * 优惠券列表: one page of the shop's coupons of a status, with their total count. A failed
     * request gives an empty page counting 0.
     */
    public LiveData<PageUserData<Coupon, Page.Counter>> getMCouponList(String businessId, String status, Context context, int pageNum, int pageSize) {
        // The constructor takes pageSize before pageNum, the reverse of this method's parameter
        // order.
        NetOptions options = new NetOptions.Builder()
                .setBody(new GetMCouponListBody(businessId, status, pageSize, pageNum))
                .setUrl(ChatLib.getBaseUrl() + "/businessCoupon/showCouponList")
                .setDataType(new TypeToken<PageUserData<Coupon, Page.Counter>>(){}.getType())
                .isShowLoading(false)
                .build();
        LiveData<PageUserData<Coupon, Page.Counter>> liveData = dataRepository.doPost(options, context);
        // Non-null results pass through unchanged. When the repository emits null, a new page is
        // built from the requested pageNum, with status "-1" and a fresh Page.Counter as user
        // data, so observers never see null for this list.
        return Transformations.map(liveData, input -> {
            if (input != null) {
                return input;
            }
            PageUserData<Coupon, Page.Counter> page = new PageUserData<>(pageNum);
            page.setStatus("-1");
            page.setUserData(new Page.Counter());
            return page;
        });
    }

    /**
     * 优惠券列表请求参数
     */
    private static class GetMCouponListBody {
        private String businessId;
        private String status;
        private int pageSize;
        private int pageNum;

        public GetMCouponListBody(String businessId, String status, int pageSize, int pageNum) {
            this.businessId = businessId;
            this.status = status;
            this.pageSize = pageSize;
            this.pageNum = pageNum;
        }
    }

    /**
     * 分享卡券
     */
    private static class ShareCouponBody {
        private String businessId;
        private String shareType;
        private String businessCouponId;
        private String mesTextDesc;

        public ShareCouponBody(String businessId, String shareType, String businessCouponId, String mesTextDesc) {
            this.businessId = businessId;
            this.shareType = shareType;
            this.businessCouponId = businessCouponId;
            this.mesTextDesc = mesTextDesc;
        }
    }

    /**
     * 发布群聊公告Body
     */
    public static class GroupNoticeBody {
        private String businessId;
        private String chatId;
        private String announImg;
        private String content;
        private String businessCouponId;

        public GroupNoticeBody(String businessId, String chatId, String announImg, String content, String businessCouponId) {
            this.businessId = businessId;
            this.chatId = chatId;
            this.announImg = announImg;
            this.content = content;
            this.businessCouponId = businessCouponId;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getChatId() {
            return chatId;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public String getAnnounImg() {
            return announImg;
        }

        public void setAnnounImg(String announImg) {
            this.announImg = announImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBusinessCouponId() {
            return businessCouponId;
        }

        public void setBusinessCouponId(String businessCouponId) {
            this.businessCouponId = businessCouponId;
        }
    }

    /**
     * Shared body for calls keyed by a business id and a second id. The two-argument constructor
     * leaves pageSize at 10 and pageNum at 0; the four-argument one overrides both.
     */
    public static class BusinessIdIdBody {
        private String businessId;
        private String id;
        /**
         * Default used by every two-argument construction, for example getGroupDetail and
         * offlineCoupon.
         */
        private int pageSize = 10;
        private int pageNum;

        public BusinessIdIdBody(String businessId, String id) {
            this.businessId = businessId;
            this.id = id;
        }

        public BusinessIdIdBody(String businessId, String id, int pageSize, int pageNum) {
            this.businessId = businessId;
            this.id = id;
            this.pageSize = pageSize;
            this.pageNum = pageNum;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /**
     * Holds the int business id for getGroupList; the other bodies hold businessId as a String.
     */
    public static class BusinessIdBody {
        private int businessId;

        public BusinessIdBody(int businessId) {
            this.businessId = businessId;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }
    }

    /**
     * The snake_case fields match the keys this endpoint takes; everywhere else the bodies use
     * camelCase.
     */
    public static class ChangePermissionBody {
        private int assistant_id;
        private int business_id;
        private int auth_code;

        public ChangePermissionBody(int assistant_id, int business_id, int auth_code) {
            this.assistant_id = assistant_id;
            this.business_id = business_id;
            this.auth_code = auth_code;
        }
    }

    /**
     * Filled by getFoodHeaderList with a fixed pageSize of 500.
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

    /**
     * libraryId receives getFoodList's typeId argument; pageSize is always 1000 there.
     */
    public static class GetFoodListBody {
        private int pageNum;
        private int pageSize;
        private int businessId;
        private int libraryId;

        public GetFoodListBody(int pageNum, int pageSize, int businessId, int libraryId) {
            this.pageNum = pageNum;
            this.pageSize = pageSize;
            this.businessId = businessId;
            this.libraryId = libraryId;
        }
    }

}
