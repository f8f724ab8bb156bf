/*
 * Main merchant screen: it hosts a home tab and a mine tab as fragments in one content frame,
 * loads the current business's data and earnings, and opens feature screens after gating checks on
 * the tapped tile. refreshData drives loading. It fetches business login data on a cached
 * background thread, then on the main thread requests earnings through DataRepository. It
 * publishes the results into two LiveData fields that are exposed through the fragment listener
 * getters. The pull-to-refresh header and the loading spinner are tied to that flow:
 * setLoadingStatus starts the spinner's rotation before the requests and stops it after them.
 * Online signing chains three requests: business data, then a signing token, then signing status.
 * Scan results come back through onActivityResult and are parsed into a coupon id or an order id.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.britetix.util.DialogUtils;
import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.belrelor.chatlib.base.model.repository.DataRepository;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.model.repository.RetrofitRepository;
import com.belrelor.chatlib.base.utils.RxObservableUtils;
import com.belrelor.chatlib.core.view.widget.CustomProgressDialog;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.EmployeeManagerActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyViewContainerActivity;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgManagerActivity;
import com.belrelor.mddmerchant.activity.notice.NoticeActivity;
import com.belrelor.mddmerchant.activity.onlinepay.OnlinePayViewActivity;
import com.belrelor.mddmerchant.activity.onlinesign.ViewContractActivity;
import com.belrelor.mddmerchant.activity.order.OrderManagerActivity;
import com.belrelor.mddmerchant.activity.setting.SettingActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.ProjectDishLibActivity;
import com.belrelor.mddmerchant.activity.writeoff.ScanActivity;
import com.belrelor.mddmerchant.activity.writeoff.WriteOffActivity;
import com.belrelor.mddmerchant.auth.AuthActivity;
import com.belrelor.mddmerchant.base.BaseUIActivity;
import com.belrelor.mddmerchant.collection.CollectionActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.entity.MyEarnings;
import com.belrelor.mddmerchant.entity.OnlineSignResponse;
import com.belrelor.mddmerchant.entity.OnlineSignStatus;
import com.belrelor.mddmerchant.entity.OnlineSignToken;
import com.belrelor.mddmerchant.fragment.MainFuncFragment;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.model.service.OnlineSignService;
import com.belrelor.mddmerchant.model.viewmodel.OnlineSignViewModel;
import com.belrelor.mddmerchant.record.RecordConstant;
import com.belrelor.mddmerchant.record.activity.RecordDialogActivity;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.belrelor.mddmerchant.widget.RoundProgressImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main2Activity extends BaseUIActivity implements View.OnClickListener, MainFuncFragment.OnFragmentInteractionListener, CancelAdapt {

    private static final int RC_CAMERA = 0x17;
    /**
     * Sentinel returned by getCouponId when the scanned text is not a valid int; onActivityResult
     * compares the result against the literal -1, which equals this value.
     */
    private static final int ID_ERROR = -1;

    /**
     * requestCode for scan
     */
    public static final int RC_SCAN_CODE = 45;
    /**
     * Each tab key is used three ways: as a fragment tag, as a key in fragmentMap, and, through
     * that map's insertion order, as the name for a tab position.
     */
    private static final String TAB_HOME = "home";
    private static final String TAB_MINE = "mine";

    /**
     * The only fragment added when the screen is built; the other fragment is added on its first
     * selection.
     */
    private String startFragmentKey = TAB_HOME;

    private TabLayout bottomTabLayout;
    /**
     * Tag of the fragment now visible; onTabSelected looks it up to hide it before showing the
     * newly selected one.
     */
    private String currentFragmentKey;
    private TextView tvOnlineSign;
    private SmartRefreshLayout refreshLayout;
    private RoundProgressImageView ivLoading;
    private ImageView mHeadIv;
    private View mAuthIv;
    private TextView mNameTv;
    /**
     * Handle of the spinner rotation returned by ivLoading.startRotate(). It is disposed before a
     * new rotation starts, when loading stops, and in onDestroy.
     */
    private Disposable rotateDisposable;

    /**
     * Written as a side effect of getCouponId and read right after it in onActivityResult, to
     * choose between coupon and order write-off.
     */
    private boolean isCoupon;
    /**
     * Overlays loading, content and error states on the decor view; its retry runnable calls
     * refreshData, so the error state can restart loading.
     */
    private ViewHelper.StatusViewHelper mStatusViewHelper;
    private MyEarnings myEarnings;
    /**
     * Earnings stream published with postValue; when no business is selected, an empty MyEarnings
     * is posted instead of network data.
     */
    private MutableLiveData<MyEarnings> myEarningsLiveData = new MutableLiveData<>();
    /**
     * Used only as a signal: refreshView posts the same constant each time the header info is
     * redrawn.
     */
    private MutableLiveData<Integer> refreshStoreNameLiveData = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        initView();
        initData();
    }

    private void initView() {
        // Loading stays visible until the first refreshData result calls showContent or showError.
        mStatusViewHelper = new ViewHelper.StatusViewHelper(getWindow().getDecorView(), new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });
        mStatusViewHelper.showLoading();
        mHeadIv = v(R.id.iv_head);
        mAuthIv = v(R.id.iv_auth);
        mNameTv = v(R.id.tv_name);
        tvOnlineSign = v(R.id.tv_online_sign);
        bottomTabLayout = v(R.id.tab_layout);
        ivLoading = v(R.id.iv_loading);
        refreshLayout = v(R.id.refresh_layout);
        // Debounced for 1500 ms, so quick repeated taps do not start several online-sign request
        // chains, each with its own progress dialog.
        tvOnlineSign.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1500) {
            @Override
            public void onDebouncingClick(View v) {
                onlineSign();
            }
        });
        // Maps the header drag distance to spinner progress. For example, percent 0.37 gives
        // setProgress(37), and percent 0 hides the spinner.
        refreshLayout.setOnMultiListener(new OnMultiListener() {

            // isRefresh is set by onRefresh, so that header movement while the refresh runs and
            // while the header collapses does not redraw the progress.
            boolean isRefresh = false;
            boolean isReleased = false;

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // While a refresh runs, nonzero percents are ignored. The first zero percent only
                // clears both flags and returns without hiding the spinner, because
                // setLoadingStatus hides it once loading ends.
                if (isRefresh && percent != 0) return;
                if (isRefresh) {
                    isRefresh = false;
                    isReleased = false;
                    return;
                }
                // With no refresh running, percent 0 hides the spinner and any other value makes
                // it visible before its progress is set.
                if (percent == 0) {
                    isReleased = false;
                    ivLoading.setVisibility(View.INVISIBLE);
                } else if (percent != 0 && ivLoading.getVisibility() == View.INVISIBLE) {
                    ivLoading.setVisibility(View.VISIBLE);
                }
                ivLoading.setProgress((int) (100f * percent));
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                isReleased = true;
                Log.d("netLog", "onHeaderReleased: ");
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
                Log.d("netLog", "onHeaderStartAnimator: ");
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                Log.d("netLog", "onHeaderFinish: ");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The flag is set before refreshData, so the header moves that follow are ignored
                // by onHeaderMoving.
                isRefresh = true;
                refreshData();
                Log.d("netLog", "onRefresh: ");
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
        initFragmentContent();
    }

    /**
     * Builds the bottom tabs and the fragment switching. Tab positions index keyList, so the icon
     * order in resourceIds must match the insertion order of fragmentMap: position 0 is home and
     * position 1 is mine.
     */
    private void initFragmentContent() {
        int[] resourceIds = new int[]{
                R.drawable.selector_main_home,
                R.drawable.selector_main_mine
        };

        for (int resourceId : resourceIds) {
            ImageView imageView = new ImageView(this);
            // Each tab icon is a transparent-backed 24dp square ImageView used as the tab's custom
            // view.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    getResources().getDimensionPixelOffset(R.dimen.xxhdpi_24dp),
                    getResources().getDimensionPixelOffset(R.dimen.xxhdpi_24dp)));
            imageView.setImageResource(resourceId);
            imageView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            TabLayout.Tab tabItem = bottomTabLayout.newTab();
            tabItem.setCustomView(imageView);
            bottomTabLayout.addTab(tabItem);
        }

        // Fragments are switched with add / hide / show, looked up by tag
        LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<>();
        // Both fragment instances are created up front, but only the start fragment is attached
        // now; the mine instance is attached from this map the first time its tab is selected.
        fragmentMap.put(TAB_HOME, MainFuncFragment.newInstance(R.layout.layout_main_home));
        fragmentMap.put(TAB_MINE, MainFuncFragment.newInstance(R.layout.layout_main_mine));

        // Snapshot of the map's keys in insertion order, used to turn a tab position into a
        // fragment tag.
        List<String> keyList = new ArrayList<>();
        keyList.addAll(fragmentMap.keySet());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frame_layout_content, fragmentMap.get(startFragmentKey), startFragmentKey);

        // commitAllowingStateLoss does not throw if state was already saved; this pairs with the
        // empty onSaveInstanceState below.
        fragmentTransaction.commitAllowingStateLoss();

        currentFragmentKey = startFragmentKey;
        // The listener is attached after the tabs are added, so TabLayout's automatic selection of
        // the first added tab does not reach this code; the start fragment is added directly above
        // instead.
        bottomTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Reselecting the same tab goes to onTabReselected, so here the current tag and
                // the chosen tag differ. The current fragment is hidden, not removed, which keeps
                // its views and state.
                Fragment currentFragment = fragmentManager.findFragmentByTag(currentFragmentKey);
                fragmentTransaction.hide(currentFragment);
                String k = keyList.get(tab.getPosition());
                Fragment fragmentByTag = fragmentManager.findFragmentByTag(k);
                // A fragment found by tag was added on an earlier visit and is only shown again;
                // otherwise this is the first visit and the instance from fragmentMap is added
                // under its key.
                if (fragmentByTag != null) {

                    fragmentTransaction.show(fragmentByTag);
                } else {
                    fragmentTransaction.add(R.id.frame_layout_content, fragmentMap.get(k), k);
                }
                fragmentTransaction.commitAllowingStateLoss();
                // Updated after the commit, so the next selection hides this fragment.
                currentFragmentKey = k;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A flow status of "1" or "2" labels the button as electronic contract; any other value,
     * including null or empty, labels it as online signing.
     */
    private void setupSignStatusStr() {
        tvOnlineSign.setText(!"1".equals(DataUtil.getFlowStatus()) && !"2".equals(DataUtil.getFlowStatus()) ? "线上签约" : "电子合同");
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupSignStatusStr();
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks by view id to gated feature methods. Ids with no case fall to the
        // default branch, which shows a "coming soon" toast.
        switch (v.getId()) {
            case R.id.iv_loading:
                refreshData();
                break;
            case R.id.tv_view_all_order:
                authOrder();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.lyt_business:
                // shop info
                if (DataUtil.contactBusiness()) {
                    BusinessActivity.start(this, DataUtil.getBusinessId());
                }
                break;
            case 2131297783:
                MachineActivity.start(this);
                break;
            case R.id.lyt_func_group_buy:
                groupBuy();
                break;
            case R.id.lyt_func_code_write_off:
                codeWriteOff();
                break;
            case R.id.lyt_func_qrcode_write_off:
                qrcodeWriteOff();
                break;
            case R.id.lyt_func_shop_video:
                shopVideo();
                break;
            case R.id.lyt_func_shop_info:
                shopInfo();
                break;
            case R.id.lyt_func_shop_auth:
                shopAuth();
                break;
            case R.id.lyt_func_shop_fans:
                shopFans();
                break;

            case R.id.lyt_func_auth_clerk:
                authClerk();
                break;
            case R.id.lyt_func_auth_pay:
                authPay();
                break;
            case R.id.lyt_func_auth_msg:
                authMsg();
                break;
            case R.id.lyt_func_auth_chat_group:
                chatGroup();
                break;
            case R.id.lyt_func_coupon:
                couponManager();
                break;
            case R.id.lyt_func_vegetable:
                vegetable();
                break;
            case R.id.lyt_func_system_setting:
                systemSetting();
                break;
            case R.id.lyt_func_system_msg:
                systemMsg();
                break;
            case R.id.lyt_func_system_service:
                systemService();
                break;
            case R.id.lyt_func_system_guide:
                systemGuide();
                break;
            case R.id.lyt_func_system_marketing:
                systemMarketing();
                break;
            default:
                CommonMsgToast.showShort("新功能开发中，敬请期待～");
                break;
        }
    }

    @Override
    public LiveData<MyEarnings> getMyEarningsLiveData() {
        return myEarningsLiveData;
    }

    @Override
    public LiveData<Integer> getRefreshStoreNameLiveData() {
        return refreshStoreNameLiveData;
    }

    private void codeWriteOff() {
        // Gate order is claim first, then auth; either check returning false ends the method
        // without opening the write-off screen.
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        if (!BeanHelper.checkIsAuth(Main2Activity.this)) {
            return;
        }
        WriteOffActivity.startToCode(Main2Activity.this);
    }

    private void qrcodeWriteOff() {
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        if (!BeanHelper.checkIsAuth(Main2Activity.this)) {
            return;
        }
        // After the same two gates, the scanner is opened; its result returns through
        // onActivityResult.
        checkCameraPermissions();
    }

    private void checkCameraPermissions() {
        // Starts ScanActivity for result with RC_SCAN_CODE; onActivityResult handles only that
        // request code.
        ScanActivity.startForResult(this, RC_SCAN_CODE);
    }

    private void onlineSign() {
        // Online signing requires finished payment authentication; otherwise a fail dialog is
        // shown and no request is sent.
        if (!DataUtil.isFinishPayAuth()) {
            CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "认领店铺并认证支付后可开始在线签约～");
            return;
        }
        final Map<String, String> params = new HashMap<>();
        params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        // The progress dialog shown here is stopped by the later branches of the chain.
        CustomProgressDialog.show(this);
        // The business data request runs on a cached background thread; UI work in its callbacks
        // is posted to the main thread with ThreadUtils.post.
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                NetUtil.handleResultWithException(NetUtil.GET_LOGIN_BUSINESS_DATA_URL, params, new SimpleHandleResultCallback(Main2Activity.this) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        // Login data is handled before the main-thread post, so setupSignStatusStr
                        // and the flow status checks below run after it.
                        BeanHelper.handleLoginData(result, false);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                setupSignStatusStr();
                                // 获取签约token
                                NetOptions options = new NetOptions.Builder()
                                        .setUrl(NetUtil.BASE_URL + "/businessFlow/getToken")
                                        .setDataType(new TypeToken<com.belrelor.chatlib.base.model.bean.Response<OnlineSignToken>>() {
                                        }.getType())
                                        .build();
                                // The token response is observed with this activity as lifecycle
                                // owner, so onChanged is delivered only while the activity is at
                                // least started.
                                DataRepository.getInstance().doPostResponse(options, Main2Activity.this).observe(Main2Activity.this, new Observer<com.belrelor.chatlib.base.model.bean.Response<OnlineSignToken>>() {
                                    @Override
                                    public void onChanged(com.belrelor.chatlib.base.model.bean.Response<OnlineSignToken> response) {
                                        if (!response.isSuccess()) {
                                            CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "签约信息异常～");
                                        } else {
                                            // The token goes into a static field on
                                            // OnlineSignViewModel, where the signing screens can
                                            // read it; it is also passed to the status query
                                            // below.
                                            OnlineSignViewModel.token = response.getData().getToken();
                                            // A null or empty flow status means no signing flow is
                                            // stored, so the signing screen opens directly without
                                            // a status query.
                                            if (TextUtils.isEmpty(DataUtil.getFlowStatus())) {
                                                CustomProgressDialog.stop();
                                                // 没有FlowStatus字段 直接跳转至签约界面
                                                OnlineSignActivity.start(Main2Activity.this);
                                            } else {
                                                // 查询用户签约状态
                                                RetrofitRepository.getInstance().getRetrofit().create(OnlineSignService.class)
                                                        .getSignStatus("YOUR_AGENT_ID", OnlineSignViewModel.token, DataUtil.getFlowId())
                                                        .compose(RxObservableUtils.applySchedulers(Main2Activity.this))
                                                        .subscribe(new io.reactivex.Observer<OnlineSignResponse<OnlineSignStatus>>() {
                                                            @Override
                                                            public void onSubscribe(Disposable d) {
                                                            }

                                                            @Override
                                                            public void onNext(OnlineSignResponse<OnlineSignStatus> onlineSignResponse) {
                                                                // A remote flow status of 2 stores "1" locally,
                                                                // sends the status to the save endpoint without
                                                                // observing the result, stores the account id for
                                                                // the contract view and opens it. Any other value
                                                                // stores "0" and opens the signing screen.
                                                                CustomProgressDialog.stop();
                                                                if (onlineSignResponse.getData().getFlowStatus() == 2) {
                                                                    DataUtil.setFlowStatus("1");
                                                                    Map<String, String> params = new HashMap<>(2);
                                                                    params.put("flowId", DataUtil.getFlowId());
                                                                    params.put("accountId", DataUtil.getAccountId());
                                                                    params.put("flowStatus", "1");
                                                                    params.put("businessId", DataUtil.getBusinessId() + "");
                                                                    NetOptions options = new NetOptions.Builder()
                                                                            .setUrl(NetUtil.BASE_URL + "/businessFlow/save")
                                                                            .setBody(params)
                                                                            .build();
                                                                    DataRepository.getInstance().doPost(options, Main2Activity.this);
                                                                    OnlineSignViewModel.accountId = DataUtil.getAccountId();
                                                                    ViewContractActivity.start(Main2Activity.this);
                                                                    Log.d("mmm", "onNext: " + onlineSignResponse.getData().getFlowStatus());
                                                                } else {
                                                                    DataUtil.setFlowStatus("0");
                                                                    Log.d("mmm", "onNext: " + onlineSignResponse.getData().getFlowStatus());
                                                                    OnlineSignActivity.start(Main2Activity.this);
                                                                }
                                                                // Runs after either branch has changed the stored
                                                                // flow status, so the button label matches the
                                                                // screen that was just opened.
                                                                setupSignStatusStr();

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                // A failed status query stops the progress dialog
                                                                // and shows a signing error dialog.
                                                                CustomProgressDialog.stop();
                                                                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "签约信息异常～");
                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                                // Stops the dialog also when the stream completes
                                                                // without calling onNext.
                                                                CustomProgressDialog.stop();
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        // Failure of the first business data request: the dialog work is posted to
                        // the main thread.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "用户信息异常～");
                                CustomProgressDialog.stop();
                            }
                        });
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "用户信息异常～");
                                CustomProgressDialog.stop();
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Sets the static RecordConstant.MAX_DURATION before opening the recorder: 60 000 ms for an
     * authenticated business (auth value 1) and 30 000 ms for another business whose stored
     * "releaseVideoNum" is below 1. Otherwise it shows a dialog leading to AuthActivity and does
     * not open the recorder.
     */
    private void releaseVideo() {
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        if (DataUtil.getBusinessIsAuth() == 1) {    //认证用户
            RecordConstant.MAX_DURATION = 60 * 1000;
        } else {
            // 未认证用户
            int releaseVideoNum = SPUtils.getInt("releaseVideoNum");
            if (releaseVideoNum >= 1) {   //已使用次数
                // 已超过次数，需要提示资质认证
                DialogUtils.showMsgDialog(this, "",
                        getString(R.string.tips_main_release_video_no_auth),
                        getString(R.string.to_auth),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AuthActivity.start(Main2Activity.this, 2, (int) DataUtil.getBusinessId(), 0, 0);
                            }
                        }, getString(R.string.reject), null);
                return;
            } else {
                RecordConstant.MAX_DURATION = 30 * 1000;
            }
        }
        RecordDialogActivity.start(this);
    }

    private void shopInfo() {
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        ShopInfoActivity.start(Main2Activity.this);
    }

    private void shopAuth() {
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        int authStatus = DataUtil.getBusinessAuthStatus();
        // Auth status 2 shows the "auth checking" toast and does not reopen the auth screen.
        if (authStatus == 2) {
            CommonMsgToast.showShort(getString(R.string.tips_main_func_auth_checking));
            return;
        }
        AuthActivity.start(this, 2, (int) DataUtil.getBusinessId(), 0, 0);
    }

    private void shopVideo() {
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        ShopVideoActivity.start(this, false);
    }

    private void shopFans() {
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        ShopFansListActivity.start(this);
    }

    private void authClerk() {
        if (!BeanHelper.checkIsClaim(this)) {
            return;
        }
        EmployeeManagerActivity.start(this);
    }

    /**
     * Gate order is claim, then pay uid. If the stored "isOpenCoupon" flag is not set, a choice
     * dialog asks first and its confirm button calls openCoupon; otherwise the online pay view
     * opens directly.
     */
    private void authPay() {
        if (!BeanHelper.checkIsClaim(this)) {
            return;
        }
        if (!checkIsHavingPayUid()) {
            return;
        }
        if (!SPUtils.getBoolean("isOpenCoupon")) {
            DialogUtils.showChoiceDialog(this,
                    getString(R.string.tips_main_func_auth_pay),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openCoupon();
                        }
                    });
        } else {
            OnlinePayViewActivity.start(this);
        }
    }

    private void openCoupon() {
        // The network call runs on a cached thread, wrapped in a ThreadUtils.SingletonRunnable
        // keyed by the open-coupon URL.
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.OPEN_COUPON_URL, new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                NetUtil.handleResultWithException(NetUtil.OPEN_COUPON_URL, params, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        // The flag is persisted, so later taps in authPay skip the dialog and go
                        // straight to the pay view.
                        SPUtils.put("isOpenCoupon", true);
                        OnlinePayViewActivity.start(Main2Activity.this);
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        // Only code "51002" is handled like success; any other code falls back to
                        // the superclass onFail.
                        switch (code) {
                            // coupon already opened
                            case "51002":
                                SPUtils.put("isOpenCoupon", true);
                                OnlinePayViewActivity.start(Main2Activity.this);
                                break;
                            default:
                                super.onFail(code, msg);
                                break;
                        }
                    }

                });
            }
        }));
    }

    private void authOrder() {
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        if (!BeanHelper.checkIsAuth(Main2Activity.this)) {
            return;
        }
        OrderManagerActivity.start(Main2Activity.this);
    }

    private void authMsg() {
        if (!BeanHelper.checkIsClaim(this)) {
            return;
        }
        if (!BeanHelper.checkIsAuth(this)) {
            return;
        }
        MassMsgManagerActivity.start(this);
    }

    /**
     * Gate order is claim, pay uid, then auth, so a business without a pay uid sees the collection
     * prompt before any auth prompt.
     */
    private void groupBuy() {
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        if (!checkIsHavingPayUid()) {
            return;
        }
        if (!BeanHelper.checkIsAuth(Main2Activity.this)) {
            return;
        }
        GroupBuyViewContainerActivity.start(Main2Activity.this);
    }

    private void vegetable() {
        if (!BeanHelper.checkIsClaim(this)) {
            return;
        }
        if (!BeanHelper.checkIsAuth(this)) {
            return;
        }
        ProjectDishLibActivity.start(this);
    }

    /**
     * Tile not yet implemented; it only shows a "coming soon" warning dialog.
     */
    private void chatGroup() {
        CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "新功能开发中，敬请期待～");
    }

    private void couponManager() {
        CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "新功能开发中，敬请期待～");
    }

    private void systemSetting() {
        SettingActivity.start(this);
    }

    private void systemMsg() {
        if (!BeanHelper.checkIsClaim(Main2Activity.this)) {
            return;
        }
        NoticeActivity.start(Main2Activity.this);
    }

    private void systemService() {
        BeanHelper.contactService();
    }

    private void systemGuide() {
        WebActivity.start(this, getString(R.string.label_console_system_guide),
                "https://guide.example/dsp_wx_pages/#/bus/first");
    }

    /**
     * The claim check is always applied. The auth check is skipped only when the stored
     * "isNoCertShowMt" equals 1.
     */
    private void systemMarketing() {
        if (!BeanHelper.checkIsClaim(this)) {
            return;
        }
        if (SPUtils.getInt("isNoCertShowMt") != 1) {
            if (!BeanHelper.checkIsAuth(this)) {
                return;
            }
        }
        // 老营销工具（微网站）
        OldMarketingToolActivity.start(this);
    }

    /**
     * Returns false right away while the "isHavingPayUid" flag is unset, after showing a dialog
     * whose confirm button opens CollectionActivity. The caller aborts and does not wait for the
     * dialog.
     */
    private boolean checkIsHavingPayUid() {
        if (!SPUtils.getBoolean("isHavingPayUid")) {
            DialogUtils.showMsgDialog(this,
                    "",
                    getString(R.string.tips_title_main_collection),
                    getString(R.string.tips_label_main_collection_confirm),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CollectionActivity.start(Main2Activity.this, 2, (int) DataUtil.getBusinessId(), 0);
                        }
                    },
                    getString(R.string.cancel),
                    null);
            return false;
        } else {
            return true;
        }
    }

    private void initData() {
        refreshData();
    }

    /**
     * Starts the spinner and makes it unclickable before any request, so the iv_loading tap in
     * onClick cannot start a second load while one runs.
     */
    private void refreshData() {
        setLoadingStatus(R.mipmap.icon_loading_spinner, false);
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                long businessId;
                // start() puts the extra only for a nonzero id, so when it is absent the stored
                // business id is used; the int extra widens to long.
                if (getIntent().hasExtra("businessId")) {
                    businessId = getIntent().getIntExtra("businessId", 0);
                } else {
                    businessId = DataUtil.getBusinessId();
                }
                //用户信息请求
                final Map<String, String> params = new HashMap<>();
                params.put("businessId", String.valueOf(businessId));
                // Final copy captured by the nested callbacks.
                final long businessId2 = businessId;
                NetUtil.handleResultWithException(NetUtil.GET_LOGIN_BUSINESS_DATA_URL, params, new SimpleHandleResultCallback(Main2Activity.this) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        BeanHelper.handleLoginData(result, false);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // 判断是否有店铺选择
                                if (businessId2 == 0) {
                                    // Id 0 means no business is selected: an empty MyEarnings is
                                    // posted, the earnings request is skipped, and the header and
                                    // content are shown directly.
                                    myEarningsLiveData.postValue(new MyEarnings());
                                    refreshView();
                                    mStatusViewHelper.showContent();
                                    setLoadingStatus(R.mipmap.icon_loading_spinner, true);
                                } else {
                                    // 业绩信息数据请求
                                    final Map<String, String> params = new HashMap<>();
                                    params.put("businessId", String.valueOf(businessId2));
                                    // isShowLoading(false), because the spinner already indicates
                                    // loading.
                                    NetOptions options = new NetOptions.Builder()
                                            .setUrl(NetUtil.BASE_URL + "/userBusiness/getMyEarnings")
                                            .setDataType(new TypeToken<com.belrelor.chatlib.base.model.bean.Response<MyEarnings>>() {
                                            }.getType())
                                            .setBody(params)
                                            .isShowLoading(false)
                                            .build();
                                    DataRepository.getInstance().doPostResponse(options, Main2Activity.this).observe(Main2Activity.this, new Observer<com.belrelor.chatlib.base.model.bean.Response<MyEarnings>>() {
                                        @Override
                                        public void onChanged(com.belrelor.chatlib.base.model.bean.Response<MyEarnings> response) {
                                            // Success stores and posts the earnings, then redraws
                                            // the header. Failure shows the error view, whose
                                            // retry calls refreshData again. Both paths stop the
                                            // spinner.
                                            if (response.isSuccess()) {
                                                myEarnings = response.getData();
                                                myEarningsLiveData.postValue(myEarnings);
                                                refreshView();
                                                mStatusViewHelper.showContent();
                                                setLoadingStatus(R.mipmap.icon_loading_spinner, true);
                                            } else {
                                                mStatusViewHelper.showError();
                                                setLoadingStatus(R.mipmap.icon_loading_spinner, true);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The failure paths also stop the spinner and make it clickable,
                                // so tapping it retries.
                                mStatusViewHelper.showError();
                                setLoadingStatus(R.mipmap.icon_loading_spinner, true);
                            }
                        });
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mStatusViewHelper.showError();
                                setLoadingStatus(R.mipmap.icon_loading_spinner, true);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * isClickable doubles as the start/stop switch. false starts: the spinner is shown, made
     * unclickable, any old rotation is disposed and a new one begins. true stops: the header
     * refresh ends at once, then after 2000 ms the spinner is hidden, made clickable, its rotation
     * disposed and its progress reset to 0. A stop relies on an earlier start having set
     * rotateDisposable; refreshData always starts before it stops.
     */
    private void setLoadingStatus(int res, boolean isClickable) {
        // 停止
        if (isClickable) {
            refreshLayout.finishRefresh();
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivLoading.setImageResource(res);
                    ivLoading.setVisibility(View.INVISIBLE);
                    ivLoading.setClickable(isClickable);
                    if (!rotateDisposable.isDisposed()) {
                        rotateDisposable.dispose();
                    }
                    ivLoading.setProgress(0);
                }
            }, 2000);
        }
        // 开始
        else {
            ivLoading.setVisibility(View.VISIBLE);
            ivLoading.setImageResource(res);
            ivLoading.setClickable(isClickable);
            // The previous rotation is disposed first, so two rotations never run on the spinner
            // at once.
            if (rotateDisposable != null && !rotateDisposable.isDisposed()) {
                rotateDisposable.dispose();
            }
            rotateDisposable = ivLoading.startRotate();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case RC_SCAN_CODE:
                        String dataStr = ScanActivity.getResultDataStr(data);
                        // getCouponId also sets isCoupon, which picks between coupon and order
                        // write-off below.
                        int writeOffId = getCouponId(dataStr);
                        if (-1 == writeOffId) {
                            CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "错误的二维码～");
                        } else {
                            if (isCoupon) {
                                WriteOffActivity.startByCouponId(Main2Activity.this, writeOffId);
                            } else {
                                WriteOffActivity.startByOrderId(Main2Activity.this, writeOffId);
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * "syni_coupon_123" sets isCoupon and parses the text after the last underscore, giving 123.
     * "456" parses whole as order id 456. "abc", or a number too large for int such as
     * "99999999999", throws NumberFormatException and gives ID_ERROR.
     */
    private int getCouponId(String dataStr) {
        isCoupon = dataStr.startsWith("syni_coupon_");
        int result;
        try {
            if (!isCoupon) {
                result = Integer.valueOf(dataStr);
            } else {
                result = Integer.valueOf(dataStr.substring(dataStr.lastIndexOf("_") + 1));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            result = ID_ERROR;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rotateDisposable != null && !rotateDisposable.isDisposed()) {
            rotateDisposable.dispose();
        }
    }

    /**
     * Business auth value 0 shows the default head image and default shop name with the badge
     * hidden. Value 1 loads the logo with Glide (default image as placeholder), sets the name and
     * shows the auth badge. Value 2 does the same but hides the badge. Other values leave these
     * views unchanged, but the sign label and the name signal are still updated.
     */
    private void refreshView() {
        switch (DataUtil.getBusinessIsAuth()) {
            case 0:
                mHeadIv.setImageResource(R.mipmap.ic_shop_default);
                mNameTv.setText(getString(R.string.name_mdd_shop));
                mAuthIv.setVisibility(View.GONE);
                break;
            case 1:

                Glide.with(this)
                        .load(DataUtil.getBusinessLogoUrl())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_shop_default))
                        .into(mHeadIv);
                mNameTv.setText(DataUtil.getBusinessName());
                mAuthIv.setVisibility(View.VISIBLE);

                break;
            case 2:
                Glide.with(this)
                        .load(DataUtil.getBusinessLogoUrl())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_shop_default))
                        .into(mHeadIv);
                mNameTv.setText(DataUtil.getBusinessName());
                mAuthIv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        setupSignStatusStr();
        refreshStoreNameLiveData.postValue(111);
    }

    /**
     * Sticky subscription on the main thread: an event posted before registration is still
     * delivered when this activity registers. Only type 1 redraws the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyMessageEvent(MessageEvent event) {
        if (event.getType() == 1) {
            refreshView();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    // Instance state is intentionally not saved
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * An id of 0 is not put in the intent, so refreshData falls back to the stored business id.
     */
    public static void start(Context context, int businessId) {
        Intent intent = new Intent(context, Main2Activity.class);
        if (businessId != 0) {
            intent.putExtra("businessId", businessId);
        }
        context.startActivity(intent);
    }
}
