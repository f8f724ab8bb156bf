/*
 * Hosts the order center screen, bound to activity_order_manager and OrderViewModel, and shows its
 * pages as fragments through the base class's multiFragmentHelper. The summary fragment is placed
 * first when the static view is built. Later fragments arrive through addFragment, which the
 * activity overrides and forwards to the same helper. clickToDestory closes the whole screen, and
 * the back key hides the soft keyboard before the default back handling runs.
 */
package com.belrelor.mddmerchant.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.fragment.OrderListFragment;
import com.belrelor.mddmerchant.activity.order.fragment.OrderSumFragment;
import com.belrelor.mddmerchant.databinding.ActivityOrderManagerBinding;
import com.belrelor.mddmerchant.model.viewmodel.OrderViewModel;

/**
 * 订单中心 Activity
 */
public class OrderManagerActivity extends BaseDataBindingActivity<ActivityOrderManagerBinding, OrderViewModel> implements MultiFragmentHelper.IClickToDestory, OrderSumFragment.OnActivityInteract, OrderListFragment.OnActivityInteract {

    /**
     * No extras are read, which matches start, which launches the activity with an empty Intent.
     */
    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    protected boolean isLayoutToStatusBar() {
        return true;
    }

    /**
     * Seeds the helper with OrderSumFragment as the first page. Every later page is added on top
     * of it through addFragment.
     */
    @Override
    protected void initStaticView() {
        multiFragmentHelper.initFirstFragment(OrderSumFragment.newInstance());
    }

    @Override
    protected void initTrendsView() {
    }

    @Override
    public void clickToDestory(View v) {
        finish();
    }

    /**
     * Returning true declares this activity as multi-fragment. getContainerId then names the
     * frame_layout_content view that the fragment pages belong to.
     */
    @Override
    protected boolean isMultiFragment() {
        return true;
    }

    @Override
    public int getContainerId() {
        return R.id.frame_layout_content;
    }

    @Override
    public void addFragment(BaseDataBindingFragment fragment) {
        multiFragmentHelper.addFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the default back handling, so it is not left open once the
        // current page or the activity goes away.
        KeyboardUtils.hideSoftInput(this);
        super.onBackPressed();
    }

    /**
     * Starts the screen without extras, so callers only need a Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderManagerActivity.class));
    }

}
