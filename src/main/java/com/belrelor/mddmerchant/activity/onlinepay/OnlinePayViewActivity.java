/*
 * Hosts the online-pay list screen: initStaticView installs OnlinePayManagerFragment as the first
 * page in frame_layout_content. The fragment pushes further pages back through addFragment or
 * closes the screen through clickToDestory. No intent extras are read. Each return to this screen
 * from another activity goes through onRestart, which signals refreshListLiveData so whatever
 * observes it can reload the list with changes made while away.
 */
package com.belrelor.mddmerchant.activity.onlinepay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.onlinepay.fragment.OnlinePayManagerFragment;
import com.belrelor.mddmerchant.databinding.ActivityOnlinePayViewBinding;
import com.belrelor.mddmerchant.model.viewmodel.OnlinePayViewModel;

public class OnlinePayViewActivity extends
        BaseDataBindingActivity<ActivityOnlinePayViewBinding, OnlinePayViewModel> implements
        MultiFragmentHelper.IClickToDestory, OnlinePayManagerFragment.OnActivityInteract {

    @Override
    protected Class<OnlinePayViewModel> getViewModelClass() {
        return OnlinePayViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_pay_view;
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        multiFragmentHelper.initFirstFragment(new OnlinePayManagerFragment());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // postValue delivers on the main thread later, and a new Object each time makes every
        // restart a distinct value.
        mViewModel.refreshListLiveData.postValue(new Object());
    }

    @Override
    protected boolean isMultiFragment() {
        return true;
    }

    /**
     * Starts with a bare intent, matching the empty initIntentData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OnlinePayViewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void clickToDestory(View view) {
        finish();
    }

    @Override
    public void addFragment(BaseDataBindingFragment fragment) {
        multiFragmentHelper.addFragment(fragment);
    }

    @Override
    public int getContainerId() {
        return R.id.frame_layout_content;
    }
}
