/*
 * Shows a marketing web page inside a WebView and lets that page trigger native actions. A
 * background network call returns a login id, and the page address built from it is loaded on the
 * main thread. Page scripts call the "android" bridge to close the screen or to share. Sharing
 * goes to an in-app mass-message screen or to a WeChat chat or timeline. Long-pressing an image
 * stores its URL in mImgUrl, offers a save option, checks storage permissions, then downloads and
 * copies the file on a worker thread. Background work runs through ThreadUtils.executeCached, and
 * UI updates come back through ThreadUtils.post.
 */
package com.belrelor.mddmerchant.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.FileUtils;
import com.britetix.util.DialogUtils;
import com.britetix.util.LogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.belrelor.common.helper.lifecycleObserver.WebViewLifecycleObserver;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgManagerActivity;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.fragment.ShareDialogFragment;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.FileUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.belrelor.shareandpay.WechatHelper;

import java.io.File;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 营销工具
 */
public class OldMarketingToolActivity extends BaseActivity {

    /**
     * Created in onCreate and used by shareWechatPrepare on a worker thread.
     */
    private WechatHelper mWechatHelper;

    private WebView mWebView;
    /**
     * Written on the main thread by the long-click listener and read later by saveImage's worker
     * task, so a newer long-press replaces it.
     */
    private String mImgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_marketing_tool_old);
        mWechatHelper = new WechatHelper(this, "YOUR_WECHAT_APP_ID");
        initView();
        initData();
        // Added after initView, because mWebView is only assigned there.
        getLifecycle().addObserver(new WebViewLifecycleObserver(mWebView));
    }

    private void initView() {
        mWebView = v(R.id.wv_home);
        WebSettings settings = mWebView.getSettings();
        // JavaScript is needed both for the page's own scripts and for calling the bridge
        // registered below.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Single-column layout with a wide viewport and overview mode fits the page to the screen
        // width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); // 是否可以缩放，默认true
        settings.setBuiltInZoomControls(true); // 是否显示缩放按钮，默认false
        settings.setDisplayZoomControls(false); // 设置是否隐藏缩放按钮
        settings.setUseWideViewPort(true); // 开启大视野模式
        settings.setDefaultTextEncodingName("UTF-8");
        // Fixed at 100 so the system font-size setting does not rescale the page text.
        settings.setTextZoom(100); //设置文本的缩放倍数，默认为 100（默认文字大小为正常）
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation is loaded in this same WebView; returning true tells the
                // WebView the host has handled it.
                LogUtils.net("url = " + request.getUrl());
                view.loadUrl(String.valueOf(request.getUrl()));
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The SSL decision is left to the default WebViewClient handling.
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Exposes JavaScriptObject's annotated methods to page scripts as window.android; these
        // calls arrive on a WebView background thread, not the main thread.
        mWebView.addJavascriptInterface(new JavaScriptObject(), "android");
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                int type = hitTestResult.getType();
                LogUtils.test("type = " + type);
                // Only image hits are consumed; returning false lets the WebView's default
                // long-press behaviour continue.
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // For IMAGE_TYPE, getExtra holds the image's source URL.
                    mImgUrl = hitTestResult.getExtra();
                    LogUtils.test("imgUrl = " + mImgUrl);
                    showDialog();
                    return true;
                }
                return false;
            }
        });
    }

    private void showDialog() {
        String[] labels = new String[]{getString(R.string.label_save_image)};
        AlertDialog dialog = new AlertDialog.Builder(this).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the only entry, matching the single save label.
                switch (which) {
                    case 0: {
                        checkPermission();
                    }
                    break;
                }
            }
        }).show();
        DialogUtils.configDialogForAutoSize(dialog);
    }

    /**
     * Request code 1 links this annotation to the request below, so once EasyPermissions reports
     * the grant it calls this method again, which then finds the permissions held and saves.
     */
    @AfterPermissionGranted(1)
    private void checkPermission() {
        // Both permissions must be held; hasPermissions is false if either is missing.
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permission)) {
            saveImage();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 1, permission)
                    .setRationale(R.string.tips_permission_external_storage)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel).build());
        }
    }

    private void saveImage() {
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                // A long-pressed image with no URL ends the task without a toast.
                if (mImgUrl == null || TextUtils.isEmpty(mImgUrl)) {
                    return;
                }
                String cameraPicPath = FileUtil.getCameraPicPath();
                final File file = new File(cameraPicPath);
                LogUtils.test("path = " + cameraPicPath);
                try {
                    // submit().get() blocks until Glide has the image as a local file, unscaled
                    // because of SIZE_ORIGINAL, which is why this runs on a worker thread.
                    final File srcFile = Glide.with(OldMarketingToolActivity.this).asFile().load(mImgUrl).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    FileUtils.copy(srcFile, file);
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // Tells the media scanner about the copied file so galleries can list
                            // it; posted to the main thread together with the toast.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file.getAbsoluteFile()));
                            sendBroadcast(intent);
                            CommonMsgToast.showShort(getString(R.string.tips_save_success));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            CommonMsgToast.showShort("保存失败");
                        }
                    });
                }
            }
        });
    }

    private void initData() {
        refreshData();
    }

    ///////////// Logic //////////////

    /**
     * 刷新营销工具页面数据
     */
    private void refreshData() {
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                // Runs the request on a worker thread with no parameters; onSuccess reads the
                // callback's parsed result field rather than its string argument.
                NetUtil.handleResultWithException(NetUtil.ENTER_MARKETING_URL, null, new SimpleHandleResultCallback(OldMarketingToolActivity.this) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        // loginId from the "data" object fills the MARKETING_WEBPAGE format; a
                        // missing key throws out of onSuccess and no page is loaded.
                        final String url = String.format(NetUtil.MARKETING_WEBPAGE, this.result.getJSONObject("data").getString("loginId"));
                        LogUtils.net("url = " + url);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Posted because WebView methods must be called on the main
                                // thread.
                                mWebView.loadUrl(url);
                            }
                        });
                    }
                });
            }
        });
    }

    ////////////// 内部类 //////////////

    class JavaScriptObject {
        /**
         * Lets the page close this screen.
         */
        @JavascriptInterface
        public void goBackApp() {
            finish();
        }

        @JavascriptInterface
        public void shareToWx(String json) {
            LogUtils.net(json);
            try {
                JSONObject object = new JSONObject(json);
                String friTitle = object.getString("FriTitle");
                String friDesc = object.getString("FriDesc");
                String sharePic = object.getString("sharePic");
                String sharePage = object.getString("sharePage");
                String channel = object.getString("channel");
                switch (channel) {
                    case "app": {
                        String marketId = object.optString("marketId", "");
                        // The in-app path sends title and description joined by a newline as the
                        // message text and ignores sharePic and sharePage.
                        MassMsgManagerActivity.start(OldMarketingToolActivity.this, friTitle + "\n" + friDesc, marketId, "");
                    }
                    break;
                    case "wx": {
                        // Scene 0 for "wx" and 1 for "circle" is passed straight to
                        // WechatHelper.share.
                        shareWechatPrepare(0, friTitle, friDesc, sharePic, sharePage);
                    }
                    break;
                    case "circle": {
                        shareWechatPrepare(1, friTitle, friDesc, sharePic, sharePage);
                    }
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void shareWechatPrepare(final int scene,
                                    final String title,
                                    final String desc,
                                    final String pic,
                                    final String url
    ) {
        // The share is built on a cached worker thread, away from both the main thread and the
        // bridge thread.
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                WechatHelper.ShareBuilder shareBuilder = new WechatHelper.ShareBuilder();
                shareBuilder.setT(title);
                shareBuilder.setDesc(desc);
                // Both a default thumbnail and an image generated from pic are set on the builder.
                shareBuilder.setTData(ShareDialogFragment.Companion.genDefaultThumbData(OldMarketingToolActivity.this));
                shareBuilder.setTImage(ShareDialogFragment.Companion.genDefaultThumbImage(OldMarketingToolActivity.this, pic));
                // The transaction tag is "share" followed by the current time, so separate shares
                // carry different tags.
                mWechatHelper.share(
                        scene,
                        shareBuilder.build(WechatHelper.Companion.genWebpageMediaObject(url)),
                        "share" + TimeUtils.getNowString()
                );
            }
        });
    }

    @Override
    public void backEvent() {
        // Back steps through the page history first and finishes only from the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Any Context can start this screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OldMarketingToolActivity.class));
    }
}
