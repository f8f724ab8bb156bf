/*
 * Hosts the clerk-management screens as fragments in one activity, using the multi-fragment mode
 * of BaseDataBindingActivity with EmployeeViewModel. getContainerId tells the fragment helper
 * where to place the fragments, and the clerk list is placed first.
 */
package com.belrelor.mddmerchant.activity.employee;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.fragment.EmployeeListFragment;
import com.belrelor.mddmerchant.databinding.ActivityEmployeeManagerBinding;
import com.belrelor.mddmerchant.model.viewmodel.EmployeeViewModel;

/**
 * Clerk management: starts at the clerk list; adding a clerk, editing a clerk's permissions and
 * handing over the manager role are pushed as fragments on top.
 */
public class EmployeeManagerActivity extends BaseDataBindingActivity<ActivityEmployeeManagerBinding, EmployeeViewModel>
        implements MultiFragmentHelper.IClickToDestory {

    @Override
    protected Class<EmployeeViewModel> getViewModelClass() {
        return EmployeeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_manager;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        // Puts the clerk list in frame_layout_content as the root fragment.
        multiFragmentHelper.initFirstFragment(new EmployeeListFragment());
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

    /**
     * Finishes the whole activity, which closes every fragment it hosts at once.
     */
    @Override
    public void clickToDestory(View view) {
        finish();
    }

    /**
     * Needs no extras, since initIntentData reads none.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EmployeeManagerActivity.class));
    }
}
