/*
 * Shows the create/edit form for one OnlinePayItem inside a multi-fragment container. start() puts
 * the item under EXTRA_DATA, initIntentData reads it back into data, and initStaticView passes it
 * to OnlinePayCreateEditFragment.newInstance as the first page, so initIntentData has to run
 * before initStaticView. After that the fragment drives navigation through the OnActivityInteract
 * callbacks: addFragment pushes further pages into frame_layout_content through
 * multiFragmentHelper, and clickToDestory closes the screen.
 */
package com.belrelor.mddmerchant.activity.onlinepay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem;
import com.belrelor.mddmerchant.activity.onlinepay.fragment.OnlinePayCreateEditFragment;
import com.belrelor.mddmerchant.databinding.ActivityOnlinePayCreateEditBinding;
import com.belrelor.mddmerchant.model.viewmodel.OnlinePayViewModel;

public class OnlinePayCreateEditActivity extends
        BaseDataBindingActivity<ActivityOnlinePayCreateEditBinding, OnlinePayViewModel> implements
        OnlinePayCreateEditFragment.OnActivityInteract, MultiFragmentHelper.IClickToDestory {
    /**
     * Key shared by start and initIntentData; the two must use the same string or the item is
     * lost.
     */
    private static final String EXTRA_DATA = "data";
    /**
     * Stays null when the screen is started with a null item, and that null is passed on to
     * newInstance.
     */
    private OnlinePayItem data;

    @Override
    protected Class<OnlinePayViewModel> getViewModelClass() {
        return OnlinePayViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_pay_create_edit;
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initIntentData(Intent intent) {
        data = intent.getParcelableExtra(EXTRA_DATA);
    }

    @Override
    protected void initStaticView() {
        multiFragmentHelper.initFirstFragment(OnlinePayCreateEditFragment.newInstance(data));
    }

    @Override
    protected boolean isMultiFragment() {
        return true;
    }

    /**
     * The item must be Parcelable to travel in the intent; pass null to open the form with no
     * item.
     */
    public static void start(Context context, OnlinePayItem data) {
        Intent intent = new Intent(context, OnlinePayCreateEditActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }

    @Override
    public void clickToDestory(View view) {
        finish();
    }

    @Override
    public void addFragment(BaseDataBindingFragment fragment) {
        // Container id comes from getContainerId below.
        multiFragmentHelper.addFragment(fragment);
    }

    @Override
    public int getContainerId() {
        return R.id.frame_layout_content;
    }
}
