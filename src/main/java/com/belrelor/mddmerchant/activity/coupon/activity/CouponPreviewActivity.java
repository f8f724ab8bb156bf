/*
 * Shows a CouponCreateBody bound to the layout, either as a preview with a create button or
 * view-only. The two start methods launch it for a result with TYPE_ORIGINAL, and startViewOnly
 * launches it without one. The create button opens CouponConfirmDialogFragment, which calls back
 * into createCoupon through ActivityInterface. When a response arrives, createCoupon shows a
 * success dialog and, after 500 ms, sets RESULT_OK and finishes.
 */
package com.belrelor.mddmerchant.activity.coupon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.view.fragment.CouponConfirmDialogFragment;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityCouponPreviewBinding;
import com.belrelor.mddmerchant.entity.CouponCreateBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CouponPreviewActivity extends BaseDataBindingActivity<ActivityCouponPreviewBinding, ChatViewModel> implements CouponConfirmDialogFragment.ActivityInterface {

    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_TYPE = "type";
    /**
     * TYPE_ORIGINAL and TYPE_VIEW_ONLY are distinct markers compared in initStaticView; a missing
     * extra falls back to view-only.
     */
    public static final int TYPE_ORIGINAL = 36;
    public static final int TYPE_VIEW_ONLY = 43;
    private CouponCreateBody data;
    private int type;


    @Override
    protected void initIntentData(Intent intent) {
        data = intent.getParcelableExtra(EXTRA_DATA);
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_VIEW_ONLY);
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        mBinding.setData(data);
        // Any other type value leaves the button's visibility as the layout sets it.
        switch (type) {
            case TYPE_ORIGINAL:
                mBinding.tvInitCoupon.setVisibility(View.VISIBLE);
                break;
            case TYPE_VIEW_ONLY:
                mBinding.tvInitCoupon.setVisibility(View.GONE);
                break;
        }
        mBinding.tvInitCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time in milliseconds serves as the dialog's tag, giving each show a
                // new tag.
                CouponConfirmDialogFragment.getInstance(data)
                        .show(getSupportFragmentManager(), System.currentTimeMillis() + "");
            }
        });

        // shrink the amount text as the amount string gets longer
        int tvAmountWidth = data.getContentData().getAmountStr().length();
        // The text size is 30 minus the offset: lengths 0 and 1 give 30dp, 2 gives 26dp, 3 gives
        // 18dp, and 4 or more fall to the fixed 16 offset, giving 14dp.
        int[] dpOffsets = {0, 0, 4, 12};
        int textProgress = tvAmountWidth >= dpOffsets.length ? 16 : dpOffsets[tvAmountWidth];
        mBinding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30 - textProgress);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_preview;
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    public static void start(Activity activity, CouponCreateBody body, int requestCode) {
        Intent intent = new Intent(activity, CouponPreviewActivity.class);
        intent.putExtra(EXTRA_DATA, body);
        intent.putExtra(EXTRA_TYPE, TYPE_ORIGINAL);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, CouponCreateBody body, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CouponPreviewActivity.class);
        intent.putExtra(EXTRA_DATA, body);
        intent.putExtra(EXTRA_TYPE, TYPE_ORIGINAL);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startViewOnly(Context context, CouponCreateBody body) {
        Intent intent = new Intent(context, CouponPreviewActivity.class);
        intent.putExtra(EXTRA_DATA, body);
        intent.putExtra(EXTRA_TYPE, TYPE_VIEW_ONLY);
        context.startActivity(intent);
    }

    @Override
    public void createCoupon() {

        // A non-null response shows the success dialog and schedules the result; a null one does
        // nothing.
        mViewModel.createCoupon(data, this).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> response) {
                if(response != null) {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "操作成功～");
                    // The timer is observed on the main thread so setResult and finish run there;
                    // the caller's onActivityResult then sees RESULT_OK.
                    Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                    addDisposable(disposable);
                }
            }
        });

    }
}
