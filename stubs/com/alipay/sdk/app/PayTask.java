// Stand-in for com.alipay.sdk.app.PayTask of the Alipay Android SDK (alipaysdk-android), which no
// registry here serves. Same call shape; as there is no Alipay client library, every payment ends
// with resultStatus "4000" (order payment failed) and a memo saying why, unless code among the tests has set
// answerPaid (then "9000", paid), to follow the app's paid branch.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity mActivity;

    /** Set only by code among the tests. */
    public static volatile boolean answerPaid;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /**
     * Blocking in the real SDK (must run off the main thread); returns resultStatus, result and
     * memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerPaid ? "9000" : "4000");
        result.put("result", "");
        result.put("memo", answerPaid ? "" : "支付宝支付在此版本中不可用");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
