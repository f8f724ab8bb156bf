package com.belrelor.mddmerchant.util;

/*
 * Reply envelope of every endpoint below (JSON object):
 *
 * | field    | type                      | meaning                                                        |
 * |----------|---------------------------|----------------------------------------------------------------|
 * | status   | string                    | "00" success -> onSuccess(json)                                |
 * |          |                           | "60000" (STATUS_TOKEN_LOST) token unknown/expired -> onTokenLose(json) |
 * |          |                           | anything else -> onFail(status, msg)                          |
 * | msg      | string                    | human-readable message (shown on failure)                      |
 * | data     | object / array / string   | the payload (callers read result.getString/getJSONObject/getJSONArray("data")) |
 * | userData | object (optional)         | extra totals: count, total, myVideoNum, ...; upload: userData.urls = [url, ...] |
 *
 * Requests: HTTP POST, form-encoded (application/x-www-form-urlencoded) parameters as given by the
 * caller, plus "token" (ConfigSPRepository.Token) and "devId" (ConfigSPRepository.DevId) when they
 * are stored and the caller has not set them. Uploads: multipart/form-data POST to UPLOAD_IMAGE_URL
 * with "type", "token", "devId" and one "files" part per image; reply data = [url, ...] and
 * userData.urls = [url, ...].
 * Before the callback runs, the parsed reply is stored in SimpleHandleResultCallback.result.
 * Transport failures (no connection, timeout, HTTP status other than 2xx) reach onCatchException
 * as android.accounts.NetworkErrorException; an unparsable reply or an exception thrown by a
 * callback reaches onCatchException as it is. onFinally always runs last.
 */

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.helper.NetHelper;
import com.belrelor.common.helper.OkHttpHelper;
import com.belrelor.mddmerchant.impl.HandleResultCallback;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Synchronous HTTP calls to the merchant backend (run them on a background thread, e.g. through
 * ThreadUtils.executeCached), JSON parsing with Gson, and every endpoint URL. The URLs are built
 * once, when the class is first used, from the server address the app is set to
 * (ConfigSPRepository.devDomainGet(); changing it relaunches the app).
 */
public class NetUtil {

    /** Envelope status of a successful call. */
    public static final String STATUS_SUCCESS = "00";

    /** Envelope status telling that the token is unknown or expired (log in again). */
    public static final String STATUS_TOKEN_LOST = "60000";

    // ------------------------------------------------------------------------------- base URLs

    /** The server, e.g. "https://host[:port]" (no trailing slash). */
    public static final String DOMAIN = trimSlash(ConfigSPRepository.devDomainGet());

    /** The merchant API. */
    public static final String BASE_URL = DOMAIN + "/DSP_API";

    /** The app API of the newer screens (paths "/dxshapp/...", "/mtMachine/..."). */
    public static final String BASE_URL_NEW = DOMAIN + "/DSP_APP";

    // ------------------------------------------------------------------------ start-up, account

    public static final String GET_DEV_ID = BASE_URL_NEW + "/dxshapp/common/getDevId";
    public static final String GET_DXSH_APP_CONFIG_URL = BASE_URL_NEW + "/dxshapp/common/getDxshAppConfig";
    public static final String GET_IDENTIFYING_CODE_URL = BASE_URL + "/user/getIdentifyingCode";
    public static final String UPDATE_USER_PASSWORD_URL = BASE_URL + "/user/updatePassword";
    public static final String GET_USER_MES_URL = BASE_URL + "/user/getUserMes";
    public static final String GET_LOGIN_BUSINESS_DATA_URL = BASE_URL + "/userBusiness/getLoginBusinessData";
    public static final String FEEDBACK_URL = BASE_URL + "/feedback/addFeedback";

    /** Multipart image upload (see the table at the top). */
    public static final String UPLOAD_IMAGE_URL = BASE_URL + "/common/uploadImgFile";

    // ------------------------------------------------------------------------------- business

    public static final String GET_BUSINESS_INDEX_URL = BASE_URL + "/business/getBusinessIndex";
    public static final String OPEN_COUPON_URL = BASE_URL + "/dxCoupon/openCoupon";
    public static final String PAY_CONFIRM_URL = BASE_URL + "/businessInfo/payConfirm";
    public static final String ENTER_MARKETING_URL = BASE_URL + "/marketing/enterMarketing";
    /** Web page of the marketing tool; %s = the loginId returned by ENTER_MARKETING_URL. */
    public static final String MARKETING_WEBPAGE = DOMAIN + "/MTMS/thirdParty/login?type=03&loginId=%s";

    // ------------------------------------------------------------------------------- employees

    public static final String ADD_EMPLOYEE_URL = BASE_URL + "/userBusiness/addBusinessMember";
    public static final String GET_EMPLOYEE_LIST_URL = BASE_URL + "/userBusiness/assistantList";
    public static final String POST_DELETE_EMPLOYEE_URL = BASE_URL + "/userBusiness/deleteAssistant";
    public static final String POST_EMPLOYEE_ROLE_URL = BASE_URL + "/userBusiness/authAssistantRole";
    public static final String GET_EMPLOYEE_PERMISSION_CHANGE_URL = BASE_URL + "/userBusiness/assistantTransfer";

