/*
 * Previews a CouponCreateBody passed in an Intent extra and, after the user confirms, creates the
 * coupon through ChatViewModel. start launches it for a result. The data read in initIntentData is
 * bound to the layout and used to build the confirmation dialog in initStaticView, so
 * initStaticView relies on initIntentData having been called first. The dialog calls back
 * createCoupon. On a non-null response the activity shows a success message, waits 500 ms,
 * dismisses the dialog, sets RESULT_OK and finishes.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.view.fragment.CouponConfirmDialogFragment;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityCouponPreviewBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponPreviewActivity extends BaseDataBindingActivity<ActivityCouponPreviewBinding, ChatViewModel> implements CouponConfirmDialogFragment.ActivityInterface {


    /**
     * Extra key shared by start, which writes it, and initIntentData, which reads it.
     */
    public static final String EXTRA_DATA = "data";
    private CouponCreateBody data;
    private CouponConfirmDialogFragment dialogFragment;

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_preview;
    }

    @Override
    protected void initIntentData(Intent intent) {
        data = intent.getParcelableExtra(EXTRA_DATA);
    }


    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        mBinding.setData(data);
        // The dialog is built once from data, and the same instance is shown on every click.
        dialogFragment = CouponConfirmDialogFragment.getInstance(data);
        mBinding.tvInitCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogFragment.show(getSupportFragmentManager(), "fff");
            }
        });
    }


    /**
     * The caller receives RESULT_OK with this requestCode only after a successful create; the
     * extra carries the body as a Parcelable.
     */
    public static void start(AppCompatActivity activity, CouponCreateBody data, int requestCode) {
        Intent intent = new Intent(activity, CouponPreviewActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void createCoupon() {
        mViewModel.createCoupon(data, this).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> objectResponse) {
                // A null response shows nothing and leaves the dialog open, so the user can
                // confirm again.
                if (objectResponse != null) {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "操作成功～");
                    // The timer is observed on the main thread, so dismiss, setResult and finish
                    // run on the UI thread.
                    Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    dialogFragment.dismiss();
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
