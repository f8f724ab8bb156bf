/*
 * Shows a marketing web page in a WebView and bridges it to WeChat sharing. On creation it
 * configures the WebView, creates and registers a WeChat API handle, then fetches a login code on
 * a worker thread and loads the marketing page URL built from it on the main thread. The page
 * calls back through the object registered as "android": it can close this activity, share a link
 * to a WeChat chat or timeline after loading a thumbnail with Glide, or open
 * GroupInfoTypeActivity. The back key walks the web history first, and resume, pause and destroy
 * are forwarded to the WebView.
 */
package com.belrelor.mddmerchant.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ImageUtils;
import com.britetix.util.LogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.GroupInfoTypeActivity;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class MarketingToolActivity extends BaseActivity {

    private WebView mWebView;
    /**
     * Created in initData, which runs before the page is loaded; both share methods use it, so a
     * share request can only come after it exists.
     */
    private IWXAPI mWxApi;

    @SuppressLint( "JavascriptInterface" )
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        // Sets a white status bar before the layout is inflated.
        getWindow().setStatusBarColor( getResources().getColor( android.R.color.white ) );

        setContentView( R.layout.activity_marketing_tool );

        initView();

        initData();
    }

    private void initView() {
        mWebView = v( R.id.webView );

        WebSettings webSettings = mWebView.getSettings();

        webSettings.setDomStorageEnabled( true );
        webSettings.setJavaScriptEnabled( true );

        webSettings.setLayoutAlgorithm( WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);

        // 设置可以支持缩放
        webSettings.setSupportZoom( true );

        // 设置放大/缩小按钮
        webSettings.setBuiltInZoomControls( true );

        // 设置不显示缩放按钮
        webSettings.setDisplayZoomControls( false );

        // 扩大比例的缩放
        webSettings.setUseWideViewPort( true );

        // 设置字符编码
        webSettings.setDefaultTextEncodingName( "UTF-8" );

        // A fixed text zoom of 100 keeps page text from following the system font scale.
        webSettings.setTextZoom( 100 );

        mWebView.setWebViewClient( new WebViewClient() {
            @TargetApi( Build.VERSION_CODES.N )
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                LogUtils.net( "url = " + request.getUrl() );

                view.loadUrl( String.valueOf( request.getUrl() ) );

                return true;
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                // 证书错误时不继续加载
                super.onReceivedSslError(view, handler, error);
            }
        } );

        // Exposes JavaScriptObject to page scripts as window.android; only its
        // @JavascriptInterface methods can be called from the page.
        mWebView.addJavascriptInterface( new JavaScriptObject(), "android" );
    }

    private void initData() {
        // 微信相关
        mWxApi = WXAPIFactory.createWXAPI( this, "YOUR_WECHAT_APP_ID" );

        // Registers under the same app id passed to createWXAPI just above.
        mWxApi.registerApp( "YOUR_WECHAT_APP_ID" );

        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        ThreadUtils.executeCached( new Runnable() {
            @Override
            public void run() {
                String url = NetUtil.BASE_URL + "/marketing/enterMarketing";

                // The request is sent with no parameters.
                NetUtil.handleResultWithException( url, null, new SimpleHandleResultCallback( MarketingToolActivity.this ) {
                    @Override
                    public void onSuccess(final String data) throws Exception {
                        // Uses the callback's result object; its "data" object must contain
                        // loginId, or getString throws before any page is loaded.
                        JSONObject loginData = result.getJSONObject( "data" );

                        String loginId =loginData.getString( "loginId" );

                        final String str = "https://marketing.merchant.example/MTMS/appLogin?code=%s&url=/user_data/mtmsTemplate/app/index.html";

                        // The %s in the template is replaced by loginId, giving the code query
                        // parameter of the page URL.
                        final String loginUrl = String.format( str, loginId );

                        // 登录码不写入日志
                        LogUtils.net( "url = " + String.format( str, "***" ) );

                        ThreadUtils.post( new Runnable() {
                            @Override
                            public void run() {
                                // loadUrl is posted to the main thread because the WebView must be
                                // used on the thread that created it.
                                mWebView.loadUrl( loginUrl );
                            }
                        } );
                    }
                } );
            }
        } );
    }

    /**
     * 微信分享
     */
    private void shareWechatPrepare(final int shareTo, final String title, final String description, final String imgUrl, final String webpageUrl) {
        // Without the WeChat app installed, a toast is shown and no image is fetched.
        if ( !mWxApi.isWXAppInstalled() ) {
            ToastUtils.show( getString( R.string.tips_wechat_not_installed ) );
            return;
        }

        ThreadUtils.executeCached( new Runnable() {
            @Override
            public void run() {
                // Loads the share image as a 100 by 100 bitmap through submit(). Both listener
                // paths call shareWechat, so a failed load still shares with the launcher icon,
                // and each returns false.
                Glide.with( MarketingToolActivity.this ).asBitmap().load( imgUrl ).listener( new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Bitmap> target, final boolean isFirstResource) {
                        Bitmap bitmap = BitmapFactory.decodeResource(
                                getResources(), R.mipmap.ic_launcher );

                        shareWechat( shareTo, bitmap, title, description, webpageUrl );

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Bitmap resource, final Object model, final Target<Bitmap> target, final DataSource dataSource, final boolean isFirstResource) {
                        shareWechat( shareTo, resource, title, description, webpageUrl );

                        return false;
                    }
                } ).submit( 100, 100 );
            }
        } );
    }

    /**
     * Builds a webpage message for the given scene (chat or timeline) and sends it through mWxApi.
     */
    private void shareWechat(final int shareTo, final Bitmap bitmap, final String title, final String description, final String webpageUrl) {
        WXWebpageObject webpageObject = new WXWebpageObject();

        webpageObject.webpageUrl = webpageUrl;

        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);

        mediaMessage.title = title;
        mediaMessage.description = description;

        Bitmap thumbBmp = BitmapFactory.decodeResource(
                getResources(), R.mipmap.ic_launcher );

        // thumbData is first filled from the launcher icon as PNG; setThumbImage then applies the
        // bitmap passed in.
        mediaMessage.thumbData = ImageUtils.bitmap2Bytes( thumbBmp, Bitmap.CompressFormat.PNG, 100 );

        mediaMessage.setThumbImage( bitmap );

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The transaction tag is "webpage" plus the current time string, so each request gets a
        // distinct tag.
        req.transaction = "webpage" + TimeUtils.getNowString();
        req.message = mediaMessage;
        req.scene = shareTo;

        mWxApi.sendReq( req );
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back first steps through the page history; only when there is none does the activity
        // handle it normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown( keyCode, event );
    }

    @Override
    protected void onResume() {
        super.onResume();

        if ( mWebView != null ) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if ( mWebView != null ) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if ( mWebView != null ) {
            // The WebView is destroyed after super.onDestroy, and the null check covers the case
            // where initView never ran.
            mWebView.destroy();
        }
    }

    public static void start(Context context) {
        context.startActivity( new Intent( context, MarketingToolActivity.class ) );
    }

    /**
     * An inner, non-static class, so its methods can call finish and shareWechatPrepare on this
     * activity.
     */
    class JavaScriptObject {

        @JavascriptInterface
        public void goBackApp() {
            finish();
        }

        @JavascriptInterface
        public void shareToWx(final String data) {
            LogUtils.net( data );

            try {
                // All six keys must be present: a missing one makes getString throw, and the catch
                // only prints it, so nothing is shared.
                JSONObject json = new JSONObject( data );

                String marketId = json.getString( "marketId" );             // 活动ID

                String friTitle = json.getString( "FriTitle" );             // 标题

                String firDesc = json.getString( "FriDesc" );               // 描述

                String sharePic = json.getString( "sharePic" );             // 图片

                String sharePage = json.getString( "sharePage" );           // 分享页面

                String channel = json.getString( "channel" );               // 分享渠道


                // Only the channels "wx", "circle" and "app" act; any other value is ignored.
                switch ( channel ) {
                    case "wx":
                        // 微信好友

                        shareWechatPrepare( SendMessageToWX.Req.WXSceneSession, friTitle, firDesc, sharePic, sharePage );
                        break;
                    case "circle":
                        // 朋友圈

                        shareWechatPrepare(SendMessageToWX.Req.WXSceneTimeline, friTitle, firDesc, sharePic, sharePage );
                        break;
                    case "app":
                        // The "app" channel skips WeChat and passes the market id, title and
                        // description to GroupInfoTypeActivity.
                        GroupInfoTypeActivity.start( MarketingToolActivity.this, marketId, friTitle, firDesc );
                        break;
                }

            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }

    }
}
