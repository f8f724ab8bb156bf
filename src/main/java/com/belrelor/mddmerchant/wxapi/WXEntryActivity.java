package com.belrelor.mddmerchant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.shareandpay.WechatHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this activity (by its fixed name, <applicationId>.wxapi.WXEntryActivity) to report
 * the result of a share or a mini-program launch. A completed share is announced as a
 * MessageEvent of type 16, on which the open share dialog closes. Shows nothing.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** MessageEvent type posted after a share went through. */
    public static final int EVENT_SHARE_DONE = 16;

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, WechatHelper.getRegisteredAppId());
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!mApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A pay answer can arrive here too on some WeChat versions.
        if (!WechatHelper.dispatchResp(resp)
                && resp instanceof SendMessageToWX.Resp
                && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent(EVENT_SHARE_DONE));
        }
        finish();
    }
}
