/*
 * Shows the signed-in user's account details and offers a link to the password change screen. The
 * layout's userInfo variable is bound to the user info LiveData from MineViewModel, and start
 * opens the screen.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivityAccountInfoBinding;
import com.belrelor.mddmerchant.entity.AppUserInfo;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;

public class AccountInfoActivity extends BaseDataBindingActivity<ActivityAccountInfoBinding, MineViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        // The activity is the lifecycle owner, so the binding gets each new AppUserInfo while the
        // screen is active and observation ends when it is destroyed.
        mViewModel.getUserInfo().observe(getActivity(), new Observer<AppUserInfo>() {
            @Override
            public void onChanged(AppUserInfo appUserInfo) {
                mBinding.setUserInfo(appUserInfo);
            }
        });
        // The first argument is false, so the debounce applies to this view alone. Taps within
        // 1000 ms of an accepted tap are ignored, so ModifyPwdActivity is not opened twice.
        mBinding.llModifyPwd.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
            @Override
            public void onDebouncingClick(View v) {
                ModifyPwdActivity.start(getActivity());
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountInfoActivity.class);
        context.startActivity(intent);
    }
}
