/*
 * Profile screen that shows the current user's info and turns each menu row into a navigation
 * action. initStaticView observes MineViewModel's user info into the binding and attaches
 * debounced click listeners to every row. Some rows check a condition first and show a toast
 * instead of navigating: the service row needs ServiceSPRepository.IsWork to be true, and the
 * short-message and quick-access rows are refused for the clerk role. Logout goes through an
 * AlertDialogFragment whose confirm action clears stored data and returns to the login screen.
 */
package com.belrelor.mddmerchant.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.AccountInfoActivity;
import com.belrelor.mddmerchant.activity.FeedbackAllActivity;
import com.belrelor.mddmerchant.activity.MyServiceActivity;
import com.belrelor.mddmerchant.activity.PersonalInfoActivity;
import com.belrelor.mddmerchant.activity.QuickAccessSettingActivity;
import com.belrelor.mddmerchant.activity.ServiceInfoActivity;
import com.belrelor.mddmerchant.activity.ShortMsgSettingActivity;
import com.belrelor.mddmerchant.activity.WebActivity;
import com.belrelor.mddmerchant.activity.setting.AboutActivity;
import com.belrelor.mddmerchant.databinding.FragmentMineBinding;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.storage.ServiceSPRepository;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MineFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MineFragment extends BaseDataBindingFragment<FragmentMineBinding, MineViewModel> {

    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; it exists only so the fragment is created the same way as the
     * others.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // even if the fragment itself survives.
        mViewModel.getUserInfo().observe(getViewLifecycleOwner(),
                appUserInfo -> {
                    mBinding.setUserInfo(appUserInfo);
        });
        // The no-argument listener uses the library's default debounce settings, while the other
        // rows pass (false, 2000): a 2000 ms window that applies to that view alone.
        mBinding.ivSetting.setOnClickListener(new OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                PersonalInfoActivity.start(getContext());
            }
        });

        // The user-info block and the settings icon both open PersonalInfoActivity.
        mBinding.consLayoutUserInfo.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                PersonalInfoActivity.start(getContext());
            }
        });

        mBinding.llAccountInfo.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                //账户信息
                AccountInfoActivity.start(getContext());
            }
        });

        mBinding.llMyService.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                //我的服务
                if ( !ServiceSPRepository.IsWork.get()){
                    CommonMsgToast.showShort(getString(R.string.tips_service_not_work));
                    return;
                }
                MyServiceActivity.start(getContext());
            }
        });

        mBinding.llFeedback.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                //我要吐槽
                FeedbackAllActivity.start(getContext());
            }
        });

        mBinding.llShortMsg.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                // Clerks get the same "not available" toast here and on the quick-access row.
                if (DataUtil.isClerkRole()){
                    CommonMsgToast.showShort(getString(R.string.tips_clerk_notwork_func));
                    return;
                }
                //短信提示设置
                ShortMsgSettingActivity.start(getContext());
            }
        });

        mBinding.llQuickAccess.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                //快捷接入设置
                if (DataUtil.isClerkRole()){
                    CommonMsgToast.showShort(getString(R.string.tips_clerk_notwork_func));
                    return;
                }
                QuickAccessSettingActivity.start(getContext());
            }
        });

        mBinding.llContractCustomerService.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                //联系客服
                ServiceInfoActivity.start(getContext());
            }
        });

        mBinding.llUseGuide.setOnClickListener(new OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //使用帮助
                WebActivity.start(getContext(), getString(R.string.label_console_system_guide), "https://w.example/dsp_wx_pages/#/bus/first");
            }
        });

        mBinding.llAboutUs.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                //关于我们
                AboutActivity.startFromAll(getContext());
            }
        });

        mBinding.tvLogout.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                // Only a title is set, so both buttons keep their defaults and cancel simply
                // closes the dialog.
                new AlertDialogFragment.Builder(getParentFragmentManager())
                        .setTitle(getString(R.string.tips_logout))
                        .setOnConfirmClickListener(view -> {
                            // Local logout data is removed before navigating, so the login screen
                            // starts from a cleared state.
                            BeanHelper.removeLogoutData2();
                            BeanHelper.backToLoginAndRegisterActivity(getContext());
                        })
                        .show();
            }
        });
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        // Must match the FragmentMineBinding type parameter, since mBinding's fields come from
        // this layout.
        return R.layout.fragment_mine;
    }
}
