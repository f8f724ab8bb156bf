/*
 * Declares a screen bound to activity_crop_image with a MachinePosterViewModel. Every setup hook
 * is empty, so the layout is shown as inflated.
 */
package com.belrelor.mddmerchant.activity.imgedit;

import android.content.Intent;

import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivityCropImageBinding;
import com.belrelor.mddmerchant.model.viewmodel.MachinePosterViewModel;

public class CropImageActivity extends BaseDataBindingActivity<ActivityCropImageBinding, MachinePosterViewModel> {
    @Override
    protected Class<MachinePosterViewModel> getViewModelClass() {
        return MachinePosterViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop_image;
    }

    /**
     * No extras are read, so callers need not pass any.
     */
    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {

    }

    @Override
    protected void initTrendsView() {

    }
}
