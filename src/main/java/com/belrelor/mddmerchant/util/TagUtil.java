/*
 * Collects string keys as public static final constants, with no methods or state. These are
 * compile-time constants, so their text is inlined wherever they are used. Changing a key's text
 * therefore changes what every user of it reads and writes, and anything keyed by the old text is
 * no longer matched.
 */
package com.belrelor.mddmerchant.util;

public class TagUtil {
    public static final String TAG_INVITATION_CODE = "invitationCode";//邀请码
    public static final String TAG_PERMISSION_CODE = "permissionCode";//权限码
    public static final String TAG_VIDEO_NET_STATUS_JUDGE_TIME = "videoNetStatusJudgeTime";

    public static final String TAG_IS_SET_PASSWORD = "isSetPassword";//是否设置密码
    public static final String TAG_IS_OPEN_COUPON = "isOpenCoupon";//是否开通代金券指南
    public static final String TAG_IS_SHOW_PROMPT = "isShowPrompt";//是否显示代金券指南
    public static final String TAG_IS_SHOW_GUIDE = "isShowGuide";//是否显示收款指南
    /**
     * The key text differs from the constant's name, so search for the literal as well as the name
     * when tracing where this value is used.
     */
    public static final String TAG_PAY_INFO = "ipayinfoid";//微信/支付宝收款信息
    public static final String TAG_ASSISTANT_NAME = "assistantName";
    public static final String TAG_GROUP_BUY_TEMP_ID = "groupBuyTempId";
    public static final String TAG_IS_ACCEPT_INVITATION_CODE = "isAcceptInvitationCode";//是否接受了邀请码
    public static final String TAG_IS_HAVING_PAY_UID = "isHavingPayUid";//是否有了存储的微信/支付宝收款信息
    public static final String TAG_IS_REGISTER_GROUP = "isRegisterGroup";//团购商家注册
    public static final String TAG_BUSINESS = "business";
    public static final String TAG_ONLINE_SIGN_ACCOUNT_ID = "accountId";
    public static final String TAG_ONLINE_SIGN_FLOW_STATUS = "sitn_flow_stataud";
    public static final String TAG_ONLINE_SIGN_FLOW_ID = "flowId";
    public static final String TAG_ONLINE_SIGN_DOWNLOAD_URL = "sign_download_url";
    /**
     * Unlike the camel-case keys around it, this key's text is identical to the constant's own
     * name.
     */
    public static final String TAG_MAC_SEARCH_TEMPLATE_HISTORY_LIST = "TAG_MAC_SEARCH_TEMPLATE_HISTORY_LIST";//模板查询历史
    public static final String TAG_RELEASE_VIDEO_NUM = "releaseVideoNum";
    public static final String TAG_IS_NO_CERT_SHOW_MT = "isNoCertShowMt";
    public static final String TAG_BUSINESS_AUTH = "businessData";//商家认证信息
    public static final String TAG_BUSINESS_ROLE = "businessRole";//商家类型
}
