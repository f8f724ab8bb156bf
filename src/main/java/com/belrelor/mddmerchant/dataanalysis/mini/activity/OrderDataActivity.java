/*
 * Hosts the order data list as a fragment container: initStaticView gives a new
 * OrderDataListFragment to the inherited multiFragmentHelper as the first fragment, and
 * getContainerId names the content frame that holds it. start opens the screen with a plain
 * intent, so initIntentData has nothing to read, and clickToDestory finishes the whole activity.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.OrderDataListFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.ActivityOrderDataBinding;

public class OrderDataActivity extends BaseDataBindingActivity<ActivityOrderDataBinding, MiniDataAnalysisViewModel> implements MultiFragmentHelper.IClickToDestory {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_data;
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        // This is the only place a fragment is chosen, so the order list is always the first one
        // shown.
        multiFragmentHelper.initFirstFragment(OrderDataListFragment.newInstance());
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected boolean isMultiFragment() {
        return true;
    }

    @Override
    public int getContainerId() {
        return R.id.frame_layout_content;
    }

    @Override
    public void clickToDestory(View view) {
        finish();
    }

    public static void start(Context context) {
        // Nothing is put on the intent, which is why initIntentData does nothing.
        Intent intent = new Intent(context, OrderDataActivity.class);
        context.startActivity(intent);
    }
}