    // ----------------------------------------------------------------------- group buys, dishes

    public static final String ADD_GROUP_BUY_URL = BASE_URL + "/dxGroupBuy/createGroupBuy";
    public static final String UPDATE_GROUP_BUY_URL = BASE_URL + "/dxGroupBuy/updateGroupBuy";
    public static final String DELETE_GROUP_BUY_URL = BASE_URL + "/dxGroupBuy/deleteGroupBuy";
    public static final String GET_GROUP_BUY_LIST_URL = BASE_URL + "/dxGroupBuy/findGroupBuy";
    public static final String GET_USER_BUSINESS_GROUP_BUY_URL = BASE_URL + "/dxGroupBuy/userGetBusinessGroupBuy";
    public static final String GET_FOOD_LIBRARY_URL = BASE_URL + "/dxFoodLibrary/getFoodLibraryType";
    public static final String GET_ADD_FOOD_LIBRARY_URL = BASE_URL + "/dxFoodLibrary/addFoodLibraryType";
    public static final String DELETE_LIBRARY_URL = BASE_URL + "/dxFoodLibrary/deleteFoodLibraryType";
    public static final String GET_FOOD_URL = BASE_URL + "/dxFoodLibrary/getDxSubFood";
    public static final String GET_ADD_FOOD_URL = BASE_URL + "/dxFoodLibrary/addDxSubFood";
    public static final String DELETE_FOOD_URL = BASE_URL + "/dxFoodLibrary/deleteDxSubFood";

    // ---------------------------------------------------------------------------------- videos

    public static final String GET_VIDEO_DETAIL_URL = BASE_URL + "/video/getVideoDetail";
    public static final String GET_BUSINESS_VIDEO_URL = BASE_URL + "/video/getBusinessVideo";
    public static final String GET_MY_BUSINESS_VIDEO_URL = BASE_URL + "/video/getMyBusinessVideo";
    public static final String GET_MY_VIDEO_URL = BASE_URL + "/video/getMyVideo";
    public static final String GET_LIKE_LIST_URL = BASE_URL + "/video/getLikeList";
    public static final String GET_VIDEO_COMMENT_URL = BASE_URL + "/videoComment/getVideoComment";
    public static final String DO_VIDEO_COMMENT_URL = BASE_URL + "/videoComment/doVideoComment";
    /** Publishes an uploaded video {business_id, video_describe, release_img, cloud_file_url}. */
    public static final String RELEASE_VIDEO_URL = BASE_URL + "/video/releaseVideo";

    // ------------------------------------------------------------------------ machines (screens)

    public static final String EQUIPMENT_URL = BASE_URL_NEW + "/mtMachine/equipment/index";
    public static final String MY_EQUIPMENT_URL = BASE_URL_NEW + "/mtMachine/equipment/myEquipment";
    public static final String EQUIPMENT_DETAIL_URL = BASE_URL_NEW + "/mtMachine/equipment/detail";
    public static final String BIND_EQUIPMENT_URL = BASE_URL_NEW + "/mtMachine/equipment/bind";
    public static final String MACHINE_ADVERT_CENTER_URL = BASE_URL_NEW + "/mtMachine/advert/center";
    public static final String MACHINE_ADVERT_DELETE_URL = BASE_URL_NEW + "/mtMachine/advert/delete";
    public static final String MACHINE_AD_SUBMIT_URL = BASE_URL_NEW + "/mtMachine/advert/submit";
    public static final String MACHINE_GET_RECEIVE_EQUIPMENT_URL = BASE_URL_NEW + "/mtMachine/advert/getReceiveEquipment";
    public static final String MACHINE_REVENUE_BREAKDOWN_URL = BASE_URL_NEW + "/mtMachine/advert/revenueBreakdown";

    private static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");

