/*
 * Shows one coupon in read-only detail form. The launch intent delivers a parcelled BmsCouponWrap,
 * which is flagged for detail display and bound to the layout. The code view and the use button
 * are hidden, and the amount's text size is chosen by its length. The business avatar is loaded
 * with a circular crop.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.viewmodel.ChatCouponViewModel;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivityCouponDetailBinding;
import com.belrelor.mddmerchant.entity.coupon.BmsCouponWrap;

public class CouponDetailActivity extends BaseDataBindingActivity<ActivityCouponDetailBinding, ChatCouponViewModel> {
    public static final String EXTRA_DATA = "data";
    private BmsCouponWrap data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected Class<ChatCouponViewModel> getViewModelClass() {
        return ChatCouponViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // The coupon from the intent is set to detail mode on the same object that initStaticView
        // passes to the binding.
        data = intent.getParcelableExtra(EXTRA_DATA);
        data.setDetailShow(true);
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        mBinding.setData(data);
        mBinding.cvCode.setVisibility(View.GONE);
        // Posting to the root view hides the use button after the work already queued on the UI
        // thread, rather than at once.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mBinding.layoutHead.tvUse.setVisibility(View.GONE);
            }
        });
        int length = data.getAmountStr().length();
        // The index is the amount's length for lengths 0 to 3, so an empty amount also gets 30dp.
        // Lengths over 3 skip the array and use a fixed 16.
        int[] sizePair = {0, 0, 4, 12};
        // The size is 30dp minus a step based on the amount's length: 1 char gives 30dp, 2 gives
        // 26dp, 3 gives 18dp, 4 or more gives 14dp.
        mBinding.layoutHead.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30 - (length > 3 ? 16 : sizePair[length]));
        // A businessId of 0 shows the launcher icon. Any other value loads the real business's
        // logo, with a default business image as the placeholder.
        Glide.with(this).load(data.getBmsBusinessCoupon().getBusinessId() == 0 ? R.mipmap.ic_launcher : data.getBusinessReal().getLogoUrl()).apply(new RequestOptions().transforms(new CircleCrop()).placeholder(R.mipmap.ic_business_default)).into(mBinding.layoutHead.ivAvatarBusiness);
    }

    public static void start(Context context, BmsCouponWrap data) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }
}
