/*
 * Keeps the signed-in merchant's session data in static fields: user info, shop (business), shop
 * auth, roles, permission codes, pay info and signing-flow values. Most getters fill their field
 * lazily on first use from SharedPreferences, through a private analyzeX helper that throws
 * NullPointerException when nothing usable is stored. The public getter catches that exception and
 * returns a fixed fallback instead. The plain setX methods only replace the in-memory copy.
 * saveUserInfo, updateBusiness and the flow setters also write to storage. Permission checks read
 * an int role from storage, and only role 3 is limited by its stored permission codes.
 */
package com.belrelor.mddmerchant.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.britetix.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.AppUserInfo;
import com.belrelor.mddmerchant.entity.Business;
import com.belrelor.mddmerchant.entity.BusinessAuth;
import com.belrelor.mddmerchant.entity.BusinessPayInfo;
import com.belrelor.mddmerchant.storage.UserSPRepository;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataUtil {
    /**
     * Built lazily by getProfilesPicResUrl and held weakly, so the garbage collector may drop it;
     * it is rebuilt on the next lookup.
     */
    private static WeakReference<Map<String, Integer>> sProfilesPicMap;
    /**
     * Kept in memory only, so it resets to false whenever the process restarts.
     */
    private static boolean sIsPlayVideo;
    /**
     * Cached parse of the JSON under UserSPRepository.AppUserInfo; once non-null it is never
     * reread from storage.
     */
    private static AppUserInfo sAppUserInfo;
    private static Business sBusiness;
    private static BusinessAuth sBusinessAuth;
    /**
     * Role ids as strings; isClerkRole looks for "3" here, while the permission checks read the
     * separate int "businessRole" preference.
     */
    private static Set<String> sBusinessRoles;
    /**
     * Permission code strings ("1" to "5") used only when the stored businessRole is 3.
     */
    private static Set<String> sPermissionCode;
    /**
     * Set only through setPayInfo; getPayInfo does not store its own parse here.
     */
    private static BusinessPayInfo payInfo;
    /**
     * Memory copies of the signing-flow values, each mirrored to its own preference key by the
     * matching setter.
     */
    public static String flowId, accountId, downloadUrl, flowStatus;

    /**
     * Replaces only the cached copy; storage is untouched, so after a restart the getters see
     * whatever saveUserInfo last wrote.
     */
    public static void setAppUserInfo(AppUserInfo appUserInfo) {
        sAppUserInfo = appUserInfo;
    }

    /**
     * Returns null when no user info is stored or it cannot be parsed.
     */
    public static AppUserInfo getAppUserInfo() {
        try {
            analyzeAppUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return sAppUserInfo;
    }

    /**
     * Returns 0 when user info is unavailable.
     */
    public static int getUserId() {
        try {
            analyzeAppUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return sAppUserInfo.getUserId();
    }


    /**
     * Returns the string "0", not null or empty, when user info is unavailable; getUserName does
     * the same.
     */
    public static String getUserSurName() {
        try {
            analyzeAppUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
        return sAppUserInfo.getSurName();
    }

    public static String getUserName() {
        try {
            analyzeAppUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
        return sAppUserInfo.getName();
    }

    /**
     * Loads and parses stored JSON only while the cache is null. An empty stored string throws at
     * once. A parse that yields null throws at the second check, and the field stays null so the
     * next call retries.
     */
    private static void analyzeAppUserInfo() throws Exception {
        if (sAppUserInfo == null) {
            String userInfoJsonStr = UserSPRepository.AppUserInfo.get();
            if (TextUtils.isEmpty(userInfoJsonStr)) {
                throw new NullPointerException("AppUserInfo is null");
            }
            sAppUserInfo = NetUtil.analyzeObject(userInfoJsonStr, AppUserInfo.class);
        }
        if (sAppUserInfo == null) {
            throw new NullPointerException("AppUserInfo is null");
        }
    }

    /**
     * A null argument is ignored, so the stored and cached user stay as they were; otherwise it
     * writes the JSON first, then the cache.
     */
    public static void saveUserInfo(AppUserInfo appUserInfo) {
        if (appUserInfo != null) {
            UserSPRepository.AppUserInfo.put(GsonHelper.generateDefaultGson().toJson(appUserInfo));
            setAppUserInfo(appUserInfo);
        }
    }

    /**
     * Memory only; passing null makes the next check reload from UserSPRepository.BusinessRoles.
     */
    public static void setBusinessRoles(Set<String> businessRoles) {
        sBusinessRoles = businessRoles;
    }

    /**
     * True only when the role set contains "3"; a missing set gives false.
     */
    public static boolean isClerkRole() {
        try {
            analyzeBusinessRoles();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return sBusinessRoles.contains("3");
    }

    /**
     * Throws when neither memory nor storage holds a role set, which makes isClerkRole answer
     * false.
     */
    private static void analyzeBusinessRoles() throws Exception {
        if (sBusinessRoles == null) {
            sBusinessRoles = UserSPRepository.BusinessRoles.get();
        }
        if (sBusinessRoles == null) {
            throw new NullPointerException("businessRoles is null");
        }
    }

    /**
     * Stores the raw JSON under "business" and overwrites the cache with its parse, so later
     * getters skip analyzeBusiness's reload.
     */
    public static void updateBusiness(String jsonData) {
        SPUtils.put("business", jsonData);
        sBusiness = GsonUtils.fromJson(jsonData, Business.class);
    }

    public static void setBusiness(Business business) {
        sBusiness = business;
    }

    /**
     * Returns null when no business JSON is stored or it parses to null.
     */
    public static Business getBusiness() {
        try {
            analyzeBusiness();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return sBusiness;
    }

    /**
     * Each business getter falls back when nothing is stored: 0 for the id and the auth flag, ""
     * for name and logo.
     */
    public static long getBusinessId() {
        try {
            analyzeBusiness();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return sBusiness.getId();
    }

    public static String getBusinessName() {
        try {
            analyzeBusiness();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return sBusiness.getVendorName();
    }

    public static String getBusinessLogoUrl() {
        try {
            analyzeBusiness();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return sBusiness.getLogoUrl();
    }

    public static int getBusinessIsAuth() {
        try {
            analyzeBusiness();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return sBusiness.getIsAuth();
    }

    /**
     * Only a stored isAuth of exactly 1 counts; a missing business yields 0 and so false.
     */
    public static boolean isAuth() {
        return getBusinessIsAuth() == 1;
    }

    /**
     * Same lazy load as analyzeAppUserInfo, reading the "business" preference key.
     */
    private static void analyzeBusiness() throws Exception {
        if (sBusiness == null) {
            String businessJsonStr = SPUtils.getString("business");
            if (TextUtils.isEmpty(businessJsonStr)) {
                throw new NullPointerException("Business is null");
            }
            sBusiness = NetUtil.analyzeObject(businessJsonStr, Business.class);
        }
        if (sBusiness == null) {
            throw new NullPointerException("Business is null");
        }
    }

    /**
     * Checks only that some business JSON is stored; it does not parse it or touch the cache.
     */
    public static boolean contactBusiness() {
        return !TextUtils.isEmpty(SPUtils.getString("business"));
    }

    /////////////////////////////////认证流程////////////////////////////////////////////////
    public static void setBusinessAuth(BusinessAuth businessAuth) {
        // Memory only; storage under "businessData" is not updated.
        sBusinessAuth = businessAuth;
    }

    /**
     * Returns null when no auth JSON is stored or it cannot be parsed.
     */
    public static BusinessAuth getBusinessAuth() {
        try {
            analyzeBusinessAuth();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return sBusinessAuth;
    }

    /**
     * Like contactBusiness, for the "businessData" key: checks only that stored auth JSON is
     * non-empty, without parsing it.
     */
    public static boolean contactBusinessAuth() {
        return !TextUtils.isEmpty(SPUtils.getString("businessData"));
    }

    /**
     * With no auth data the status defaults to 1, not 0.
     */
    public static int getBusinessAuthStatus() {
        try {
            analyzeBusinessAuth();
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
        return sBusinessAuth.getStatus();
    }

    /**
     * Declares no throws clause because NullPointerException is unchecked; callers still catch it.
     */
    private static void analyzeBusinessAuth() {
        if (sBusinessAuth == null) {
            String businessDataStr = SPUtils.getString("businessData");
            if (TextUtils.isEmpty(businessDataStr)) {
                throw new NullPointerException("BusinessAuth is null");
            }
            sBusinessAuth = NetUtil.analyzeObject(businessDataStr, BusinessAuth.class);
        }
        if (sBusinessAuth == null) {
            throw new NullPointerException("BusinessAuth is null");
        }
    }

    ///////////////////////////////////////////////////权限相关///////////////////////////////////////////////////////
    // 视频上下架权限 "1"
    public static boolean haveVideoManagerPermission() {
        // Any role other than 3, including a missing role (default 0), is granted every permission
        // without a lookup. Role 3 needs code "1" in the stored set, and a missing set denies. The
        // next four methods repeat this with codes "2" to "5".
        if (SPUtils.getInt("businessRole", 0) != 3) {
            return true;
        }
        try {
            analyzePermissionCode();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return sPermissionCode.contains("1");
    }

    // 视屏上传权限 "2"
    public static boolean haveVideoUploadPermission() {
        if (SPUtils.getInt("businessRole", 0) != 3) {
            return true;
        }
        try {
            analyzePermissionCode();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return sPermissionCode.contains("2");
    }

    // 订单管理权限 "3"
    public static boolean haveOrderManagerPermission() {
        if (SPUtils.getInt("businessRole", 0) != 3) {
            return true;
        }
        try {
            analyzePermissionCode();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return sPermissionCode.contains("3");
    }

    // 核销权限 4
    public static boolean haveWriteOffPermission() {
        if (SPUtils.getInt("businessRole", 0) != 3) {
            return true;
        }
        try {
            analyzePermissionCode();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return sPermissionCode.contains("4");
    }

    /**
     * Group message editing maps to permission code "5".
     */
    public static boolean haveGroupMsgEditPermission() {
        if (SPUtils.getInt("businessRole", 0) != 3) {
            return true;
        }
        try {
            analyzePermissionCode();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return sPermissionCode.contains("5");
    }


    /**
     * Reads the string set under "permissionCode" once; a null from storage keeps the field null
     * and throws, so the permission check returns false.
     */
    private static void analyzePermissionCode() throws Exception {
        if (sPermissionCode == null) {
            sPermissionCode = SPUtils.getStringSet("permissionCode", null);
        }
        if (sPermissionCode == null) {
            throw new NullPointerException("permissionCode is null");
        }
    }

    public static void setPermissionCode(Set<String> permissionCode) {
        sPermissionCode = permissionCode;
    }


    public static boolean isPlayVideo() {
        return sIsPlayVideo;
    }

    public static void setIsPlayVideo(boolean isPlayVideo) {
        DataUtil.sIsPlayVideo = isPlayVideo;
    }

    ///////////////////////////////////////////默认头像//////////////////////////////////////////
    public static Object getProfilesPicResUrl(String headPicName) {
        // Returns the name itself (a String) when it starts with "http", otherwise an Integer
        // mipmap id; a null name throws NullPointerException here.
        if (headPicName.startsWith("http")) {
            return headPicName;
        }

        // Reuses the weakly held map if it has not been collected; otherwise builds a new one and
        // holds it weakly again.
        Map<String, Integer> picMap = sProfilesPicMap == null ? null : sProfilesPicMap.get();
        if (picMap == null) {
            picMap = getProfilesPicMap();
            sProfilesPicMap = new WeakReference<>(picMap);
        }

        if (picMap.containsKey(headPicName)) {
            return picMap.get(headPicName);
        }

        // Any name not in the map, for example "20" or "", falls back to the 00 avatar.
        return R.mipmap.touxiang_img_00;
    }

    /** The names of the cities (of Guangdong) a shop can be claimed in, from the district database. */
    public static List<String> getCityStrList() {
        // Reads on the calling thread and closes the district database after the loop; each
        // entry's text is its DistrictBean toString().
        List<String> names = new java.util.ArrayList<>();
        com.belrelor.mddmerchant.db.district.DistrictDbRepository repository = new com.belrelor.mddmerchant.db.district.DistrictDbRepository();
        for (com.belrelor.mddmerchant.db.DistrictBean city : repository.getGuangDongCityListInThread()) {
            names.add(city.toString());
        }
        repository.closeDistrictDb();
        return names;
    }

    /** The avatar resource for a head picture name: the built-in avatar, 00 for a URL or an unknown name. */
    public static int getProfilesPicRes(String headPicName) {
        Object res = getProfilesPicResUrl(headPicName);
        return res instanceof Integer ? (Integer) res : R.mipmap.touxiang_img_00;
    }

    /**
     * Builds a new map on every call, with the two-digit keys "00" to "19".
     */
    public static Map<String, Integer> getProfilesPicMap() {
        Map<String, Integer> map = new HashMap<>();

        map.put("00", R.mipmap.touxiang_img_00);
        map.put("01", R.mipmap.touxiang_img_01);
        map.put("02", R.mipmap.touxiang_img_02);
        map.put("03", R.mipmap.touxiang_img_03);
        map.put("04", R.mipmap.touxiang_img_04);
        map.put("05", R.mipmap.touxiang_img_05);
        map.put("06", R.mipmap.touxiang_img_06);
        map.put("07", R.mipmap.touxiang_img_07);
        map.put("08", R.mipmap.touxiang_img_08);
        map.put("09", R.mipmap.touxiang_img_09);
        map.put("10", R.mipmap.touxiang_img_10);
        map.put("11", R.mipmap.touxiang_img_11);
        map.put("12", R.mipmap.touxiang_img_12);
        map.put("13", R.mipmap.touxiang_img_13);
        map.put("14", R.mipmap.touxiang_img_14);
        map.put("15", R.mipmap.touxiang_img_15);
        map.put("16", R.mipmap.touxiang_img_16);
        map.put("17", R.mipmap.touxiang_img_17);
        map.put("18", R.mipmap.touxiang_img_18);
        map.put("19", R.mipmap.touxiang_img_19);

        return map;
    }
    ////////////////////////////////默认头像//////////////////////////////////////////////

    public static boolean isOwner() {
        // Owner is businessRole 2, a different value from the restricted role 3 in the permission
        // checks.
        return SPUtils.getInt("businessRole", 0) == 2;
    }

    /**
     * Reads a stored flag, false when it was never set.
     */
    public static boolean isFinishPayAuth() {
        return SPUtils.getBoolean("isHavingPayUid", false);
    }

    /**
     * Returns the value from setPayInfo if present. Otherwise it parses "ipayinfoid" on every call
     * without caching the result, and returns null on failure.
     */
    public static BusinessPayInfo getPayInfo() {
        if (payInfo != null) {
            return payInfo;
        }
        try {
            return NetUtil.analyzeObject(SPUtils.getString("ipayinfoid"), BusinessPayInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setPayInfo(BusinessPayInfo info) {
        payInfo = info;
    }


    /**
     * Rereads storage whenever the memory copy is null or empty, so an empty stored value is
     * fetched again on each call; the other flow getters behave the same way.
     */
    public static String getFlowId() {
        if (TextUtils.isEmpty(DataUtil.flowId)) {
            flowId = SPUtils.getString("flowId");
        }
        return flowId;
    }

    /**
     * Updates memory and storage together; the three setters below do the same with their own
     * keys.
     */
    public static void setFlowId(String flowId) {
        DataUtil.flowId = flowId;
        SPUtils.put("flowId", flowId);
    }

    public static String getAccountId() {
        if (TextUtils.isEmpty(DataUtil.accountId)) {
            accountId = SPUtils.getString("accountId");
        }
        return accountId;
    }

    public static void setAccountId(String accountId) {
        DataUtil.accountId = accountId;
        SPUtils.put("accountId", accountId);
    }

    public static String getDownloadUrl() {
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = SPUtils.getString("sign_download_url");
        }
        return downloadUrl;
    }

    public static void setDownloadUrl(String downloadUrl) {
        DataUtil.downloadUrl = downloadUrl;
        SPUtils.put("sign_download_url", downloadUrl);
    }

    public static String getFlowStatus() {
        if (TextUtils.isEmpty(DataUtil.flowStatus)) {
            flowStatus = SPUtils.getString("sitn_flow_stataud");
        }
        return flowStatus;
    }

    public static void setFlowStatus(String flowStatus) {
        DataUtil.flowStatus = flowStatus;
        SPUtils.put("sitn_flow_stataud", flowStatus);
    }

    // 是否是 美食
    public static boolean isMeiShi() {
        // A missing groupBuyTempId defaults to 1, so isMeiShi is true and isFeiMeiShi and isLiRen
        // are false until a value is stored.
        return SPUtils.getInt("groupBuyTempId", 1) == 1 ? true : false;
    }

    // 是否是 非美食
    public static boolean isFeiMeiShi() {
        return SPUtils.getInt("groupBuyTempId", 1) == 2 ? true : false;
    }

    // 是否是 丽人
    public static boolean isLiRen() {
        return SPUtils.getInt("groupBuyTempId", 1) == 3 ? true : false;
    }

    //1:美食；2:非美食；3:丽人
    public static int getTempId() {
        // Returns the raw template id; any stored value other than 1–3 makes all three isX checks
        // false.
        return SPUtils.getInt("groupBuyTempId", 1);
    }

    //美食-菜; 非美食-项目
    public static String getProjectDishTypeStr() {
        // Returns "菜品" only for template 1 (including the default); every other template gets
        // "项目".
        return DataUtil.isMeiShi() ? "菜品" : "项目";
    }

    // macTemplate 搜索历史记录
    public static List<String> getMacTemplateSearchHistoryList() {
        // Defaults to "[]", which parses to an empty list when no history has been stored.
        String listJson = SPUtils.getString("TAG_MAC_SEARCH_TEMPLATE_HISTORY_LIST", "[]");
        List<String> stringList = GsonHelper.generateDefaultGson().fromJson(listJson, new TypeToken<List<String>>() {
        }.getType());
        return stringList;
    }

}
