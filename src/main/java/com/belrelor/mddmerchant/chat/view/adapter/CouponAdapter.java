/*
 * Binds one Coupon to each list row. It builds a CouponCreateBody from the coupon, writes the
 * styled count and stop-time text, picks a status icon and which action bar to show, and wires
 * four buttons. One button opens InitCouponActivity and the other three open dialog fragments.
 * Every dialog is shown on the FragmentManager given to the constructor. The offline dialog also
 * gets the coupon's position in the adapter's data list, looked up when the button is clicked.
 */
package com.belrelor.mddmerchant.chat.view.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SpanUtils;
import com.belrelor.chatlib.base.utils.ChatDateUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.chatlib.core.model.bean.Coupon;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.view.activity.InitCouponActivity;
import com.belrelor.mddmerchant.chat.view.fragment.CouponConfirmOfflineFragment;
import com.belrelor.mddmerchant.chat.view.fragment.CouponPublisNoticeDialogFragment;
import com.belrelor.mddmerchant.chat.view.fragment.CouponShareGroupDialogFragment;
import com.belrelor.mddmerchant.databinding.ItemMcouponBinding;

public class CouponAdapter extends BaseBindingAdapter<Coupon>{
    
    /**
     * Set once in the constructor and used by all three dialog buttons on every row.
     */
    private FragmentManager fragmentManager;
    
    public CouponAdapter(int layoutResId, FragmentManager fragmentManager) {
        super(layoutResId);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, Coupon item) {
        // Built once per bind and captured by every listener below, so each button acts on the
        // coupon as it stood when the row was last bound.
        CouponCreateBody body = CouponCreateBody.fromCoupon(item);
        ItemMcouponBinding binding = (ItemMcouponBinding) helper.getBinding();
        // Each setForegroundColor colors only the segment appended just before it, so only the
        // remaining number and the "total" segment are colored. The prefix and the unit after the
        // number keep the view's default color.
        SpanUtils.with(binding.tvCouponNum)
                .append("剩余")
                .append("" + item.getRemainNum())
                .setForegroundColor(Color.parseColor("#FF5E62"))
                .append("张").appendSpace(20)
                .append("共" + item.getSendNum() + "张")
                .setForegroundColor(Color.parseColor("#959595"))
                .create();

        // The pattern shows month and day without leading zeros and the hour and minute with two
        // digits each; only the formatted time gets the color.
        SpanUtils.with(binding.tvStopSendTime)
                .append("停止派发时间：")
                .append(ChatDateUtils.getTime(item.getStopTime(), "yyyy.M.d HH:mm"))
                .setForegroundColor(Color.parseColor("#FF5E62"))
                .create();

        // -1 means "no icon". A stopStatus other than 1, 2 or 4 keeps it, and the icon view is
        // then hidden unless the status-0 branch below sets an icon.
        int iconRes = -1;
        switch (item.getStopStatus()){
            case 1://已领完
                iconRes = R.mipmap.img_cou_bus_rece_finish;
                break;
            case 2://已停止
                iconRes = R.mipmap.img_cou_bus_send_stop;
                break;
            case 4://已下架
                iconRes = R.mipmap.img_cou_bus_hand_down;
                break;
        }

        // Status 0 wins over stopStatus because its icon overwrites any picked in the switch. The
        // stop time becomes INVISIBLE, so it keeps its space, rather than GONE.
        if(item.getStatus() == 0){
            iconRes = R.mipmap.img_cou_bus_wait_send;
            binding.tvStopSendTime.setVisibility(View.INVISIBLE);
        }else{
            binding.tvStopSendTime.setVisibility(View.VISIBLE);
        }

        // Exactly one of the two action bars is shown: the first only for status 1, the second for
        // every other status.
        binding.llFuncSending.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.llFuncUnsending.setVisibility(item.getStatus() == 1 ? View.GONE : View.VISIBLE);

        if(iconRes != -1){
            binding.ivStatus.setImageResource(iconRes);
            binding.ivStatus.setVisibility(View.VISIBLE);
        }else{
            binding.ivStatus.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind because row views are reused; skipping this would
        // leave a reused row acting on an earlier coupon.
        binding.tvReEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InitCouponActivity.start(mContext, body);
            }
        });

        binding.tvPublishGroupNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponPublisNoticeDialogFragment.getInstance(body).show(fragmentManager, "ttt");
            }
        });

        binding.tvShareToGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponShareGroupDialogFragment.getInstance(body).show(fragmentManager, "iop");
            }
        });
        
        binding.tvOffLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf runs at click time and uses equals. It returns the first matching
                // position, or -1 if the item is no longer in the data.
                CouponConfirmOfflineFragment
                        .getInstance(body, getData().indexOf(item))
                        .show(fragmentManager, "sdfs");
            }
        });

        // Passes the coupon to the layout's data-binding variable for anything bound in XML.
        binding.setData(item);
    }
}
