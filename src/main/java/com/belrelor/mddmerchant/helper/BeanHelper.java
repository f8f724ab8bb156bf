/*
 * Static helpers for the merchant app's login flow, input checks and display formatting. The check
 * methods return true when input is invalid and show a toast or dialog naming the problem, so
 * callers stop on true. handleLoginData and handleLoginData2 copy a login response's "data" object
 * into SharedPreferences, the config and user repositories and DataUtil. handleLoginData2 ends by
 * registering the push alias, and removeLogoutData2 clears what it stored and removes that alias.
 * The remaining methods return to the main or login screen, format times and counts, and read
 * asset files.
 */
package com.belrelor.mddmerchant.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.britetix.util.SPUtils;
import com.britetix.util.TimeUtils;
import com.belrelor.chatlib.core.utils.JMessageReceiver;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.ClerkMain2Activity;
import com.belrelor.mddmerchant.activity.Main2Activity;
import com.belrelor.mddmerchant.auth.AuthActivity;
import com.belrelor.mddmerchant.entity.AppUserInfo;
import com.belrelor.mddmerchant.entity.BusinessAuth;
import com.belrelor.mddmerchant.entity.BusinessPayInfo;
import com.belrelor.mddmerchant.entity.SignStatus;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.login.LoginActivity;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.belrelor.mddmerchant.storage.UserSPRepository;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.shareandpay.WechatHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转换工具类
 */
public class BeanHelper {



    /**
     * 检查手机号是否合法
     *
     * @param context
     * @param mobile
     * @return true : 不合法；false : 合法
     */
    public static boolean checkMobile(Context context, String mobile) {
        // A null or empty number gets the input hint rather than the format error, so the user
        // sees which rule failed.
        if (TextUtils.isEmpty(mobile)) {
            CommonMsgToast.showShort(
                    context.getString(R.string.hint_login_mobile));
            return true;
        }
        // The pattern allows an optional "+86" or "86" prefix, then "1", one of the listed
        // second-digit groups and six more digits, with nothing else around them. For example,
        // "13812345678" matches as 1, 3, 812, 345678, while "15412345678" fails because 5[^4\D]
        // excludes a 4 after the 5.
        if (!mobile.matches("^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[01356789]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[189]\\d{2}|6[567]\\d{2}|4(?:[14]0\\d{3}|[68]\\d{4}|[579]\\d{2}))\\d{6}$")) {
            CommonMsgToast.showShort(
                    context.getString(R.string.tips_login_mobile_format_error));
            return true;
        }
        return false;
    }

    /**
     * 检查短信验证码是否合法
     *
     * @param context
     * @param mobile
     * @return true : 不合法；false : 合法
     */
    public static boolean checkVerificationCode(Context context, String mobile) {
        // Despite its name, the mobile parameter holds the SMS code here, and only null or empty
        // fails; its length and characters are not checked.
        if (TextUtils.isEmpty(mobile)) {
            CommonMsgToast.showShort(
                    context.getString(R.string.hint_psw_setting_step_4));
            return true;
        }
        return false;
    }

    /**
     * 检查输入框是否合法
     *
     * @param context
     * @param strToCheck
     * @param msg
     * @return true : 不合法；false : 合法
     */
    public static boolean checkEditTextEmpty(Context context, String strToCheck, String msg) {
        // Only null or empty fails; TextUtils.isEmpty lets a whitespace-only string pass.
        if (TextUtils.isEmpty(strToCheck)) {
            CommonMsgToast.showShort(msg);
            return true;
        }
        return false;
    }

    /**
     * 检查密码是否合法
     *
     * @param context
     * @param pwd
     * @return true : 不合法；false : 合法
     */
    public static boolean checkPsw(Context context, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            CommonMsgToast.showShort(
                    context.getString(R.string.hint_login_psw));
            return true;
        }

