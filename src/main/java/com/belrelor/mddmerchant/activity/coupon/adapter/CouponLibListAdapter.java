/*
 * Binds each BmsCoupon to a coupon row: it fills the sent and remaining counts, picks a status
 * badge, background image and text colors from the item's stop status, status and coupon type, and
 * shows one of two action panels. A CouponCreateBody built from the item at bind time goes to the
 * edit screen and to the notice, share and offline dialogs. Those dialogs are shown through the
 * FragmentManager passed to the constructor. The amount text is sized by its character count.
 */
package com.belrelor.mddmerchant.activity.coupon.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SpanUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.coupon.activity.CouponCreateEditContainerActivity;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgManagerActivity;
import com.belrelor.mddmerchant.chat.view.fragment.CouponConfirmOfflineFragment;
import com.belrelor.mddmerchant.chat.view.fragment.CouponPublisNoticeDialogFragment;
import com.belrelor.mddmerchant.chat.view.fragment.CouponShareGroupDialogFragment;
import com.belrelor.mddmerchant.databinding.ItemCouponStoreBinding;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.entity.coupon.BmsCoupon;

public class CouponLibListAdapter extends BaseBindingAdapter<BmsCoupon> {

    /**
     * Used by the notice, share and offline buttons to show their dialog fragments; it is kept for
     * the adapter's whole life.
     */
    private FragmentManager fragmentManager;

    public CouponLibListAdapter(FragmentManager fragmentManager) {
        super(R.layout.item_coupon_store);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, BmsCoupon item) {
        // Built once per bind and captured by the edit, notice, share and offline handlers, so
        // each click acts on the coupon as it was at this bind.
        CouponCreateBody body = CouponCreateBody.fromBmsCoupon(item);
        ItemCouponStoreBinding binding = (ItemCouponStoreBinding) holder.getBinding();
        // The sent count is sendNum minus remainNum, so sendNum 100 and remainNum 30 gives
        // "已发数量：70张", then a gap, then "剩余数量：30张".
        SpanUtils.with(binding.tvCouponNum)
                .append("已发数量：").append(item.getSendNum() - item.getRemainNum() + "").append("张").appendSpace(30)
                .append("剩余数量：")
                .append(item.getRemainNum() + "张")
                .create();
        // -1 means "no badge"; stop statuses other than 1, 2 and 4 leave it unset unless status 0
        // sets it below.
        int status = -1;

        switch (item.getStopStatus()) {
            case 1:
                status = R.mipmap.img_coupon_status_send_all;
                break;
            case 2:
                status = R.mipmap.img_coupon_status_send_off;
                break;
            case 4:
                status = R.mipmap.img_coupon_status_hand_off;
                break;
        }
        // Status 0 replaces any stop-status badge with the wait-send badge; INVISIBLE hides the
        // stop time but keeps its space in the layout.
        if (item.getStatus() == 0) { // 待发放
            status = R.mipmap.img_coupon_status_wait_send;
            binding.tvStopSendTime.setVisibility(View.INVISIBLE);
        } else {
            binding.tvStopSendTime.setVisibility(View.VISIBLE);
        }
        // Status 2 dims the title to the same gray with 0x66 alpha.
        if (2 == item.getStatus()) {
            binding.tvTitle.setTextColor(Color.parseColor("#66333333"));
        } else {
            binding.tvTitle.setTextColor(Color.parseColor("#333333"));
        }
        if (status != -1) {
            binding.ivStatus.setImageResource(status);
            binding.ivStatus.setVisibility(View.VISIBLE);
        } else {
            binding.ivStatus.setVisibility(View.GONE);
        }
        int couponBackResId = R.mipmap.img_coupon_award_enable;
        boolean hasGroupBuy = false;
        // Type 5 keeps the award background. Types 1, 3 and unknown types hide the background
        // image through -1.
        switch (item.getCouponType()) {
            case 2: {// 菜品券
                // For dish coupons, status 2 selects the disabled artwork and any other status the
                // enabled one.
                couponBackResId = item.getStatus() == 2 ? R.mipmap.img_coupon_food_disable : R.mipmap.img_coupon_food_enable;
                break;
            }

            case 3: {// 团购券
                // The group-buy frame is shown only for type 3 coupons in status 2.
                hasGroupBuy = item.getStatus() == 2;
                couponBackResId = -1;
                break;
            }

            case 4: {
                couponBackResId = item.getStatus() == 2 ? R.mipmap.img_coupon_custom_disable : R.mipmap.img_coupon_custom_enable;
                break;
            }

            case 5://获客券
                break;

            default:
                couponBackResId = -1;
                break;
        }
        // Each view here is set in both branches, so a holder bound again keeps nothing from its
        // previous item.
        binding.ivGroupBuyFrame.setVisibility(hasGroupBuy ? View.VISIBLE : View.GONE);
        if (couponBackResId != -1) {
            binding.ivCoupon.setImageResource(couponBackResId);
            binding.ivCoupon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the row layout does not shift
            // when there is no background.
            binding.ivCoupon.setVisibility(View.INVISIBLE);
        }
        // Amount colors and background are set only for type 1; status 2 turns them gray and any
        // other status red.
        if (item.getCouponType() == 1) {
            if (item.getStatus() == 2) {
                int color = Color.parseColor("#999999");
                binding.tvAmount.setTextColor(color);
                binding.tvYuan.setTextColor(color);
                binding.llAmount.setBackgroundResource(R.drawable.bg_coupon_amount_disable);
            } else {
                int color = Color.parseColor("#E81414");
                binding.tvAmount.setTextColor(color);
                binding.tvYuan.setTextColor(color);
                binding.llAmount.setBackgroundResource(R.drawable.bg_coupon_amount);
            }
        }
        // Status 1 shows the sending panel and every other status shows the unsending panel, so
        // exactly one of them is visible.
        binding.llFuncSending.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.llFuncUnsending.setVisibility(item.getStatus() == 1 ? View.GONE : View.VISIBLE);

        binding.tvReEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponCreateEditContainerActivity.start(mContext, body);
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
                // The position is looked up when the button is clicked, not at bind time; indexOf
                // uses equals and gives -1 if the item is no longer in the list.
                CouponConfirmOfflineFragment.getInstance(body, getData().indexOf(item)).show(fragmentManager, "sdfs");
            }
        });
        binding.tvGroupSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the coupon id is passed, as a string; the first two arguments are empty
                // strings.
                MassMsgManagerActivity.start(mContext, "", "",  String.valueOf(item.getId()));
            }
        });
        binding.setData(item);
        int length = item.getAmountStr().length();
        int[] sizes = {0, 0, 4, 12};
        // The shrink is indexed by amount length: lengths 0 and 1 give 30dp, 2 gives 26dp, 3 gives
        // 18dp, and 4 or more give 14dp. For example, "100" has length 3, so it uses 30 - 12 =
        // 18dp.
        int diff = length >= sizes.length ? 16 : sizes[length];

        binding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30 - diff);
    }
}
