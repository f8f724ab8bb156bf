/*
 * Runs the merchant home screen. On creation it shows a loading state, fetches the business's
 * login data on a worker thread, passes it to BeanHelper, then redraws the header (logo, name,
 * auth badge) and shows the content on the main thread. Clicks go through one switch on view ids
 * to small action methods; each runs gate checks (claimed, authenticated, payment account) in a
 * fixed order and opens a screen or dialog only when every check passes. Sticky EventBus messages
 * start the claim flow or redraw the header. The static start helpers can pass a businessId extra,
 * which refreshData reads before the stored id.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.britetix.util.DialogUtils;
import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.EmployeeActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyActivity;
import com.belrelor.mddmerchant.activity.groupinfo.GroupInfoTypeActivity;
import com.belrelor.mddmerchant.activity.order.OrderActivity;
import com.belrelor.mddmerchant.activity.preferential.PreferentialActivity;
import com.belrelor.mddmerchant.activity.setting.SettingActivity;
import com.belrelor.mddmerchant.activity.vegetable.VegetableActivity;
import com.belrelor.mddmerchant.base.BaseUIActivity;
import com.belrelor.mddmerchant.chat.view.activity.CouponManageActivity;
import com.belrelor.mddmerchant.chat.view.activity.GroupManagerActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.fragment.WriteOffDialogFragment;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.belrelor.record.RecordConstant;
import com.belrelor.record.fragment.RecordDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目主页面
 */
public class MainActivity extends BaseUIActivity implements View.OnClickListener {

