/*
 * Loads one write-off record by its id and shows it. initTrendsView shows loading and observes the
 * detail request. Success binds the record through showDetail and shows content; anything else
 * shows an error whose retry runs the load again. showDetail decides which cards appear, downloads
 * the long picture when there is one and sizes it to the view width, and loads rich text into a
 * web view.
 */
package com.belrelor.mddmerchant.activity.writeoff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.utils.ImageDownloader;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivityWriteOffLogDetailBinding;
import com.belrelor.mddmerchant.entity.WriteOffLogDetail;
import com.belrelor.mddmerchant.model.viewmodel.WriteOffViewModel;

/**
 * Detail of one write-off record (opened from the write-off log).
 */
public class WriteOffLogDetailActivity extends BaseDataBindingActivity<ActivityWriteOffLogDetailBinding, WriteOffViewModel> {

    private static final String EXTRA_VER_RECORD_ID = "verRecordId";

    /**
     * Record id from the intent; 0 when the extra is missing.
     */
    private int verRecordId;

    public static void start(Context context, int verRecordId) {
        Intent intent = new Intent(context, WriteOffLogDetailActivity.class);
        intent.putExtra(EXTRA_VER_RECORD_ID, verRecordId);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        verRecordId = intent.getIntExtra(EXTRA_VER_RECORD_ID, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_log_detail;
    }

    @Override
    protected Class<WriteOffViewModel> getViewModelClass() {
        return WriteOffViewModel.class;
    }

    @Override
    protected void initStaticView() {
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
    }

    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        mViewModel.getWriteOffLogDetail(verRecordId, this).observe(this, new Observer<Response<WriteOffLogDetail>>() {
            @Override
            public void onChanged(Response<WriteOffLogDetail> response) {
                if (response != null && response.isSuccess() && response.getData() != null) {
                    showDetail(response.getData());
                    mBinding.multipleStatusView.showContent();
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    private void showDetail(WriteOffLogDetail detail) {
        mBinding.setData(detail);
        // Called after binding, so the food list's expand button matches the new content.
        mBinding.llFood.setupExpandCollapseButton();
        // The food card hides when the coupon content is empty.
        mBinding.cvFood.setVisibility(TextUtils.isEmpty(detail.getCouponContent()) ? View.GONE : View.VISIBLE);
        // The description is either a long picture or rich text; the card hides when there is
        // neither.
        boolean hasImage = !TextUtils.isEmpty(detail.getLongImageUrl());
        boolean hasRich = !TextUtils.isEmpty(detail.getRichText());
        mBinding.longImageView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            // The download is observed with this activity's lifecycle, so its result is not
            // delivered after the activity is destroyed.
            ImageDownloader.downloadSingleImage(this, detail.getLongImageUrl()).observe(this, new Observer<Response<Bitmap>>() {
                @Override
                public void onChanged(Response<Bitmap> bitmapResponse) {
                    if (bitmapResponse != null && bitmapResponse.isSuccess() && bitmapResponse.getData() != null) {
                        Bitmap bitmap = bitmapResponse.getData();
                        // Full width, height kept in the picture's aspect ratio.
                        int width = mBinding.longImageView.getWidth();
                        // Resizes only when the view has been laid out and the bitmap has a width,
                        // which also avoids dividing by zero. Otherwise the current height stays.
                        if (width > 0 && bitmap.getWidth() > 0) {
                            ViewGroup.LayoutParams params = mBinding.longImageView.getLayoutParams();
                            // Widened to long so width times height cannot overflow int. For
                            // example, width 1080 with a 750 by 3000 bitmap gives 1080 * 3000 /
                            // 750 = 4320.
                            params.height = (int) ((long) width * bitmap.getHeight() / bitmap.getWidth());
                            mBinding.longImageView.setLayoutParams(params);
                        }
                        mBinding.longImageView.setImage(bitmap);
                    }
                }
            });
        }
        mBinding.flRich.setVisibility(hasRich ? View.VISIBLE : View.GONE);
        if (hasRich) {
            // The HTML is loaded from the string as UTF-8 with no base URL.
            mBinding.webView.loadDataWithBaseURL(null, detail.getRichText(), "text/html", "utf-8", null);
        }
        // The outer card shows when either form is present.
        mBinding.cvImg.setVisibility(hasImage || hasRich ? View.VISIBLE : View.GONE);
    }
}
