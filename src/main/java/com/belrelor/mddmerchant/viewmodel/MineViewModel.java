/*
 * Wraps each server call in a method: it packs the arguments into a map or body object, then
 * builds NetOptions with a URL, a Gson TypeToken for the reply type and a loading flag. The
 * options go to the inherited dataRepository, which returns LiveData for the caller to observe.
 * Only getMyServicePage reshapes the reply, mapping it into a Page. The user info, code countdown,
 * pay result and prepay result holders are static, so every instance shares them, and a value
 * posted through one is seen by observers of any other.
 */
package com.belrelor.mddmerchant.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.entity.AppUserInfo;
import com.belrelor.mddmerchant.entity.FeedbackBody;
import com.belrelor.mddmerchant.entity.MyService;
import com.belrelor.mddmerchant.entity.PayOrder;
import com.belrelor.mddmerchant.entity.PrePayData;
import com.belrelor.mddmerchant.entity.QuickAccessItem;
import com.belrelor.mddmerchant.entity.ShortMsgData;
import com.belrelor.mddmerchant.storage.UserSPRepository;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.belrelor.shareandpay.entity.PayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineViewModel extends BaseViewModel {
    /**
     * Static, so one holder serves every MineViewModel and outlives any single screen for the life
     * of the process.
     */
    private static final MutableLiveData<AppUserInfo> infoLiveData = new MutableLiveData<>();
    private static final MutableLiveData<Long> verifyCodeCountDownTimerLiveData = new MutableLiveData<>();
    /**
     * Public and static, so it can be reached without an instance as well as through
     * getPayResultLiveData, and both routes give the same object.
     */
    public static final MutableLiveData<PayResult> payResultLiveData = new MutableLiveData<>();//支付结果回调
    /**
     * Uses the raw Response type, so a reply with any payload can be posted here, and observers
     * must cast the data themselves.
     */
    public static final MutableLiveData<Response> prePayResultLiveData = new MutableLiveData<>();

    public MineViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<AppUserInfo> getUserInfo() {
        // Each call re-reads the stored user info and posts it. postValue delivers on the main
        // thread later, so the returned LiveData may still hold the previous value right after
        // this returns.
        infoLiveData.postValue(DataUtil.getAppUserInfo());
        return infoLiveData;
    }

    /**
     * Only hands out the shared holder; nothing in this class posts to it.
     */
    public MutableLiveData<Long> getVerifyCodeCountDownTimerLiveData() {
        return verifyCodeCountDownTimerLiveData;
    }

    public LiveData<ImageResponse<List<String>>> upLoadImage(String[] filePaths, String imageType, Context context, boolean isShowLoading) {
        // Carries the file paths and image type, parses the reply as an ImageResponse holding a
        // list of strings, and goes through doUpLoadImage rather than doPostResponse.
        NetOptions options = new NetOptions.Builder()
                .setFilePaths(filePaths)
                .setImageType(imageType)
                .setUrl(NetUtil.BASE_URL + "/common/uploadImgFile")
                .setDataType(new TypeToken<ImageResponse<List<String>>>() {
                }.getType())
                .isShowLoading(isShowLoading)
                .build();
        return dataRepository.doUpLoadImage(options, context);
    }

    public LiveData<Response<AppUserInfo>> saveUserInfo(AppUserInfo userInfo, Context context) {
        // Sends the whole userInfo object as the body and expects the saved info back.
        NetOptions options = new NetOptions.Builder()
                .setBody(userInfo)
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/auth/saveUserInfo")
                .setDataType(new TypeToken<Response<AppUserInfo>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    public LiveData<Response<Object>> getVerifyCode(Context context) {
        Map<String, String> params = new HashMap<>(2);
        // The phone comes from stored user data, not from a parameter, so the code is requested
        // for the saved number.
        params.put("phone", UserSPRepository.Phone.get());
        params.put("codeType", "204");
        NetOptions options = new NetOptions.Builder()
                .setBody(params)
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/auth/getIdentifyingCode")
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    public LiveData<Response<Object>> saveNewPwd(String identifyCode, String newPwdA, String newPwdB, Context context) {
        Map<String, String> params = new HashMap<>(3);
        // Both password entries are sent unchanged, and this method does not compare them.
        params.put("identifyCode", identifyCode);
        params.put("newPwdA", newPwdA);
        params.put("newPwdB", newPwdB);
        NetOptions options = new NetOptions.Builder()
                .setBody(params)
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/auth/modifyPwd")
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * 获取我的增值服务列表
     */
    public LiveData<Page<MyService>> getMyServicePage(final int pageNum, Context context) {
        Map<String, String> params = new HashMap<>(2);
        params.put("pageNum", String.valueOf(pageNum));
        // The page size is fixed at 10 and must match the 10 passed to Page.success and Page.error
        // below.
        params.put("pageSize", String.valueOf(10));
        // The TypeToken describes a Response holding a list, which matches what doPostResponse
        // returns, not the Page the caller receives.
        NetOptions options = new NetOptions.Builder()
                .setBody(params)
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/services/myServices")
                .setDataType(new TypeToken<Response<List<MyService>>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        LiveData<Response<List<MyService>>> responseLiveData = dataRepository.doPostResponse(options, context);
        // Transformations.map runs apply on the main thread for each reply. A success becomes a
        // Page holding the data, and a failure becomes an error Page carrying the server message.
        // pageNum is final so the anonymous class can capture it.
        return Transformations.map(responseLiveData, new Function<Response<List<MyService>>, Page<MyService>>() {
            @Override
            public Page<MyService> apply(Response<List<MyService>> response) {
                if (response.isSuccess()) {
                    return Page.success(pageNum, 10, response.getData());
                } else {
                    return Page.error(pageNum, response.getMsg(), 10);
                }
            }
        });
    }

    /**
     * 提交反馈
     */
    public LiveData<Response<Object>> saveFeedback(String description, List<String> list, Context context) {
        // Wraps the text and the screenshot list in a FeedbackBody, which is sent as the request
        // body.
        FeedbackBody body = new FeedbackBody();
        body.setContent(description);
        body.setScreenshot(list);
        NetOptions options = new NetOptions.Builder()
                .setBody(body)
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/auth/feedback")
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();

        return dataRepository.doPostResponse(options, context);
    }

    /**
     * 获取短信服务
     */
    public LiveData<Response<ShortMsgData>> getShortMsgData(Context context) {
        // The request needs no parameters, so an object with no fields is sent as the body rather
        // than none.
        Object body = new Object();
        NetOptions options = new NetOptions.Builder()
                .setBody(body)
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/sms/data")
                .setDataType(new TypeToken<Response<ShortMsgData>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * 获取快捷入口
     */
    public LiveData<Response<List<QuickAccessItem>>> getQuickAccessList(Context context) {
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/auth/getQuickAccessList")
                .setBody(new Object())
                .setDataType(new TypeToken<Response<List<QuickAccessItem>>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     *  快捷入口选中变更
     */
    public LiveData<Response<Object>> quickAccessCheckChange(int id ,Context context) {
        // Sends only the entry id and no checked state, so the new state is not chosen by this
        // method.
        Map<String, String> params = new HashMap<>(1);
        params.put("id", String.valueOf(id));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/auth/switchQuickAccess")
                .setBody(params)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     *  短信模板选中变更
     */
    public LiveData<Response<Object>> shortMsgCheckChange(int id ,Context context) {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", String.valueOf(id));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/sms/switchChannelSmsNotice")
                .setBody(params)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * 短信服务总开关
     */
    public LiveData<Response<Object>> shortMsgMainCheckChange(Context context) {
        // Sends no id and no state, only an object with no fields as the body.
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/sms/switchUserSmsNotice")
                .setBody(new Object())
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * 支付宝获取支付参数
     */
    public LiveData<Response<String>> prePayAli(int orderId,String orderNo ,Context context) {
        // Identifies the order by both its id and its number; the reply data is a plain string,
        // unlike prePayWechat, which returns a PrePayData.
        Map<String, String> params = new HashMap<>(2);
        params.put("orderId", String.valueOf(orderId));
        params.put("orderNo", orderNo);
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/aliPay/prepay")
                .setBody(params)
                .setDataType(new TypeToken<Response<String>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * 微信预支付
     */
    public LiveData<Response<PrePayData>> prePayWechat(int orderId, String orderNo ,Context context) {
        // Sends the same request shape as prePayAli, but the reply parses into PrePayData.
        Map<String, String> params = new HashMap<>(2);
        params.put("orderId", String.valueOf(orderId));
        params.put("orderNo", orderNo);
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/wechatPay/prepay")
                .setBody(params)
                .setDataType(new TypeToken<Response<PrePayData>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    public MutableLiveData<PayResult> getPayResultLiveData() {
        return payResultLiveData;
    }

    public MutableLiveData<Response> getPrePayResultLiveData() {
        return prePayResultLiveData;
    }

    /**
     * 获取一个短信订单
     */
    public LiveData<Response<PayOrder>> createSmsPayOrder(int id , Context context) {
        // Sends the chosen SMS service id under the key smsServiceId and expects a PayOrder back.
        Map<String, String> params = new HashMap<>(1);
        params.put("smsServiceId", String.valueOf(id));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/dxshapp/order/generateSmsOrder")
                .setBody(params)
                .setDataType(new TypeToken<Response<PayOrder>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }
}
