/*
 * Shows the details of one order, chosen by the orderId extra and an optional groupBuyUseId extra.
 * refreshData posts those ids to /dxOrder/getNewsOrderDisplay inside ThreadUtils.executeCached and
 * stores the parsed GroupBuyOrder in mGroupBuyOrder. It then posts a runnable that picks a layout
 * for the ViewStub by order type: types 1 and 2 get the pay layout, filled by initPayView, and
 * type 3 gets the coupon layout, filled by initCouponView. Any other type inflates nothing. Both
 * fill methods read mGroupBuyOrder, so they must run after it is set, and both append
 * label-and-value rows to mContentLyt through addContent in the order they call it.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Coupon;
import com.belrelor.mddmerchant.entity.GroupBuyOrder;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * addContent appends rows to this container and never removes any, so each call adds to the
     * rows already there.
     */
    private LinearLayout mContentLyt;
    /**
     * The network callback sets this field before posting. initPayView and initCouponView rely on
     * it being set.
     */
    private GroupBuyOrder mGroupBuyOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_order_detail);
        initView();
        initData();
    }

    private void initView() {
        mContentLyt = v(R.id.lyt_content);
    }

    private void initData() {
        refreshData();
    }

    private void refreshData() {
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                // A missing orderId extra is sent as "0".
                params.put("orderId", String.valueOf(getIntent().getLongExtra("orderId", 0L)));
                // groupBuyUseId goes into the request only when it is non-zero. A missing extra
                // reads as 0 and is left out, just as start leaves a zero id out of the intent.
                long groupBuyUseId = getIntent().getLongExtra("groupBuyUseId", 0L);
                if (groupBuyUseId != 0L) {
                    params.put("groupBuyUseId", String.valueOf(groupBuyUseId));
                }
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxOrder/getNewsOrderDisplay", params, new SimpleHandleResultCallback(OrderDetailActivity.this) {

                    @Override
                    public void onSuccess(String response) throws Exception {
                        // The order is parsed before the runnable is posted, so the runnable reads
                        // a field that is already set.
                        mGroupBuyOrder = NetUtil.analyzeObject(result.getString("data"), GroupBuyOrder.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // A screen closed before the answer came shows nothing.
                                if (isDestroyed()) {
                                    return;
                                }
                                // The stub is inflated only once, here, and its layout resource
                                // has to be set before inflate is called.
                                ViewStub stub = v(R.id.stub);
                                // Order types 1 and 2 share one layout. They differ only in the
                                // header texts that initPayView sets.
                                switch (mGroupBuyOrder.getBmsDxOrder().getOrderType()) {
                                    case 1:
                                    case 2:
                                        stub.setLayoutResource(R.layout.view_order_detail_pay);
                                        stub.inflate();
                                        initPayView();
                                        break;

                                    case 3:
                                        stub.setLayoutResource(R.layout.view_order_detail_coupon);
                                        stub.inflate();
                                        initCouponView();
                                        break;

                                    // Any other order type inflates nothing and adds no rows.
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private void initPayView() {
        TextView titleTv = v(R.id.tv_title);
        TextView discountTv = v(R.id.tv_discount);
        TextView timeTv = v(R.id.tv_time);
        // Type 1 uses fixed strings. Type 2 fills the discount and time lines from the order's
        // coupon, so it expects getBmsDxCoupon to return one.
        switch (mGroupBuyOrder.getBmsDxOrder().getOrderType()) {
            case 1:
                titleTv.setText(getString(R.string.label_order_detail_title_online_pay));
                discountTv.setText(getString(R.string.text_order_detail_discount_online_pay));
                timeTv.setText(getString(R.string.text_order_detail_time_online_pay));
                break;

            case 2:
                titleTv.setText(getString(R.string.label_order_detail_title_coupon_pay));
                discountTv.setText(getString(R.string.text_order_detail_discount_coupon_pay_format, mGroupBuyOrder.getBmsDxOrder().getBmsDxCoupon().getPayContent()));
                timeTv.setText(mGroupBuyOrder.getBmsDxOrder().getBmsDxCoupon().getUseWeekDisplay());
                break;

            default:
                break;
        }
        // Rows follow a fixed order, and the two rows added only for type 2 sit at their places
        // between the shared rows.
        addContent(getString(R.string.label_order_detail_content_pay_1), mGroupBuyOrder.getBmsDxOrder().getOrderNo());
        addContent(getString(R.string.label_order_detail_content_pay_2), TimeUtils.millis2String(mGroupBuyOrder.getBmsDxOrder().getPayTime(), "yyyy-MM-dd HH:mm:ss"));
        addContent(getString(R.string.label_order_detail_content_pay_3), mGroupBuyOrder.getBmsDxOrder().getLoginName());
        // Amounts are formatted with two decimals in the default locale. For example, 12.5 becomes
        // ¥12.50, or ¥12,50 in a locale that uses a decimal comma.
        addContent(getString(R.string.label_order_detail_content_pay_4), String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getBmsDxOrder().getTotalConsum()));
        if (mGroupBuyOrder.getBmsDxOrder().getOrderType() == 2) {
            addContent(getString(R.string.label_order_detail_content_pay_5), String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getBmsDxOrder().getNoJoinConsum()));
        }
        // The coupon row appears only when the order carries a received coupon.
        if (mGroupBuyOrder.getBmsDxOrder().getBmsUserReceCoupon() != null) {
            Coupon coupon = mGroupBuyOrder.getBmsDxOrder().getBmsUserReceCoupon().getBmsFullCoupon();
            // The full rule is split on underscores, so "100_20" gives ["100", "20"]. The second
            // part fills the row, and both parts go to getCouponNameByType.
            String[] rules = coupon.getFullRule().split("_");
            addContent(getString(R.string.label_order_detail_content_coupon), getString(R.string.text_order_detail_content_coupon_format, rules[1], getCouponNameByType(rules, coupon.getIsThhold())));
        }
        if (mGroupBuyOrder.getBmsDxOrder().getOrderType() == 2) {
            addContent(getString(R.string.label_order_detail_content_pay_7), String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getBmsDxOrder().getPreferentialMoney()));
        }
        addContent(getString(R.string.label_order_detail_content_pay_8), String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getBmsDxOrder().getDiscountConsum()));
        addContent(getString(R.string.label_order_detail_content_pay_9), String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getBmsDxOrder().getActualConsum()));
        addContent(getString(R.string.label_order_detail_content_pay_10), String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getBmsDxOrder().getShopConsum()));
    }

    /**
     * Fills the coupon layout. The header gets the image, name, price, struck-through value and
     * expiry date, and the detail rows follow.
     */
    private void initCouponView() {
        Glide.with(this)
                .load(mGroupBuyOrder.getBmsDxOrder().getBmsDxGroupBuy().getGroupImg())
                .apply(new RequestOptions().placeholder(R.color.color_base))
                .into((ImageView) v(R.id.iv));
        ((TextView) v(R.id.tv_title)).setText(mGroupBuyOrder.getBmsDxOrder().getBmsDxGroupBuy().getGroupName());
        ((TextView) v(R.id.tv_price)).setText(String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getBmsDxOrder().getBmsDxGroupBuy().getGroupPrice()));
        TextView valueTv = v(R.id.tv_value);
        valueTv.setText(String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getBmsDxOrder().getBmsDxGroupBuy().getGroupValue()));
        // Adds the strike-through flag to the existing paint flags with a bitwise OR, so flags
        // already set are kept.
        valueTv.getPaint().setFlags(valueTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) v(R.id.tv_time)).setText(getString(R.string.text_order_detail_time_coupon, TimeUtils.millis2String(mGroupBuyOrder.getBmsDxOrder().getBmsDxGroupBuy().getExpireTime(), "yyyy-MM-dd")));
        addContent(getString(R.string.label_order_detail_content_coupon_1), mGroupBuyOrder.getBmsDxOrder().getOrderNo());
        addContent(getString(R.string.label_order_detail_content_coupon_2), mGroupBuyOrder.getBmsDxOrder().getLoginName());
        if (mGroupBuyOrder.getBmsDxOrder().getBmsUserReceCoupon() != null) {
            Coupon coupon = mGroupBuyOrder.getBmsDxOrder().getBmsUserReceCoupon().getBmsFullCoupon();
            String[] rules = coupon.getFullRule().split("_");
            addContent(getString(R.string.label_order_detail_content_coupon), getString(R.string.text_order_detail_content_coupon_format, rules[1], getCouponNameByType(rules, coupon.getIsThhold())));
        }
        // The amount is getDiscountMoney times getAlreadyCancelNum. For example, 5.0 and 3 give
        // ¥15.00.
        addContent(getString(R.string.label_order_detail_content_coupon_4), String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getDiscountMoney() * mGroupBuyOrder.getAlreadyCancelNum()));
        addContent(getString(R.string.label_order_detail_content_coupon_5), String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getBmsDxOrder().getActualConsum()));
        addContent(getString(R.string.label_order_detail_content_coupon_6), TimeUtils.millis2String(mGroupBuyOrder.getUseTime(), "yyyy-MM-dd HH:mm:ss"));
        // A getUseWay value of 1 picks the first text, and any other value picks the second.
        addContent(getString(R.string.label_order_detail_content_coupon_7), getString(mGroupBuyOrder.getUseWay() == 1 ? R.string.text_order_detail_content_coupon_7_type_1 : R.string.text_order_detail_content_coupon_7_type_2));
        addContent(getString(R.string.label_order_detail_content_coupon_8), getString(R.string.text_order_detail_content_coupon_8_format, mGroupBuyOrder.getAlreadyCancelNum()));
        addContent(getString(R.string.label_order_detail_content_coupon_9), mGroupBuyOrder.getNickName());
        // Built the same way as the discount row: getOnceShopMoney times getAlreadyCancelNum.
        addContent(getString(R.string.label_order_detail_content_coupon_10), String.format(Locale.getDefault(), "¥%.2f", mGroupBuyOrder.getOnceShopMoney() * mGroupBuyOrder.getAlreadyCancelNum()));
    }

    /**
     * Type 0 gives a fixed name. Type 1 formats both rule parts, for example "100" and "20", into
     * its text. Any other type gives an empty string.
     */
    private String getCouponNameByType(String[] rules, int type) {
        switch (type) {
            case 0:
                return getString(R.string.text_order_detail_content_coupon_type_0);

            case 1:
                return getString(R.string.text_order_detail_content_coupon_type_1_format, rules[0], rules[1]);

            default:
                return "";
        }
    }

    private void addContent(String title, String content) {
        // The row is inflated with a null parent, so it is attached only when addView puts it at
        // the end of mContentLyt.
        View contentitemView = getLayoutInflater().inflate(R.layout.item_list_order_detail_content, null);
        ((TextView) v(contentitemView, R.id.tv_title)).setText(title);
        ((TextView) v(contentitemView, R.id.tv_content)).setText(content);
        mContentLyt.addView(contentitemView);
    }

    /**
     * 加载详情页
     *
     * @param context        上下文
     * @param orderId        订单ID
     * @param groupBuyUseId  团购使用ID，为0时不传
     */
    public static void start(Context context, long orderId, long groupBuyUseId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        // A zero id is left out of the intent, and refreshData reads the missing extra back as 0.
        if (groupBuyUseId != 0L) {
            intent.putExtra("groupBuyUseId", groupBuyUseId);
        }
        context.startActivity(intent);
    }

}
