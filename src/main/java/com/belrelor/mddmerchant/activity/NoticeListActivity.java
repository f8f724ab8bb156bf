/*
 * Shows the merchant notice center, with three rows for system, interaction and consumption
 * notices, each holding the latest notice text, its time and an unread dot. onCreate builds the
 * views, sets the status helper to loading and calls refreshData. refreshData sends the business
 * id to /dxNews/getBusinessNews through NetUtil.handleResultWithException inside
 * ThreadUtils.executeCached. The callback sorts the returned notices by parent type and posts one
 * runnable that fills the rows and shows the content; a failure or an exception posts showError
 * instead. The unread dots follow three SPUtils boolean keys, and onClick clears a key when its
 * row is opened.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心
 */
public class NoticeListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each row keeps a dot, a content view and a time view. refreshData writes a row only when a
     * notice of that row's type came back, so the other rows keep whatever they already showed.
     */
    private ImageView mSystemDotIv;
    private TextView mSystemContentTv;
    private TextView mSystemTimeTv;
    private ImageView mInteractDotIv;
    private TextView mInteractContentTv;
    private TextView mInteractTimeTv;
    private ImageView mConsumptionDotIv;
    private TextView mConsumptionContentTv;
    private TextView mConsumptionTimeTv;
    /**
     * Switches the page between its loading, content and error states. Its retry runnable runs
     * refreshData again.
     */
    private ViewHelper.StatusViewHelper mStatusViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_notice_list);
        initView();
        initData();
    }

    private void initView() {
        mStatusViewHelper = new ViewHelper.StatusViewHelper(getWindow().getDecorView(), new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });
        // The page shows loading before the first request, and stays that way until a posted
        // result replaces it with content or error.
        mStatusViewHelper.showLoading();

        // Each row layout is passed to v together with this activity as listener, so taps reach
        // onClick by view id. The dot, content and time views are only looked up.
        v(R.id.lyt_interact, this);
        mInteractDotIv = v(R.id.iv_dot_interact);
        mInteractContentTv = v(R.id.tv_content_interact);
        mInteractTimeTv = v(R.id.tv_time_interact);
        v(R.id.lyt_consumption, this);
        mConsumptionDotIv = v(R.id.iv_dot_consumption);
        mConsumptionContentTv = v(R.id.tv_content_consumption);
        mConsumptionTimeTv = v(R.id.tv_time_consumption);
        v(R.id.lyt_system, this);
        mSystemDotIv = v(R.id.iv_dot_system);
        mSystemContentTv = v(R.id.tv_content_system);
        mSystemTimeTv = v(R.id.tv_time_system);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lyt_interact:
                InteractListActivity.start(this);
                // Clearing the key keeps the dot off on later refreshes, because refreshData turns
                // a dot on only when its key is true. The dot is also hidden at once on this
                // screen.
                SPUtils.put("interactNotice", false);
                mInteractDotIv.setVisibility(View.GONE);
                break;

            case R.id.lyt_consumption:
                ConsumptionListActivity.start(this);
                SPUtils.put("consumptionNotice", false);
                mConsumptionDotIv.setVisibility(View.GONE);
                break;

            case R.id.lyt_system:
                SystemListActivity.start(this);
                SPUtils.put("systemNotice", false);
                mSystemDotIv.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    private void initData() {
        refreshData();
    }

    /**
     * Runs on first start and from the status helper's retry. Each call builds a new callback, so
     * the three notice fields start out null every time.
     */
    private void refreshData() {
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxNews/getBusinessNews", params, new SimpleHandleResultCallback(NoticeListActivity.this) {

                    // Holds the last notice seen for each parent type. A null field means no
                    // notice of that type came back, and that row is left untouched.
                    private Notice systemNotice;
                    private Notice interactNotice;
                    private Notice consumptionNotice;

                    @Override
                    public void onSuccess(String response) throws Exception {
                        // result is the callback's parsed response, and its data string is parsed
                        // as a list of Notice.
                        List<Notice> noticeList = NetUtil.analyzeList(result.getString("data"), Notice.class);
                        for (Notice notice : noticeList) {
                            // Type 0 is system, type 1 interaction and type 2 consumption; any
                            // other type is dropped. A later notice of the same type overwrites an
                            // earlier one, so for types [1, 0, 1] the second type-1 notice is the
                            // one shown.
                            switch (notice.getParentType()) {
                                case 0:
                                    systemNotice = notice;
                                    break;

                                case 1:
                                    interactNotice = notice;
                                    break;

                                case 2:
                                    consumptionNotice = notice;
                                    break;

                                default:
                                    break;
                            }
                        }
                        // All view writes happen in one posted runnable, so the three rows and the
                        // switch to content are applied together.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                if (interactNotice != null) {
                                    mInteractContentTv.setText(InteractListActivity.handleContent(NoticeListActivity.this, interactNotice));
                                    // This is the only place a dot is turned on. A false key
                                    // leaves the dot as it was.
                                    if (SPUtils.getBoolean("interactNotice")) {
                                        mInteractDotIv.setVisibility(View.VISIBLE);
                                    }
                                    mInteractTimeTv.setText(BeanHelper.handleTime(interactNotice.getUpdateTime()));
                                }

                                if (consumptionNotice != null) {
                                    mConsumptionContentTv.setText(ConsumptionListActivity.handleContent(NoticeListActivity.this, consumptionNotice));
                                    if (SPUtils.getBoolean("consumptionNotice")) {
                                        mConsumptionDotIv.setVisibility(View.VISIBLE);
                                    }
                                    mConsumptionTimeTv.setText(BeanHelper.handleTime(consumptionNotice.getUpdateTime()));
                                }

                                if (systemNotice != null) {
                                    mSystemContentTv.setText(SystemListActivity.handleContent(NoticeListActivity.this, systemNotice));
                                    if (SPUtils.getBoolean("systemNotice")) {
                                        mSystemDotIv.setVisibility(View.VISIBLE);
                                    }
                                    mSystemTimeTv.setText(BeanHelper.handleTime(systemNotice.getUpdateTime()));
                                }

                                // Content is shown even when no notice matched any row.
                                mStatusViewHelper.showContent();
                            }
                        });

                    }

                    // A failed response and an exception both end in the error state, and the
                    // retry from there runs refreshData again.
                    @Override
                    public void onFail(String code, String message) throws Exception {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mStatusViewHelper.showError();
                            }
                        });
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mStatusViewHelper.showError();
                            }
                        });
                    }

                });
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, NoticeListActivity.class));
    }

}