    private static String trimSlash(String url) {
        String s = url == null ? "" : url.trim();
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    // ---------------------------------------------------------------------------------- calls

    /**
     * POSTs the params (may be null) to url and dispatches the reply envelope to the callback
     * (see the table at the top). Blocking.
     */
    public static void handleResultWithException(String url, Map<String, String> params, HandleResultCallback callback) {
        try {
            String json;
            try {
                json = execute(new Request.Builder().url(url).post(formBody(params)).build());
            } catch (IOException e) {
                callback.onCatchException(new NetworkErrorException(e));
                return;
            }
            dispatch(json, callback);
        } catch (Exception e) {
            callback.onCatchException(e);
        } finally {
            callback.onFinally();
        }
    }

    /**
     * Where an address lies, by the platform's geocoder, answered as a map geocoder's reply
     * (result.location.lat / lng; no result when nothing is found). Blocking.
     */
    public static void geocoderAddress(android.content.Context context, String address, HandleResultCallback callback) {
        try {
            List<android.location.Address> found = new android.location.Geocoder(context).getFromLocationName(address, 1);
            JSONObject reply = new JSONObject().put("status", STATUS_SUCCESS);
            if (found != null && !found.isEmpty()) {
                reply.put("result", new JSONObject().put("location", new JSONObject()
                        .put("lat", found.get(0).getLatitude()).put("lng", found.get(0).getLongitude())));
            }
            dispatch(reply.toString(), callback);
        } catch (Exception e) {
            callback.onCatchException(e);
        } finally {
            callback.onFinally();
        }
    }

    /** Details of one video (reply data: the video). */
    public static void getVideoDetail(String videoId, HandleResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        handleResultWithException(GET_VIDEO_DETAIL_URL, params, callback);
    }

    /**
     * Uploads the images and returns the raw reply (data = the images' URLs, in order). Blocking.
     */
    public static String uploadImageFile(String type, String[] paths, OkHttpHelper.ProgressRequestListener listener) throws IOException {
        return execute(uploadRequest(type, paths, listener));
    }

    /**
     * Uploads the images and dispatches the reply to the callback like
     * {@link #handleResultWithException}; on success result.userData.urls holds the URLs.
     */
    public static void handleUploadImageFile(String type, String[] paths, OkHttpHelper.ProgressRequestListener listener,
                                             HandleResultCallback callback) {
        try {
            String json;
            try {
                json = execute(uploadRequest(type, paths, listener));
            } catch (IOException e) {
                callback.onCatchException(new NetworkErrorException(e));
                return;
            }
            dispatch(json, callback);
        } catch (Exception e) {
            callback.onCatchException(e);
        } finally {
            callback.onFinally();
        }
    }

    /** Plain GET; returns the body. Blocking. */
    public static String syncGet(String url) throws IOException {
        return execute(new Request.Builder().url(url).get().build());
    }

    /** Form POST of body with the given extra headers (either may be null); returns the body. */
    public static String syncPostFrom(String url, Map<String, String> body, Map<String, String> headers) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        if (body != null) {
            for (Map.Entry<String, String> e : body.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        Request.Builder builder = new Request.Builder().url(url).post(form.build());
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        return execute(builder.build());
    }

    // -------------------------------------------------------------------------------- parsing

    public static <T> T analyzeObject(String json, Class<T> cls) {
        return GsonHelper.generateDefaultGson().fromJson(json, cls);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> analyzeList(String json, Class<T> cls) {
        return (List<T>) GsonHelper.generateDefaultGson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    // -------------------------------------------------------------------------------- helpers

    private static RequestBody formBody(Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        addAuth(params, new Adder() {
            @Override
            public void add(String key, String value) {
                form.add(key, value);
            }
        });
        return form.build();
    }

    private interface Adder {
        void add(String key, String value);
    }

    private static void addAuth(Map<String, String> params, Adder adder) {
        String token = ConfigSPRepository.Token.get();
        if (!TextUtils.isEmpty(token) && (params == null || !params.containsKey(NetParams.TOKEN))) {
            adder.add(NetParams.TOKEN, token);
        }
        String devId = ConfigSPRepository.DevId.get();
        if (!TextUtils.isEmpty(devId) && (params == null || !params.containsKey(NetParams.DEV_ID))) {
            adder.add(NetParams.DEV_ID, devId);
        }
    }

    private static Request uploadRequest(String type, String[] paths, OkHttpHelper.ProgressRequestListener listener) {
        final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipart.addFormDataPart(NetParams.TYPE, type);
        addAuth(null, new Adder() {
            @Override
            public void add(String key, String value) {
                multipart.addFormDataPart(key, value);
            }
        });
        if (paths != null) {
            for (String path : paths) {
                File file = new File(path);
                multipart.addFormDataPart(NetParams.FILES, file.getName(), RequestBody.create(MEDIA_TYPE_IMAGE, file));
            }
        }
        RequestBody body = multipart.build();
        if (listener != null) {
            body = OkHttpHelper.createProgressRequestBody(body, listener);
        }
        return new Request.Builder().url(UPLOAD_IMAGE_URL).post(body).build();
    }

    private static String execute(Request request) throws IOException {
        try (Response response = NetHelper.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + request.url());
            }
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }
    }

    private static void dispatch(String json, HandleResultCallback callback) throws Exception {
        JSONObject reply = new JSONObject(json);
        if (callback instanceof SimpleHandleResultCallback) {
            ((SimpleHandleResultCallback) callback).result = reply;
        }
        String status = reply.isNull("status") ? "" : reply.optString("status");
        if (STATUS_SUCCESS.equals(status)) {
            callback.onSuccess(json);
        } else if (STATUS_TOKEN_LOST.equals(status)) {
            callback.onTokenLose(json);
        } else {
            callback.onFail(status, reply.isNull("msg") ? null : reply.optString("msg"));
        }
    }
}
