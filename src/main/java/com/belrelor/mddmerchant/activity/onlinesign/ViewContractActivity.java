/*
 * Shows a contract file in a WebView and lets the user open the same address in another app.
 * onCreate wires the back and download buttons, then loadContract picks the address. With a flow
 * id it asks the signing service for the flow's documents, takes the first file's address and
 * caches it in DataUtil. Without a flow id, or when the request fails or returns no documents, it
 * falls back to the cached address. Every path ends in showUrl, which stores mUrl for the download
 * button and either loads the page or shows the empty tip.
 */
package com.belrelor.mddmerchant.activity.onlinesign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.belrelor.chatlib.base.utils.RxObservableUtils;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.OnlineSignResponse;
import com.belrelor.mddmerchant.model.service.OnlineSignService;
import com.belrelor.mddmerchant.model.viewmodel.OnlineSignViewModel;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.widget.UIHeader;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Shows the signed contract ("电子合同") of the shop's flow. Its file address comes from the
 * e-signature service and is kept in DataUtil's download url; "download" hands it to the browser.
 */
public class ViewContractActivity extends BaseActivity {
    private WebView mWebView;
    private TextView mTipsTv;
    /**
     * Last address passed to showUrl; it stays empty until loading finishes, or when no file
     * exists, and the download button checks it before launching.
     */
    private String mUrl;
    /**
     * Holds the document request so onDestroy can drop it before the WebView is destroyed.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_contract);
        UIHeader header = findViewById(R.id.header);
        header.setCenterText("电子合同");
        header.setOnLeftImgCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTipsTv = findViewById(R.id.tv_tips);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards taps made before loading finishes or when no file was found, so Uri.parse
                // never gets an empty address.
                if (TextUtils.isEmpty(mUrl)) {
                    CommonMsgToast.showShort("合同文件获取中～");
                    return;
                }
                // ACTION_VIEW lets the system choose a browser or viewer to open or download the
                // file.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl)));
            }
        });
        loadContract();
    }

    private void loadContract() {
        String flowId = DataUtil.getFlowId();
        // With no flow to query, the cached address is the only source.
        if (TextUtils.isEmpty(flowId)) {
            showUrl(DataUtil.getDownloadUrl());
            return;
        }
        mDisposables.add(OnlineSignViewModel.service()
                .getDocuments(OnlineSignViewModel.AGENT_ID, OnlineSignViewModel.token, flowId)
                .compose(RxObservableUtils.applySchedulers())
                .subscribe(new Consumer<OnlineSignResponse<OnlineSignService.Documents>>() {
                    @Override
                    public void accept(OnlineSignResponse<OnlineSignService.Documents> response) {
                        OnlineSignService.Documents documents = response.getData();
                        // Only the first document is shown; its address replaces the cache so a
                        // later visit without a flow id still finds it.
                        if (documents != null && documents.getDocs() != null && !documents.getDocs().isEmpty()) {
                            String url = documents.getDocs().get(0).getFileUrl();
                            DataUtil.setDownloadUrl(url);
                            showUrl(url);
                        } else {
                            showUrl(DataUtil.getDownloadUrl());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are not reported; the cached address is shown instead, or the
                        // empty tip if there is none.
                        showUrl(DataUtil.getDownloadUrl());
                    }
                }));
    }

    private void showUrl(String url) {
        mUrl = url;
        if (TextUtils.isEmpty(url)) {
            mTipsTv.setVisibility(View.VISIBLE);
            mTipsTv.setText("暂无合同文件～");
        } else {
            mTipsTv.setVisibility(View.GONE);
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The request is disposed first so a late response does not reach showUrl after the
        // WebView is destroyed.
        mDisposables.clear();
        mWebView.destroy();
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ViewContractActivity.class));
    }
}
