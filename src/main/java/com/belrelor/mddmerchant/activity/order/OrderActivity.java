/*
 * Shows the merchant's order summary (total, group-buy and online-payment amounts) and opens the
 * matching order list when one of the two sections is tapped. onCreate binds the views before
 * initData starts the request, because the success callback writes into those TextView fields. The
 * request runs through ThreadUtils.executeSingle, and the formatted amounts are applied through
 * ThreadUtils.post. A failed request shows the server's info text as a toast.
 */
package com.belrelor.mddmerchant.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseUIActivity;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class OrderActivity extends BaseUIActivity implements View.OnClickListener {
    private TextView total_price;
    private TextView text_group_price;
    private TextView text_line_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        initView();

        initData();
    }

    private void initView() {
        total_price = v(R.id.total_price);
        text_group_price = v(R.id.text_group_price);
        text_line_price = v(R.id.text_line_price);

        // The activity itself is passed as the click target for both sections, and onClick tells
        // them apart by view id.
        v(R.id.group_layout, this);
        v(R.id.line_layout, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_layout:
                // The group section opens the group-buy list; the line section opens the
                // online-pay list.
                OrderListActivity.start(this, OrderListActivity.ORDER_TYPE_GROUP_BUY);
                break;
            case R.id.line_layout:
                OrderListActivity.start(this, OrderListActivity.ORDER_TYPE_PAY);
                break;
        }
    }

    private void initData() {
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                String url = NetUtil.BASE_URL + "/userBusiness/getMyOrderHome";
                Map<String, String> param = new HashMap<>();
                // The business id from DataUtil selects whose summary the server returns.
                param.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                NetUtil.handleResultWithException(url, param, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        // result is the response JSON held by the callback base. All three amounts
                        // are read from its data object before any view is touched, so a missing
                        // key fails inside the callback rather than halfway through the UI update.
                        JSONObject jsonObject = result.getJSONObject("data");
                        final double total = jsonObject.getDouble("total");
                        final double onlinePay = jsonObject.getDouble("onlinePay");
                        final double groupBuyPay = jsonObject.getDouble("groupBuyPay");
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Each amount is shown with two decimals after a ¥ sign, e.g.
                                // 1234.5 becomes ¥1234.50; the default locale can change the
                                // decimal separator.
                                total_price.setText(String.format(Locale.getDefault(), "¥%.2f", total));
                                text_group_price.setText(String.format(Locale.getDefault(), "¥%.2f", groupBuyPay));
                                text_line_price.setText(String.format(Locale.getDefault(), "¥%.2f", onlinePay));
                            }
                        });
                    }

                    @Override
                    public void onFail(String msg, String info) throws Exception {
                        // The base class handling runs first, then info is shown to the user.
                        super.onFail(msg, info);
                        ToastUtils.show(info);
                    }
                });
            }
        });
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Opens this screen with no extras; the summary is always loaded for the current business id.
     */
    public static void start(Context context) {
        Intent in = new Intent(context, OrderActivity.class);
        context.startActivity(in);
    }


}
