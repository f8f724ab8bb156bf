/*
 * Shows the merchant console: a vendor header, the number of businesses and the list of businesses
 * this account manages, plus shortcut entries. initView creates a status helper that starts in the
 * loading state and whose retry action re-runs refreshData. initData attaches the list adapter and
 * calls refreshData. refreshData fetches the list on a worker thread, reads the header fields and
 * maps each BusinessAuth to its business, then posts the UI updates to the main thread. A failure
 * or exception switches the status helper to its error view. Tapping a business opens MainActivity
 * with that business's id.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.CommonLinearItemDecoration;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.setting.SettingActivity;
import com.belrelor.mddmerchant.adapter.ConsoleBusinessListAdapter;
import com.belrelor.mddmerchant.base.BaseUIActivity;
import com.belrelor.mddmerchant.entity.BusinessAuth;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商户控制台
 */
public class ConsoleActivity extends BaseUIActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private ViewHelper.StatusViewHelper mStatusViewHelper;
    private ConsoleBusinessListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_console);
        initView();
        initData();
    }

    private void initView() {
        // The runnable is the retry action, so recovering from the error view reloads through the
        // same refreshData path.
        mStatusViewHelper = new ViewHelper.StatusViewHelper(getWindow().getDecorView(), new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });
        mStatusViewHelper.showLoading();
        mRecyclerView = ( RecyclerView ) v(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 1dp divider between list rows in the color_divider color.
        mRecyclerView.addItemDecoration(CommonLinearItemDecoration.create().setSpacing(getResources().getDimensionPixelSize(R.dimen.xxhdpi_1dp)).setColor(getResources().getColor(R.color.color_divider)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // These four entries and the guide entry only show a not-yet-developed warning.
            // Settings and service are the only ones that navigate.
            case R.id.lyt_msg:
            case R.id.lyt_coupon:
            case R.id.lyt_group_buy:
            case R.id.lyt_order:
                CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "暂未开发");
                break;
            case R.id.lyt_setting:
                SettingActivity.start(this);
                break;
            case R.id.lyt_guide:
                CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "暂未开发");
                break;
            case R.id.lyt_service:
                DialogUtil.showSystemServiceDialog(ConsoleActivity.this);
                break;
        }
    }

    private void initData() {
        // The adapter starts with no data; refreshData later fills it through setNewData.
        mAdapter = new ConsoleBusinessListAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds the business objects unwrapped in refreshData, so the id
                // passed is the business id, not the BusinessAuth's.
                MainActivity.start(ConsoleActivity.this, mAdapter.getItem(position).getId());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        refreshData();
    }

    /**
     * 获取数据
     */
    private void refreshData() {
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/businessAdmin/getMyBusinessList", null, new SimpleHandleResultCallback(ConsoleActivity.this) {
                    @Override
                    public void onSuccess(String resultMessage) throws Exception {
                        // result is the parsed response held by the callback. The "userData"
                        // object carries the header fields, and any missing key makes getInt or
                        // getString throw a JSONException, which onSuccess declares.
                        JSONObject dataObj = result.getJSONObject("userData");
                        final int businessNum = dataObj.getInt("businessNum");
                        final String vendorName = dataObj.getString("vendorName");
                        final String logoUrl = dataObj.getString("logoUrl");
                        // The "data" field is parsed as a BusinessAuth list, and each entry is
                        // reduced to its getBmsBusiness() object for display. The raw List lets it
                        // hold whatever type that call returns.
                        List<BusinessAuth> list = NetUtil.analyzeList(result.getString("data"), BusinessAuth.class);
                        final List businessList = new ArrayList<>();
                        for (BusinessAuth auth : list) {
                            businessList.add(auth.getBmsBusiness());
                        }
                        //回到主线程刷新ui
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // A screen closed before the answer came shows nothing.
                                if (isDestroyed()) {
                                    return;
                                }
                                (( TextView ) ConsoleActivity.this.v(R.id.tv_name)).setText(vendorName);
                                (( TextView ) ConsoleActivity.this.v(R.id.tv_num)).setText(ConsoleActivity.this.getString(R.string.text_console_num_format, businessNum));
                                Glide.with(ConsoleActivity.this).load(logoUrl).apply(new RequestOptions().placeholder(R.mipmap.shangjiatouxiang_img)).into(( ImageView ) ConsoleActivity.this.v(R.id.iv_head));
                                // setNewData replaces the whole list, so a retry shows fresh rows
                                // instead of adding to the old ones.
                                mAdapter.setNewData(businessList);
                                // The content view is shown only after all views are filled, so
                                // the loading state covers the partly updated header.
                                mStatusViewHelper.showContent();
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) throws Exception {
                        // The error state is posted because this callback may run on the worker
                        // thread, and view changes must happen on the main thread.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mStatusViewHelper.showError();
                            }
                        });
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        // An exception in the request or in parsing ends in the same error view as
                        // a server failure, so the retry action applies to both.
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

    @Override
    public void backEvent() {
        // Instead of finishing, back launches the home screen with CLEAR_TOP, leaving this console
        // in its task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ConsoleActivity.class));
    }

    @Override
    protected boolean isLightStatusBar() {
        // Returning false tells BaseUIActivity not to use the light status bar style for this
        // screen.
        return false;
    }
}