        // Emptiness is checked first so checkPswFormat never receives null, since String.matches
        // on null would throw.
        if (!checkPswFormat(pwd)) {
            CommonMsgToast.showShort(
                    context.getString(R.string.tips_login_psw_format_error));
            return true;
        }
        return false;
    }

    /**
     * 检查密码格式是否合法
     *
     * @param pwd
     * @return true : 合法；false : 不合法
     */
    public static boolean checkPswFormat(String pwd) {
        // The three lookaheads reject passwords made only of digits, only letters, or only other
        // characters, and the length must be 8 to 32. For example, "abc12345" passes, while
        // "12345678" and "abcdefgh" fail; "." also rejects line breaks.
        return pwd.matches("^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{8,32}$");
    }

    /**
     * 验证商家是否已经认领
     *
     * @param context
     * @return true : 已经认领；false : 没有认领
     */
    public static boolean checkIsClaim(Context context) {
        // When the business is not claimed, the dialog appears only if the top activity is a
        // FragmentActivity; otherwise the method returns false with no message. The confirm
        // listener is empty.
        if (!DataUtil.contactBusiness()) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity instanceof FragmentActivity) {
                FragmentActivity fragmenttopActivity = (FragmentActivity) topActivity;
                AlertDialogFragment.build(fragmenttopActivity.getSupportFragmentManager())
                        .setContent(fragmenttopActivity.getString(R.string.tips_check_is_claim))
                        .setConfirmStr(fragmenttopActivity.getString(R.string.ok))
                        .setOnConfirmClickListener(v -> {
                        })
                        .setCancelStr(fragmenttopActivity.getString(R.string.reject))
                        .show();
            }
            return false;
        }
        return true;
    }

    /**
     * 验证商家是否通过认证
     *
     * @param context
     * @return true : 已经通过认证；false : 没有通过认证
     */
    public static boolean checkIsAuth(Activity context) {
        int authStatus = DataUtil.getBusinessAuthStatus();

        // This test runs before the isAuth check, so an auth status of 2 without the business
        // being marked authenticated always gets the toast and never reaches the dialog below.
        if (authStatus == 2 && DataUtil.getBusinessIsAuth() != 1) {
            if (context instanceof FragmentActivity) {
                CommonMsgToast.showShort(context.getString(R.string.tips_main_func_auth_checking));
            }

            return false;
        }
        if (!DataUtil.isAuth()) {
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentContext = (FragmentActivity) context;
                // Confirming opens AuthActivity for the current business id, which is cast to int,
                // with the fixed arguments 2, 0 and 0.
                AlertDialogFragment.build(fragmentContext.getSupportFragmentManager())
                        .setContent(fragmentContext.getString(R.string.tips_check_is_auth))
                        .setConfirmStr(fragmentContext.getString(R.string.ok))
                        .setOnConfirmClickListener(v -> {
                            AuthActivity.start(fragmentContext,
                                    2, (int) DataUtil.getBusinessId(),
                                    0, 0);
                        })
                        .setCancelStr(fragmentContext.getString(R.string.reject))
                        .show();
            }
            return false;
        }
        return true;
    }

    /**
     * 处理登录返回的数据
     *
     * @param responseJson
     * @param isLogout
     * @throws JSONException
     */
    public static void handleLoginData(JSONObject responseJson, boolean isLogout) throws JSONException {
        // getJSONObject and getString throw JSONException when a key is missing, while optInt
        // fills absent fields with 0, except groupBuyTempId, which defaults to 2.
        JSONObject jsonData = responseJson.getJSONObject("data");

        int businessRole = jsonData.optInt("businessRole");
        // All preference writes go through this one editor, which is committed only at the end. A
        // JSONException partway through leaves the preferences unchanged, but DataUtil values
        // already set before it stay changed.
        SharedPreferences.Editor editor = SPUtils.editor();
        editor.putInt("businessRole", businessRole);

        //优惠券开关是否开启
        editor.putBoolean("isOpenCoupon", (jsonData.optInt("isOpenCoupon") == 1));

        // 配置开通（公用/自定义）团购信息
        editor.putInt("groupBuyTempId", jsonData.optInt("groupBuyTempId", 2));


        //是否开通了快速支付
        editor.putBoolean("isHavingPayUid", (jsonData.optInt("isHavingPayUid") == 1));

        //是否上架团购（是否上架团购 0,1）
        editor.putInt("isRegisterGroup", jsonData.optInt("isRegisterGroup"));

        //未认证也可用营销工具（Main2Activity.systemMarketing 读取）
        editor.putInt("isNoCertShowMt", jsonData.optInt("isNoCertShowMt"));

        //商户信息
        String bmsBusinessStr = jsonData.getString("bmsBusiness");
        // A JSON null arrives from getString as the text "null", so both empty and "null" count as
        // absent and clear the stored business.
        if (!TextUtils.isEmpty(bmsBusinessStr) && !bmsBusinessStr.equals("null")) {
            DataUtil.updateBusiness(bmsBusinessStr);

            //已发布视频数
            int videoNum = GsonUtils.fromJson(jsonData.getString("releaseVideoNum"), Integer.class);
            // releaseVideoNum is written only when business data is present; otherwise the earlier
            // stored count is kept.
            editor.putInt("releaseVideoNum", videoNum);
        } else {
            // a shop without business data keeps none of the previous shop's
            editor.remove("business");
            DataUtil.setBusiness(null);
        }

        //企业认证资料信息
        String businessAuthDataStr = jsonData.getString("businessAuthData");
        if (!TextUtils.isEmpty(businessAuthDataStr) && !businessAuthDataStr.equals("null")) {
            editor.putString("businessData", businessAuthDataStr);
            DataUtil.setBusinessAuth(GsonUtils.fromJson(businessAuthDataStr, BusinessAuth.class));
        } else {
            editor.remove("businessData");
            DataUtil.setBusinessAuth(null);
        }

        // 如果是店员权限
        if (businessRole == 3) {
            // For role 3 the in-memory permission codes are reset and the stored set is rebuilt.
            // For other roles the stored "permissionCode" set is left as it was.
            DataUtil.setPermissionCode(null);
            //店员姓名
            editor.putString("assistantName", jsonData.getString("assistantName"));
            //权限
            String[] permissionCode = jsonData.getString("permissionCode").replaceAll("\\[", "").replaceAll("\\]", "").split(",");
            Set<String> set = new HashSet<>(Arrays.asList(permissionCode));
            editor.putStringSet("permissionCode", set);
        }
        //存储支付信息
        String businessPayInfoStr = jsonData.optString("businessPayInfo", "");
        if (!TextUtils.isEmpty(businessPayInfoStr) && !businessPayInfoStr.equals("null")) {
            editor.putString("ipayinfoid", businessPayInfoStr);
            DataUtil.setPayInfo(GsonUtils.fromJson(businessPayInfoStr,BusinessPayInfo.class));
        } else {
            editor.remove("ipayinfoid");
            DataUtil.setPayInfo(null);
        }
        String businessFlowStr = jsonData.optString("bmsBusinessFlow", "");
        if (!TextUtils.isEmpty(businessFlowStr) && !businessFlowStr.equals("null")) {
            // When there is no flow data, the three flow fields are reset to empty strings rather
            // than null.
            SignStatus signStatus = GsonHelper.generateDefaultGson().fromJson(businessFlowStr, SignStatus.class);
            DataUtil.setFlowId(signStatus.getFlowId());
            DataUtil.setAccountId(signStatus.getAccountId());
            DataUtil.setFlowStatus(String.valueOf(signStatus.getFlowStatus()));
        } else {
            DataUtil.setFlowStatus("");
            DataUtil.setAccountId("");
            DataUtil.setFlowId("");
        }
        //提交数据
        editor.commit();
    }

    /**
     * 处理登录返回的数据
     *
     * @param responseJson
     * @throws JSONException
     */
    public static void handleLoginData2(JSONObject responseJson) throws JSONException {
        // Unlike handleLoginData, each repository put here takes effect at once. If a later field
        // is missing, the values written before the exception stay stored.
        JSONObject jsonData = responseJson.getJSONObject("data");
        ConfigSPRepository.IsLogin.put(true);
        //登录token
        ConfigSPRepository.Token.put(jsonData.getString("token"));

        // application
        String appUserInfoStr = jsonData.getString("dxshAppUserInfo");
        DataUtil.setAppUserInfo(GsonUtils.fromJson(appUserInfoStr, AppUserInfo.class));
        UserSPRepository.AppUserInfo.put(appUserInfoStr);

        // user
        JSONObject userJson = jsonData.getJSONObject("user");
        String phone = userJson.getString("phone");
        UserSPRepository.Phone.put(phone);
        // 商户角色
        if (!userJson.isNull("businessRole")){
            String businessRolesStr = userJson.getString("businessRole");
            Set<String> businessRoles = GsonUtils.fromJson(businessRolesStr, GsonUtils.getSetType(String.class));
            UserSPRepository.BusinessRoles.put(businessRoles);
        }

        // Push registration runs only after every field above has been read and stored; the alias
        // uses DataUtil.getUserId().
        registerJPush();
    }

    /**
     * 去除登录数据
     */
    public static void removeLogoutData() {
    }


    /**
     * 去除登录数据
     */
    public static void removeLogoutData2() {
        // This clears both the in-memory and the persisted login data written by handleLoginData2.
        // The business preferences written by handleLoginData are not touched here.
        DataUtil.setAppUserInfo(null);
        DataUtil.setBusinessRoles(null);
        //当前登录状态
        ConfigSPRepository.IsLogin.remove();
        //登录token
        ConfigSPRepository.Token.remove();
        UserSPRepository.AppUserInfo.remove();
        UserSPRepository.BusinessRoles.remove();

        removeJPush();
    }

    /**
     * 注册JPush
     */
    public static void registerJPush() {
        // The alias is "B_DXSH_" followed by the user id. The 1 is the JPush sequence number,
        // which removeJPush reuses.
        JPushInterface.setAlias(MDDApplication.getInstance(), 1, "B_DXSH_" +
                DataUtil.getUserId());
        JMessageReceiver.getInstance().loginJMessage();
    }

    /**
     * 移除JPush
     */
    public static void removeJPush() {
        // Besides deleting the alias, this clears every notification the app has shown and logs
        // out of JMessage.
        JPushInterface.deleteAlias(MDDApplication.getInstance(), 1);
        JPushInterface.clearAllNotifications(MDDApplication.getInstance());
        JMessageReceiver.getInstance().logoutJMessage();
    }

    /**
     * 退出到主页
     *
     * @param context
     */
    public static void backToMainActivity(Context context) {
        // The target depends on the businessRole stored by handleLoginData: 3 opens
        // ClerkMain2Activity, and any other value, including the default 0 when nothing is stored,
        // opens Main2Activity. CLEAR_TOP with SINGLE_TOP reuses an existing instance and finishes
        // the activities above it.
        Intent intent = new Intent(context,
                SPUtils.getInt("businessRole", 0) == 3 ? ClerkMain2Activity.class : Main2Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 退出到登录界面
     *
     * @param context context
     */
    public static void backToLoginAndRegisterActivity(Context context) {
        LoginActivity.start(context);
        ActivityUtils.finishAllActivitiesExceptNewest();
    }

    private static void showFakeCodeToast(EditText etCode, String smsCode) {
        etCode.setText(smsCode);
        etCode.setSelection(smsCode.length());
        CommonMsgToast.showShort("现在没有短信，验证码：" + smsCode);
    }

    /** A shop's closing time without the next-day prefix the time row shows. */
    public static String filterShopEndTime(String endTime) {
        // Every occurrence of the R.string.morrow text is removed, wherever it appears. The app
        // context comes from Utils.getApp(), so no Context parameter is needed.
        return endTime.replace(com.blankj.utilcode.util.Utils.getApp().getString(R.string.morrow), "");
    }

    public static void showFakeCode(EditText etCode, String smsCode) {
    }

    /**
     * The age is taken in whole seconds against the current clock. For example, 90 seconds ago
     * gives "1分钟前", 3 hours ago gives "3小时前", 10 days ago falls back to "MM月dd日", and anything 365
     * days or older gets the year. A future time gives a negative span and so a negative "秒前".
     */
    public static String handleTime(long timeMillis) {
        // second is the number of milliseconds in a second, used to turn the difference into
        // seconds.
        final long second = 1000L;
        // 以下时长均以秒为单位
        final long minute = 60;
        final long hour = 60 * minute;
        final long day = 24 * hour;
        final long week = 7 * day;
        final long year = 365 * day;

        long now = System.currentTimeMillis();
        long span = (now - timeMillis) / second;
        if (span < 60) {
            return String.format(Locale.getDefault(), "%d秒前", span);
        }
        if (span < hour) {
            return String.format(Locale.getDefault(), "%d分钟前", span / 60);
        }
        if (span < day) {
            return String.format(Locale.getDefault(), "%d小时前", span / 60 / 60);
        }
        if (span < week) {
            return String.format(Locale.getDefault(), "%d天前", span / 60 / 60 / 24);
        }
        if (span < year) {
            return TimeUtils.millis2String(timeMillis, new SimpleDateFormat("MM月dd日", Locale.getDefault()));
        }
        return TimeUtils.millis2String(timeMillis, new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()));
    }

    /**
     * Values of 10000 and above are shown in units of 10000 with two decimals, so 12345 becomes
     * "1.23万". Values below 10000, including negatives, are returned unchanged.
     */
    public static String handleDataNum(int dateNum) {
        if (dateNum < 10000) {
            return String.valueOf(dateNum);
        }
        return String.format(Locale.getDefault(), "%.2f万", dateNum / 10000f);
    }

    /**
     * 获取 Assets 下的文件
     *
     * @param context
     * @param fileName
     * @return
     */
    public static String getAssetsJson(Context context, String fileName) {
        // Lines are appended with their line breaks dropped, which is harmless for JSON. On
        // IOException, such as a missing file, the trace is printed and whatever was read so far
        // is returned, possibly "". Bytes are decoded with the platform default charset.
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try (BufferedReader bufferedReader = new BufferedReader(new
                    InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 非空且只含空白字符时返回 true
     */
    public static boolean isTextBlank(CharSequence value) {
        // Null and empty both give false, unlike a plain blank test. For example, " \t" gives
        // true, "" gives false and " a" gives false.
        if (value == null) {
            return false;
        }
        int length = value.length();
        if (length == 0) {
            return false;
        } else {
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(value.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void contactService() {
        // Opens the /pages/service/service path of a WeChat mini program through WechatHelper,
        // using the application instance.
        new WechatHelper(MDDApplication.getInstance(), "YOUR_WECHAT_APP_ID")
                .launchMiniProgram("YOUR_MINI_PROGRAM_ID","/pages/service/service",0);
    }
}
