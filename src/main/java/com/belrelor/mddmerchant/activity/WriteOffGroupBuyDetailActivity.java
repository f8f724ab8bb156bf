/*
 * Shows the read-only details of a group-buy card passed in through start(). onCreate takes the
 * serialized UserVerCard out of the intent extras, and initView copies its group-buy fields into
 * the views once. The header fields are set directly: image, price, struck-through original value,
 * name, sales and expiry. The card's content items go to a RecyclerView adapter, and each usage
 * rule becomes a TextView appended, in a fixed order, to the instructions layout. Nothing is
 * reloaded or edited afterwards, so the card must be complete when the screen opens.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.WriteOffDetailGroupVegetableAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.UserVerCard;

import java.util.ArrayList;
import java.util.List;

public class WriteOffGroupBuyDetailActivity extends BaseActivity {

    private ImageView group_buy_image;
    private TextView group_buy_price,group_buy_value;
    private TextView group_buy_name, group_buy_sell,group_buy_expire_time;
    private RecyclerView mRecyclerView;
    private WriteOffDetailGroupVegetableAdapter mAdapter;
    /**
     * Set in onCreate from the extra that start() stores. Every view in initView reads from its
     * getBmsDxGroupBuy() object, so it must be non-null before initView runs.
     */
    private UserVerCard userVerCard;
    private TextView tv_useTime,tv_no_use_date;
    private LinearLayout use_instructions_layout;
    /**
     * Holds the group's content rows for the adapter. It is filled once in initView with addAll,
     * so it would hold duplicates if initView ran twice.
     */
    private List<UserVerCard.BmsDxGroupBuyBean.GroupContentRpDtoBean> mBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_off_detail);
        // Reads the extra under the same "userVerCard" key that start() writes. If the activity is
        // opened some other way, getExtras() or the value can be null, and initView then throws on
        // its first dereference.
        userVerCard = (UserVerCard) getIntent().getExtras().getSerializable("userVerCard");
        initView();
    }

    private void initView() {


        mRecyclerView = (RecyclerView) v(R.id.vegetable_recycler);
        group_buy_image = v(R.id.group_buy_image);
        group_buy_price = v(R.id.group_buy_price);
        group_buy_value = v(R.id.group_buy_value);
        group_buy_name = v(R.id.group_buy_name);
        group_buy_sell = v(R.id.group_buy_sell);
        group_buy_expire_time = v(R.id.group_buy_expire_time);
        group_buy_image = v(R.id.group_buy_image);
        tv_useTime = v(R.id.tv_useTime);
        use_instructions_layout = v(R.id.use_instructions_layout);


        // Glide loads the group image asynchronously and shows the base colour as a placeholder
        // until the image arrives.
        Glide.with(this).load(userVerCard.getBmsDxGroupBuy().getGroupImg()).apply(new RequestOptions().placeholder(R.color.color_base)).into(group_buy_image);
        tv_useTime.setText(userVerCard.getBmsDxGroupBuy().getUseTime());

        // Prices are formatted to two decimals in the default locale, so 12.5 becomes "¥12.50". In
        // locales that use a decimal comma it reads "¥12,50".
        group_buy_price.setText( "¥" + String.format("%.2f", userVerCard.getBmsDxGroupBuy().getGroupPrice()));
        group_buy_value.setText( "¥" + String.format("%.2f", userVerCard.getBmsDxGroupBuy().getGroupValue()));
        // ORs the strike-through bit into the existing paint flags, so the original value is
        // crossed out without clearing any flags already set.
        group_buy_value.getPaint().setFlags(group_buy_value.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        group_buy_name.setText(userVerCard.getBmsDxGroupBuy().getGroupName());
        // The sold count is substituted into the seal_num format string.
        group_buy_sell.setText(getString(R.string.seal_num, userVerCard.getBmsDxGroupBuy().getSellNum()));
        // A positive expire time is epoch milliseconds, shown as a date only, with the "overdue" text
        // appended. Otherwise the validity is shown as a month count.
        group_buy_expire_time.setText(userVerCard.getBmsDxGroupBuy().getExpireTime() > 0
                ? TimeUtils.millis2String(userVerCard.getBmsDxGroupBuy().getExpireTime(), "yyyy-MM-dd") + getString(R.string.overdue)
                : getString(R.string.expiration_date_mouth, userVerCard.getBmsDxGroupBuy().getExpireMonth()));
        // Copies the content rows into the list the adapter is built over. This happens before
        // setAdapter, so the first layout already has them.
        mBeanList.addAll(userVerCard.getBmsDxGroupBuy().getGroupContentRpDto());

        // The RecyclerView's own size is declared independent of its contents. This holds here
        // because the list is not changed after this point.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WriteOffDetailGroupVegetableAdapter(mBeanList, this);
        mRecyclerView.setAdapter(mAdapter);

        tv_no_use_date = v(R.id.tv_no_use_date);

        // Maps the no-use-date code: 1 is weekends, 2 is holidays, 3 is both. Any other value,
        // including 0, shows that the card can be used at all times.
        if (userVerCard.getBmsDxGroupBuy().getNoUseDate() == 1){
            tv_no_use_date.setText(getString(R.string.no_use_weekends));
        }else if (userVerCard.getBmsDxGroupBuy().getNoUseDate() == 2){
            tv_no_use_date.setText(getString(R.string.no_use_holidays));
        }else if (userVerCard.getBmsDxGroupBuy().getNoUseDate() == 3){
            tv_no_use_date.setText(getString(R.string.no_use_weekends_and_holidays));
        }else {
            tv_no_use_date.setText(getString(R.string.use_all_time));
        }
        // Each usage rule below is a new TextView in the title colour, appended to
        // use_instructions_layout. The order of the addView calls is the order in which the rules
        // appear on screen.
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.text_color_title));
        if (userVerCard.getBmsDxGroupBuy().getIsRefundAnyTime() == 1) {
            textView.setText(getString(R.string.refund_any_time));
        }else {
            textView.setText(getString(R.string.no_refund_any_time));
        }
        use_instructions_layout.addView(textView);

        TextView textView2 = new TextView(this);
        textView2.setTextColor(getResources().getColor(R.color.text_color_title));
        if (userVerCard.getBmsDxGroupBuy().getIsOverdueRefund() == 1) {
            textView2.setText(getString(R.string.refund_overdue_time));
        }else {
            textView2.setText(getString(R.string.no_refund_overdue_time));
        }
        use_instructions_layout.addView(textView2);


        TextView textView3 = new TextView(this);
        textView3.setTextColor(getResources().getColor(R.color.text_color_title));
        if (userVerCard.getBmsDxGroupBuy().getIsFreePackage() == 1) {
            textView3.setText(getString(R.string.free_packaging));
        }else {
            textView3.setText(getString(R.string.no_free_packaging));
        }
        use_instructions_layout.addView(textView3);

        TextView textView4 = new TextView(this);
        textView4.setTextColor(getResources().getColor(R.color.text_color_title));
        if (userVerCard.getBmsDxGroupBuy().getIsUseTheRoom() == 1) {
            textView4.setText(getString(R.string.use_room));
        }else {
            textView4.setText(getString(R.string.no_use_room));
        }
        use_instructions_layout.addView(textView4);


        TextView textView5 = new TextView(this);
        textView5.setTextColor(getResources().getColor(R.color.text_color_title));
        // A limit of 0 means no purchase limit. Any other value, for example 2, is passed into the
        // no_unlimited_purchase format as the limit.
        if (userVerCard.getBmsDxGroupBuy().getLimitBuyNum() == 0) {
            textView5.setText(getString(R.string.unlimited_purchase));
        }else {
            textView5.setText(getString(R.string.no_unlimited_purchase, userVerCard.getBmsDxGroupBuy().getLimitBuyNum()));
        }
        use_instructions_layout.addView(textView5);


        TextView textView6 = new TextView(this);
        textView6.setTextColor(getResources().getColor(R.color.text_color_title));
        if (userVerCard.getBmsDxGroupBuy().getIsEnjoyOtherBen() == 1) {
            textView6.setText(getString(R.string.enjoy_other));
        }else {
            textView6.setText( getString(R.string.no_enjoy_other));
        }
        use_instructions_layout.addView(textView6);

        TextView textView7 = new TextView(this);
        textView7.setTextColor(getResources().getColor(R.color.text_color_title));
        // Only a positive value counts as needing an appointment, and that value goes into the
        // need_make format. Both 0 and negative numbers show no_need_make.
        if (userVerCard.getBmsDxGroupBuy().getNeedAppointment()>0) {
            textView7.setText(getString(R.string.need_make, userVerCard.getBmsDxGroupBuy().getNeedAppointment()));
        }else {
            textView7.setText(getString(R.string.no_need_make));
        }
        use_instructions_layout.addView(textView7);

        TextView textView8 = new TextView(this);
        textView8.setTextColor(getResources().getColor(R.color.text_color_title));
        // A positive once-use limit is shown with its number; 0 or less shows
        // unlimited_single_use.
        if (userVerCard.getBmsDxGroupBuy().getLimitOnceUse()>0) {
            textView8.setText( getString(R.string.single_use, userVerCard.getBmsDxGroupBuy().getLimitOnceUse()));
        }else {
            textView8.setText(getString(R.string.unlimited_single_use));
        }
        use_instructions_layout.addView(textView8);
        // The extra services are checked independently with contains. Any mix of the codes "1" to
        // "4" adds one line per code found, in code order rather than the stored order.
        if (userVerCard.getBmsDxGroupBuy().getOrtherServices().contains("1")){
            TextView textView9 = new TextView(this);
            textView9.setTextColor(getResources().getColor(R.color.text_color_title));
            textView9.setText(getString(R.string.free_tea));
            use_instructions_layout.addView(textView9);
        }
        if (userVerCard.getBmsDxGroupBuy().getOrtherServices().contains("2")){
            TextView textView10 = new TextView(this);
            textView10.setTextColor(getResources().getColor(R.color.text_color_title));
            textView10.setText(getString(R.string.free_wifi));
            use_instructions_layout.addView(textView10);
        }
        if (userVerCard.getBmsDxGroupBuy().getOrtherServices().contains("3")){
            TextView textView11 = new TextView(this);
            textView11.setTextColor(getResources().getColor(R.color.text_color_title));
            textView11.setText(getString(R.string.free_stop));
            use_instructions_layout.addView(textView11);
        }
        if (userVerCard.getBmsDxGroupBuy().getOrtherServices().contains("4")){
            TextView textView11 = new TextView(this);
            textView11.setTextColor(getResources().getColor(R.color.text_color_title));
            textView11.setText(getString(R.string.free_snacks));
            use_instructions_layout.addView(textView11);
        }
        // Repeats the header's expiry rule here without the overdue suffix. A positive timestamp
        // is shown as a yyyy-MM-dd date inside expiration_date; otherwise the validity in months
        // is shown.
        if (userVerCard.getBmsDxGroupBuy().getExpireTime()>0){
            TextView textView12 = new TextView(this);
            textView12.setTextColor(getResources().getColor(R.color.text_color_title));
            textView12.setText(getString(R.string.expiration_date,TimeUtils.millis2String(userVerCard.getBmsDxGroupBuy().getExpireTime(), "yyyy-MM-dd")));
            use_instructions_layout.addView(textView12);
        }else {
            TextView textView12 = new TextView(this);
            textView12.setTextColor(getResources().getColor(R.color.text_color_title));
            textView12.setText(getString(R.string.expiration_date_mouth,userVerCard.getBmsDxGroupBuy().getExpireMonth()));
            use_instructions_layout.addView(textView12);
        }
        TextView textView13 = new TextView(this);
        textView13.setTextColor(getResources().getColor(R.color.text_color_title));
        // A positive sales limit is shown as a count; 0 or less shows unlimited_sales.
        if (userVerCard.getBmsDxGroupBuy().getLimitSellNum()>0) {
            textView13.setText(getString(R.string.sales_num,userVerCard.getBmsDxGroupBuy().getLimitSellNum()));
        }else {
            textView13.setText(getString(R.string.unlimited_sales));
        }
        use_instructions_layout.addView(textView13);

    }

    /**
     * Builds the intent for this screen and stores the card as a Serializable under "userVerCard",
     * the key onCreate reads, so the two must change together. Passing a null card makes initView
     * throw.
     */
    public static void start(Context context, UserVerCard userVerCard) {
        Intent intent = new Intent(context, WriteOffGroupBuyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userVerCard", userVerCard);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