    private ImageView mHeadIv;
    private View mAuthIv;
    private TextView mNameTv;
    /**
     * Covers the whole decor view and switches between loading, content and error states; the
     * runnable given to it in initView calls refreshData, so whatever that helper triggers
     * re-fetches the business data.
     */
    private ViewHelper.StatusViewHelper mStatusViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);

        initView();

        initData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true so the base class registers this activity with EventBus;
        // onStickyMessageEvent receives nothing without that registration.
        return true;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    private void initView() {
        mStatusViewHelper = new ViewHelper.StatusViewHelper(getWindow().getDecorView(), new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });
        // Loading is shown before the first fetch, and refreshData later replaces it with the
        // content or the error state.
        mStatusViewHelper.showLoading();

        mHeadIv = v(R.id.iv_head);
        mAuthIv = v(R.id.iv_auth);
        mNameTv = v(R.id.tv_name);

    }

    @Override
    public void onClick(View v) {
        // Each case only delegates to one action method; initView attaches none of these listeners
        // itself, so the views must be wired to this handler elsewhere.
        switch (v.getId()) {
            case R.id.lyt_business:
                // 联系商家

                if (DataUtil.contactBusiness()) {
                    // The business screen opens only when DataUtil.contactBusiness() returns true,
                    // and it is given the stored business id.
                    BusinessActivity.start(this, DataUtil.getBusinessId());
                }

                break;
            case R.id.lyt_func_shop_info:
                // 门店信息

                shopInfo();

                break;
            case R.id.lyt_func_shop_auth:
                // 店铺认证

                shopAuth();

                break;
            case R.id.lyt_func_shop_video:
                // 店铺视频

                shopVideo();

                break;
            case R.id.lyt_release_video:
                // 发布视频

                releaseVideo();

                break;
            case R.id.lyt_func_shop_fans:
                // 店铺粉丝

                shopFans();

                break;

            case R.id.lyt_func_auth_clerk:
                // 客户认证 - 我的店员

                authClerk();

                break;
            case R.id.lyt_func_auth_pay:
                // 客户认证 - 优惠买单

                authPay();

                break;
            case R.id.lyt_func_auth_order:
                // 客户认证 - 我的订单

                authOrder();

                break;
            case R.id.lyt_func_auth_msg:
                // 客户认证 - 消息推送

                authMsg();

                break;
            case R.id.lyt_func_group_buy:
                // 团购买单

                groupBuy();

                break;
            case R.id.lyt_func_write_off:
                // 核销优惠券

                writeOff();

                break;
            case R.id.lyt_func_vegetable:
                // 我的蔬鲜屋

                vegetable();

                break;
            case R.id.lyt_func_auth_chat_group:
                // 会话 - 群管理

                chatGroup();

                break;
            case R.id.lyt_func_coupon:
                // 会话 - 卡券管理

                couponManager();

                break;
            case R.id.lyt_func_system_setting:
                // 系统设置

                systemSetting();

                break;
            case R.id.lyt_func_system_msg:
                // 通知消息

                systemMsg();

                break;
            case R.id.lyt_func_system_service:
                // 联系客服

                systemService();

                break;
            case R.id.lyt_func_system_guide:
                // 系统引导

                systemGuide();

                break;

            case R.id.lyt_func_system_marketing:
                // 营销工具

                systemMarketing();

                break;
        }
    }

    /**
     * 发布视频
     */
    private void releaseVideo() {
        // An unclaimed shop stops here, and no recording limit is changed.
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        // An authenticated business (value 1) always may record and gets the larger cap of 60000,
        // against 30000 for an unauthenticated first release.
        if (DataUtil.getBusinessIsAuth() == 1) {
            // 已认证

            RecordConstant.MAX_DURATION =  60000;

            // RecordConstant.MAX_DURATION is a static setting shared with the recorder, so each
            // branch assigns it right before show(); otherwise the value left by the previous call
            // would apply.
            RecordDialogFragment.show(getSupportFragmentManager());
        } else {
            // An unauthenticated business whose stored releaseVideoNum is 1 or more is refused and
            // offered AuthActivity; only a count below 1 reaches the shorter recording.
            if (SPUtils.getInt("releaseVideoNum") >= 1) {
                DialogUtils.showMsgDialog(this, "", getString(R.string.tips_main_release_video_no_auth),
                        getString(R.string.to_auth), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AuthActivity.start(MainActivity.this);
                            }
                        }, getString(R.string.reject), null);
            } else {
                RecordConstant.MAX_DURATION =  30000;

                RecordDialogFragment.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * 系统营销
     */
    private void systemMarketing() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        MarketingToolActivity.start(this);
    }

    /**
     * 系统引导
     */
    private void systemGuide() {
        // Shows a fixed warning dialog and opens no screen.
        CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "暂未开发");
    }

    /**
     * 系统客服
     */
    private void systemService() {

        // Customer service has no claim or auth gate, so it works for any account state.
        DialogUtil.showSystemServiceDialog( this );
    }

    /**
     * 系统消息
     */
    private void systemMsg() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        NoticeListActivity.start(this);
    }

    /**
     * 系统设置
     */
    private void systemSetting() {


        // Settings are also ungated, so they stay reachable before the shop is claimed.
        SettingActivity.start(this);
    }

    /**
     * 卡券管理
     */
    private void couponManager() {
        // Claim is checked before authentication, and a false from either check ends the action
        // with no screen opened; the same order repeats in the other gated actions below.
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        if ( !BeanHelper.checkIsAuth( this ) ) {
            return;
        }

        CouponManageActivity.start(this);
    }

    /**
     * 群管理
     */
    private void chatGroup() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        if ( !BeanHelper.checkIsAuth( this ) ) {
            return;
        }


        startActivity(new Intent(this, GroupManagerActivity.class));
    }

    /**
     * 蔬鲜屋
     */
    private void vegetable() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        if ( !BeanHelper.checkIsAuth( this ) ) {
            return;
        }

        VegetableActivity.start(this);
    }

    /**
     * 核销优惠券
     */
    private void writeOff() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        if ( !BeanHelper.checkIsAuth( this ) ) {
            return;
        }

        WriteOffDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * 团购买单
     */
    private void groupBuy() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        if ( !BeanHelper.checkIsAuth( this ) ) {
            return;
        }

        // Group buying also needs a payment account; checkIsHavingPayUid shows its own setup
        // dialog when that account is missing.
        if ( !checkIsHavingPayUid() ) {
            return;
        }

        GroupBuyActivity.start(this);
    }

    /**
     * 客户消息
     */
    private void authMsg() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        if ( !BeanHelper.checkIsAuth( this ) ) {
            return;
        }

        GroupInfoTypeActivity.start(this);
    }

    /**
     * 客户订单
     */
    private void authOrder() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        if ( !BeanHelper.checkIsAuth( this ) ) {
            return;
        }

        OrderActivity.start(this);
    }

    /**
     * 客户买单
     */
    private void authPay() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        if ( !BeanHelper.checkIsAuth( this ) ) {
            return;
        }

        if ( !checkIsHavingPayUid() ) {
            return;
        }

        // The isOpenCoupon flag is cached in SPUtils. When it is false, confirming the dialog
        // calls openCoupon, which sets the flag on success, so later taps skip both the dialog and
        // the request.
        if ( !SPUtils.getBoolean("isOpenCoupon") ) {
            DialogUtils.showChoiceDialog(this, getString(R.string.tips_main_func_auth_pay), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openCoupon();
                }
            });

            // Returning here means PreferentialActivity starts only from openCoupon's callbacks,
            // after the server confirms the feature is open.
            return;
        }

        PreferentialActivity.start(this);
    }

    private void openCoupon() {
        // The request runs on the cached thread pool inside a ThreadUtils.SingletonRunnable keyed
        // by the same endpoint URL that is called.
        ThreadUtils.executeCached( new ThreadUtils.SingletonRunnable( NetUtil.BASE_URL + "/dxCoupon/openCoupon", new Runnable() {
            @Override
            public void run() {
                final String url = NetUtil.BASE_URL + "/dxCoupon/openCoupon";

                Map<String, String> addPaymentMethodParams = new HashMap<>();

                addPaymentMethodParams.put( "businessId", String.valueOf( DataUtil.getBusinessId() ) );

                // Unlike refreshData, the callback gets null instead of the activity.
                NetUtil.handleResultWithException( url, addPaymentMethodParams,new SimpleHandleResultCallback( null ) {
                    @Override
                    public void onSuccess(final String data) throws Exception {
                        // Stores the flag so authPay goes straight to PreferentialActivity on
                        // later taps.
                        SPUtils.put( "isOpenCoupon", true );

                        PreferentialActivity.start(MainActivity.this);
                    }

                    @Override
                    public void onFail(final String code, final String msg) throws Exception {
                        switch (code) {
                            // 已开通优惠买单
                            case "51002":
                                // This code is handled the same way as success: the flag is stored
                                // and the screen is opened.
                                SPUtils.put( "isOpenCoupon", true );

                                PreferentialActivity.start(MainActivity.this);
                                break;
                            default:
                                // Any other code falls back to the base callback's default failure
                                // handling, and the flag stays unset.
                                super.onFail(code, msg);
                                break;
                        }

                    }
                });
            }
        }));
    }

    /**
     * 客户认证
     */
    private void authClerk() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        if ( !BeanHelper.checkIsAuth( this ) ) {
            return;
        }

        EmployeeActivity.start(this);
    }

    /**
     * 店铺粉丝
     */
    private void shopFans() {
        // Fans, shop video and shop info need only a claimed shop, not authentication.
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        ShopFansActivity.start(this);
    }

    /**
     * 店铺视频
     */
    private void shopVideo() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        ShopVideoActivity.start(this);
    }

    /**
     * 店铺认证
     */
    private void shopAuth() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        // An auth status of 2 only shows the warning dialog; any other value opens AuthActivity.
        if (DataUtil.getBusinessAuthStatus() == 2) {
            CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.tips_main_func_auth_checking));
        } else {
            AuthActivity.start(MainActivity.this);
        }

    }

    /**
     * 店铺信息
     */
    private void shopInfo() {
        if ( !BeanHelper.checkIsClaim( this ) ) {
            return;
        }

        ShopInfoActivity.start(this);
    }

    private void initData() {
        // Initial load and the status view's retry both go through refreshData.
        refreshData();
    }

    /**
     * 获取网络数据，同步店铺相关信息
     */
    private void refreshData() {
        ThreadUtils.executeCached( new Runnable() {
            @Override
            public void run() {
                long businessId;
                // An explicit extra wins over the stored id. start(context) never adds the extra,
                // so that path uses DataUtil.getBusinessId(); start(ctx, 42) makes businessId 42.
                if (getIntent().hasExtra("businessId")) {
                    businessId = getIntent().getLongExtra("businessId", 0);
                } else {
                    businessId = DataUtil.getBusinessId();
                }

                // 极光推送

                if ( businessId != 0 ) {
                    JPushInterface.setAlias( MDDApplication.getInstance(), 1, "B" + businessId );

                }

                final String url = NetUtil.BASE_URL + "/userBusiness/getLoginBusinessData";

                Map<String, String> getLoginDataParams = new HashMap<>();

                // The request is still sent when the id is 0, with the value "0".
                getLoginDataParams.put( "businessId", String.valueOf(businessId) );

                NetUtil.handleResultWithException( url, getLoginDataParams,new SimpleHandleResultCallback( MainActivity.this ) {
                    @Override
                    public void onSuccess(final String data) throws Exception {
                        // Reads the callback's result object rather than the data string. It runs
                        // before the post below, so refreshView sees what handleLoginData
                        // produced.
                        BeanHelper.handleLoginData( result, false );

                        // View updates are posted through ThreadUtils instead of running inside
                        // the network callback.
                        ThreadUtils.post( new Runnable() {
                            @Override
                            public void run() {
                                refreshView();

                                mStatusViewHelper.showContent();
                            }
                        } );
                    }

                    @Override
                    public void onFail(final String code, final String msg) throws Exception {
                        // A failure code and an exception (below) both end in the error state,
                        // whose retry reruns refreshData.
                        ThreadUtils.post( new Runnable() {
                            @Override
                            public void run() {
                                mStatusViewHelper.showError();
                            }
                        } );
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        ThreadUtils.post( new Runnable() {
                            @Override
                            public void run() {
                                mStatusViewHelper.showError();
                            }
                        } );
                    }
                });
            }
        } );
    }

    /**
     * 刷新
     */
    private void refreshView() {


        // Only auth values 0, 1 and 2 change the header; any other value leaves the previous
        // header as it is.
        switch ( DataUtil.getBusinessIsAuth() ) {
            case 0:         // 无认证

                mHeadIv.setImageResource(R.mipmap.shangjiatouxiang_img);
                mNameTv.setText( getString( R.string.name_mdd_shop ) );
                mAuthIv.setVisibility(View.GONE);

                break;
            case 1:        // 已认证
                // The logo loads through Glide with the default avatar as placeholder, and the
                // auth badge is shown only in this case.
                Glide.with(this).load(DataUtil.getBusinessLogoUrl()).apply(new RequestOptions().placeholder(R.mipmap.shangjiatouxiang_img)).into(mHeadIv);
                mNameTv.setText( DataUtil.getBusinessName() );
                mAuthIv.setVisibility(View.VISIBLE);

                break;
            // Value 2 shows the same logo and name as value 1, but the auth badge stays hidden.
            case 2:

                Glide.with(this).load(DataUtil.getBusinessLogoUrl()).apply(new RequestOptions().placeholder(R.mipmap.shangjiatouxiang_img)).into(mHeadIv);
                mNameTv.setText( DataUtil.getBusinessName() );
                mAuthIv.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * 判断是否有收款账户
     */
    private boolean checkIsHavingPayUid() {
        // Returns false after showing a dialog whose confirm button opens CollectionActivity, so
        // callers only need to return.
        if ( !SPUtils.getBoolean("isHavingPayUid") ) {
            DialogUtils.showMsgDialog(this, "", getString(R.string.tips_title_main_collection),
                    getString(R.string.tips_label_main_collection_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CollectionActivity.start(MainActivity.this);
                        }
                    }, getString(R.string.cancel), null);

            return false;
        }

        return true;
    }

    /**
     * Sticky delivery lets an event posted before this activity registered still arrive, and MAIN
     * mode lets the handler touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case 0:
                switch (messageEvent.getKey()) {
                    case "isFirstLogin":
                        // Value "1" opens ClaimActivity and leaves the event sticky. Any other
                        // value shows the success dialog and removes the event, so re-registering
                        // won't show it again.
                        if (messageEvent.getValue().equals("1")) {
                            ClaimActivity.start(MainActivity.this);
                        } else {
                            CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), getString(R.string.tips_login_success));
                            EventBus.getDefault().removeStickyEvent(messageEvent);
                        }
                        break;
                }
                break;
            // Type 1 only redraws the header from the stored data; it does not re-fetch.
            case 1:
                refreshView();
                break;
        }
    }


    @Override
    public void backEvent() {
        // With isMoreBusiness equal to 1, the push alias is cleared and the screen finishes.
        // Otherwise a home-launcher intent is started and this activity is left running.
        if (SPUtils.getInt("isMoreBusiness") == 1) {
            BeanHelper.removeJPush();
            finish();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }

    }

    /**
     * 启动方法
     */
    public static void start(Context context) {
        // 0 stands for no business id, so no extra is added and refreshData falls back to the
        // stored id.
        start(context, 0);
    }

    public static void start(Context context, long businessId) {
        Intent intent = new Intent(context, MainActivity.class);
        if (businessId != 0) {
            intent.putExtra("businessId", businessId);
        }
        context.startActivity(intent);
    }
}
