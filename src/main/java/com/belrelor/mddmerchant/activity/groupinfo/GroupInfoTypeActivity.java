/*
 * Lets the merchant pick the group-message audience, followers or consumers, and opens
 * GroupInfoActivity with the matching type. When created, it asks createHome for both audience
 * sizes and writes them into two labels. The two start overloads set three static market fields
 * before launching, either clearing them or filling them from the caller, and later launches
 * overwrite them.
 */
package com.belrelor.mddmerchant.activity.groupinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.britetix.util.ThreadUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 *  群消息类型界面
 */
public class GroupInfoTypeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static fields shared across launches. They are cleared by the no-argument start and filled
     * by the four-argument start.
     */
    public static String sMarketId = "";
    public static String sMarketTitle = "";
    public static String sMarketDesc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info_type);

        initView();
        initData();
    }

    private void initView() {
        // Both rows route to onClick on this activity.
        v(R.id.lyt_type_1, this);
        v(R.id.lyt_type_2, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Row 1 opens the follower messages and row 2 opens the consumer messages.
            case R.id.lyt_type_1:
                GroupInfoActivity.start(this, GroupInfoActivity.INFO_TYPE_FOCUS);
                break;

            case R.id.lyt_type_2:
                GroupInfoActivity.start(this, GroupInfoActivity.INFO_TYPE_CONSUMER);
                break;
        }
    }


    private void initData() {
        // The request runs on a background thread, and its callback is given this activity.
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/businessGroupMessage/createHome", paramsMap, new SimpleHandleResultCallback(GroupInfoTypeActivity.this) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        // Reads focusNum and consumerNum from the "data" object. If either is
                        // missing, getInt throws a JSONException, which leaves onSuccess through
                        // its throws clause.
                        JSONObject jsonObject = this.result.getJSONObject("data");
                        final int focusNum = jsonObject.getInt("focusNum");
                        final int consumerNum = jsonObject.getInt("consumerNum");

                        // Both labels are written on the main thread using the same locale-aware
                        // format string.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                ((TextView) v(R.id.tv_users_1)).setText(String.format(Locale.getDefault(),getString(R.string.label_group_info_type_users_format), focusNum));
                                ((TextView) v(R.id.tv_users_2)).setText(String.format(Locale.getDefault(),getString(R.string.label_group_info_type_users_format), consumerNum));
                            }
                        });
                    }
                });
            }
        });
    }

    public static void start(Context context) {
        // Clears the market fields so a plain launch does not carry values from an earlier one.
        sMarketId = "";
        sMarketTitle = "";
        sMarketDesc = "";
        context.startActivity(new Intent(context, GroupInfoTypeActivity.class));
    }

    public static void start(Context context, String marketId, String marketTitle, String marketDesc) {
        // Stores the caller's market fields in static state for later screens to read.
        sMarketId = marketId;
        sMarketTitle = marketTitle;
        sMarketDesc = marketDesc;
        context.startActivity(new Intent(context, GroupInfoTypeActivity.class));
    }
}
