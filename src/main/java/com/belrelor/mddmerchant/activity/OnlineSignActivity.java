/*
 * Runs the contract-signing screen for the shop. On open, startSign reuses the flow id and account
 * id stored by DataUtil, or asks the view model to create a flow, then saves it locally and
 * through saveFlow with status "0". loadSignPage fetches that flow's signing URL from the signing
 * service and shows it in a WebView, or shows a tip text when that fails. The submit button runs
 * checkSigned, which asks the service for the flow status: at status 2 the flow is saved with
 * status "1" and the contract screen opens, otherwise a toast asks the user to finish. Every Rx
 * subscription goes into one CompositeDisposable that is cleared in onDestroy.
 */
package com.belrelor.mddmerchant.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.utils.RxObservableUtils;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.onlinesign.ViewContractActivity;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.OnlineSignResponse;
import com.belrelor.mddmerchant.entity.OnlineSignStatus;
import com.belrelor.mddmerchant.model.service.OnlineSignService;
import com.belrelor.mddmerchant.model.viewmodel.OnlineSignViewModel;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.widget.UIHeader;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Online contract signing. Without a flow the shop first gets one from /businessFlow/create; the
 * e-signature service's signing page of that flow is then shown here. "Signed" asks the service
 * for the flow status: when it is 2 the flow is saved as signed and the contract is shown.
 */
public class OnlineSignActivity extends BaseActivity {
    private OnlineSignViewModel mViewModel;
    private WebView mWebView;
    private TextView mTipsTv;
    /**
     * Collects every network subscription so onDestroy can drop them all, and no callback touches
     * the views after the WebView has been destroyed.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_sign);
        // The Android factory lets the view model receive the Application, and the provider
        // returns the same instance across configuration changes.
        mViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(OnlineSignViewModel.class);
        initView();
        // Runs after initView because its callbacks write to mTipsTv and mWebView.
        startSign();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        UIHeader header = findViewById(R.id.header);
        header.setCenterText("线上签约");
        header.setOnLeftImgCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTipsTv = findViewById(R.id.tv_tips);
        mWebView = findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        // The signing page is a web app, so it needs JavaScript and DOM storage to run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // opening an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSigned();
            }
        });
    }

    /**
     * Reuses the shop's flow when it has one, otherwise creates it; then opens its signing page.
     */
    private void startSign() {
        // A stored flow is reused only when both ids are present; if either is empty a new flow is
        // created.
        if (!TextUtils.isEmpty(DataUtil.getFlowId()) && !TextUtils.isEmpty(DataUtil.getAccountId())) {
            loadSignPage(DataUtil.getFlowId(), DataUtil.getAccountId());
            return;
        }
        mViewModel.createFlow(this).observe(this, new Observer<Response<OnlineSignViewModel.Flow>>() {
            @Override
            public void onChanged(Response<OnlineSignViewModel.Flow> response) {
                // A null or failed response, or one without data, ends here; the server's message
                // is shown when there is one, else a fixed fallback.
                if (response == null || !response.isSuccess() || response.getData() == null) {
                    showTips(response == null || TextUtils.isEmpty(response.getMsg()) ? "签约信息异常～" : response.getMsg());
                    return;
                }
                String flowId = response.getData().getFlowId();
                String accountId = response.getData().getAccountId();
                // Stores the new flow locally with status "0" before loading the page, so a later
                // visit or checkSigned finds the same flow id.
                DataUtil.setFlowId(flowId);
                DataUtil.setAccountId(accountId);
                DataUtil.setFlowStatus("0");
                // Also puts the account id in the view model's static field, where other code can
                // read it without a view model instance.
                OnlineSignViewModel.accountId = accountId;
                // Saves the new flow on the server too, in the same unsigned status "0".
                mViewModel.saveFlow(OnlineSignActivity.this, flowId, accountId, "0");
                loadSignPage(flowId, accountId);
            }
        });
    }

    private void loadSignPage(String flowId, String accountId) {
        mDisposables.add(OnlineSignViewModel.service()
                .getExecuteUrl(OnlineSignViewModel.AGENT_ID, OnlineSignViewModel.token, flowId, accountId)
                .compose(RxObservableUtils.applySchedulers())
                .subscribe(new Consumer<OnlineSignResponse<OnlineSignService.SignUrl>>() {
                    @Override
                    public void accept(OnlineSignResponse<OnlineSignService.SignUrl> response) {
                        // A response with no data or an empty URL counts as a failure, and the
                        // service's message is shown when it has one.
                        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getUrl())) {
                            mTipsTv.setVisibility(View.GONE);
                            mWebView.loadUrl(response.getData().getUrl());
                        } else {
                            showTips(TextUtils.isEmpty(response.getMessage()) ? "签约信息异常～" : response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A network or parsing error gives the same fallback tip as a bad response.
                    @Override
                    public void accept(Throwable throwable) {
                        showTips("签约信息异常～");
                    }
                }));
    }

    private void checkSigned() {
        // Reads the flow id from local storage, so checking is possible only after startSign has
        // stored one.
        final String flowId = DataUtil.getFlowId();
        if (TextUtils.isEmpty(flowId)) {
            CommonMsgToast.showShort("签约信息异常～");
            return;
        }
        mDisposables.add(OnlineSignViewModel.service()
                .getSignStatus(OnlineSignViewModel.AGENT_ID, OnlineSignViewModel.token, flowId)
                .compose(RxObservableUtils.applySchedulers())
                .subscribe(new Consumer<OnlineSignResponse<OnlineSignStatus>>() {
                    @Override
                    public void accept(OnlineSignResponse<OnlineSignStatus> response) {
                        // Only status 2 counts as signed; any other status, or missing data,
                        // leaves the flow unchanged and shows the "not yet signed" toast.
                        if (response.getData() != null && response.getData().getFlowStatus() == 2) {
                            // The signed state is stored as "1", both locally and through saveFlow
                            // on the next line.
                            DataUtil.setFlowStatus("1");
                            mViewModel.saveFlow(OnlineSignActivity.this, flowId, DataUtil.getAccountId(), "1");
                            ViewContractActivity.start(OnlineSignActivity.this);
                            // Closes this screen so that Back from the contract screen does not
                            // return to the signing page.
                            finish();
                        } else {
                            CommonMsgToast.showShort("合同尚未签署完成～");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        CommonMsgToast.showShort("签约信息异常～");
                    }
                }));
    }

    /**
     * Makes the tip visible and sets its text; the tip is hidden again only when a signing URL
     * loads.
     */
    private void showTips(String tips) {
        mTipsTv.setVisibility(View.VISIBLE);
        mTipsTv.setText(tips);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited inside the WebView, and leaves the screen
        // only when there is no page left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cleared before the WebView is destroyed, so no pending response can
        // call loadUrl on a destroyed view.
        mDisposables.clear();
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * Opens the screen with no extras; everything it needs comes from DataUtil and the view model.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OnlineSignActivity.class));
    }
}
