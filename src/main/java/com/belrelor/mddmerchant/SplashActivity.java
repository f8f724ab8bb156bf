/*
 * Runs the splash screen: it hides the navigation bar, records install and wake-up data, and then
 * starts one background task. OpenInstall is handed an install callback and a wake-up callback,
 * and then told about the registration. initData then does its startup work on a cached worker
 * thread, in order: it clears the record cache, loads the config, fetches the device id if none is
 * stored, fetches the remote app config into the preference stores, and copies the district
 * database. One second after that, the UI thread opens PromptActivity, closes this screen and
 * checks for an upgrade.
 */
package com.belrelor.mddmerchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.belrelor.mddmerchant.activity.PromptActivity;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.db.district.DistrictDbRepository;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.record.util.RecordFileUtil;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.belrelor.mddmerchant.storage.MiniProgramSPRepository;
import com.belrelor.mddmerchant.storage.OcrSPRepository;
import com.belrelor.mddmerchant.storage.ServiceSPRepository;
import com.belrelor.mddmerchant.util.NetUtil;
import com.tencent.bugly.beta.Beta;

import org.json.JSONObject;

/**
 * @description : 闪屏页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Held in a field so that both onCreate and onNewIntent can pass the same wake-up callback. It
     * only reacts when the wake-up payload is non-empty, and any parse error is printed rather
     * than thrown.
     */
    private AppWakeUpAdapter mWakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData data) {
            if (!TextUtils.isEmpty(data.getData())) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected boolean canSetRequestedOrientation() {
        return false;
    }

    /**
     * The navigation bar is hidden here and shown again in finish. The OpenInstall calls are made
     * before initData starts the timed jump to the next screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarVisibility(this, false);
        setContentView(R.layout.activity_splash);
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                // 获取渠道数据
                if (!TextUtils.isEmpty(appData.getData())) {
                    // The payload is parsed on a worker thread. An invitation code is stored only
                    // while isAcceptInvitationCode is still true, which is the default when the
                    // flag is unset. The flag is then set to false, so the first code received is
                    // kept and later payloads are ignored.
                    ThreadUtils.executeCached(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(appData.getData());
                                if (jsonObject.has("code")) {
                                    if (SPUtils.getBoolean("isAcceptInvitationCode", true)) {
                                        SPUtils.put("isAcceptInvitationCode", Boolean.valueOf(false));
                                        SPUtils.put("invitationCode", jsonObject.getString("code"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
        // Handles wake-up data carried by the intent that launched this activity. onNewIntent
        // covers intents that arrive later.
        OpenInstall.getWakeUp(getIntent(), mWakeUpAdapter);
        OpenInstall.reportRegister();
        initData();
    }

    private void initData() {
        // Every step below runs in sequence on one cached worker thread, so the file and database
        // work stays off the UI thread.
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                RecordFileUtil.clearVideoRecordCache(MDDApplication.getInstance());
                MDDApplication.getInstance().initConfig();
                // The device id is requested only while none is stored, so an id that has been
                // saved is reused on later launches.
                if (TextUtils.isEmpty(ConfigSPRepository.DevId.get())) {
                    NetUtil.handleResultWithException(NetUtil.GET_DEV_ID, null, new SimpleHandleResultCallback() {
                        @Override
                        public void onSuccess(String json) throws Exception {
                            ConfigSPRepository.DevId.put(result.getJSONObject("data").getString("devId"));
                        }
                    });
                }
                NetUtil.handleResultWithException(NetUtil.GET_DXSH_APP_CONFIG_URL, null, new SimpleHandleResultCallback() {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        JSONObject data = result.getJSONObject("data");
                        JSONObject minApp = data.getJSONObject("MINAPP");
                        MiniProgramSPRepository.MinappUrl.put(minApp.getString("minappUrl"));
                        MiniProgramSPRepository.OrderDetailUrl.put(minApp.getString("orderDetailUrl"));

                        // When SERVICE is null, IsWork becomes false and the other service values
                        // are left as they were. The service domain is read from the top-level
                        // data object, not from SERVICE.
                        if (data.isNull("SERVICE")) {
                            ServiceSPRepository.IsWork.put(false);
                        } else {
                            JSONObject service = data.getJSONObject("SERVICE");
                            ServiceSPRepository.IsWork.put(true);
                            ServiceSPRepository.Domain.put(data.getString("domain"));
                            ServiceSPRepository.ServiceUrl.put(service.getString("serviceUrl"));
                            ServiceSPRepository.SearchUrl.put(service.getString("searchUrl"));
                            ServiceSPRepository.ExamplesUrl.put(service.getString("examplesUrl"));
                            ServiceSPRepository.DetailUrl.put(service.getString("detailUrl"));
                        }
                        // OCR is read with getJSONObject, so the callback throws if OCR is
                        // missing, and the OCR values are not stored in that case.
                        JSONObject ocr = data.getJSONObject("OCR");
                        OcrSPRepository.Domain.put(ocr.getString("domain"));
                        OcrSPRepository.BusinessLicense.put(ocr.getString("businessLicense"));
                        OcrSPRepository.IdCard.put(ocr.getString("idCard"));
                        OcrSPRepository.Salt.put(ocr.getString("saltValue"));
                    }
                });
                DistrictDbRepository.copyDistrictDB(SplashActivity.this);
                // The delay is timed from this point, so the screen stays up for the worker's own
                // time plus 1000 ms. finish runs after PromptActivity is started.
                com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(() -> {
                    PromptActivity.start(SplashActivity.this);
                    finish();
                    Beta.checkUpgrade(false, false);
                }, 1000);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the wake-up handling for an intent delivered to an existing instance, using the
        // same adapter.
        OpenInstall.getWakeUp(intent, mWakeUpAdapter);
    }

    @Override
    public void finish() {
        // Shows the navigation bar again, which onCreate hid, before the activity closes.
        BarUtils.setNavBarVisibility(this, true);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the adapter reference when the activity is destroyed.
        mWakeUpAdapter = null;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }
}
