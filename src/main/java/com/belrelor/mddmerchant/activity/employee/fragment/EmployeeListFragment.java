/*
 * Lists the merchant's employees in a paged pull-to-refresh list and leads to adding, editing,
 * deleting and confirming employees. Pages are loaded through getPage, which merges each page with
 * the rows already shown, posts the result to employeeListLiveData, and shows the loaded count
 * against a cap of 10 or 2 depending on DataUtil.isAuth. Reload requests from delete, retry and
 * refreshListLiveData all call refreshLayout.autoRefresh; the create and edit screens post
 * refreshListLiveData after a successful change. Row taps open EmployeeAuthorityEditFragment, the
 * add button opens EmployeeCreateFragment unless a cap is reached, and the ensure button opens
 * EmployeeManagerAuthorityChangeFragment.
 */
package com.belrelor.mddmerchant.activity.employee.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.EmployeeManagerActivity;
import com.belrelor.mddmerchant.activity.employee.adapter.EmployeeAdapter;
import com.belrelor.mddmerchant.activity.employee.entity.EmployeeData;
import com.belrelor.mddmerchant.databinding.FragmentEmployeeListBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.model.viewmodel.EmployeeViewModel;
import com.belrelor.mddmerchant.util.DataUtil;

public class EmployeeListFragment extends BaseDataBindingFragment<FragmentEmployeeListBinding, EmployeeViewModel> {

    /**
     * Holds the rows currently shown. Its data is read for the add and ensure checks and serves as
     * the base when later pages are merged.
     */
    private EmployeeAdapter employeeAdapter;

    @Override
    protected Class<EmployeeViewModel> getViewModelClass() {
        return EmployeeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_list;
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true));
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        employeeAdapter = new EmployeeAdapter();
        mBinding.refreshLayout.setAdapter(employeeAdapter);
        // Row callbacks: del asks for confirmation before deleting, and viewDetail opens the edit
        // screen for that row.
        employeeAdapter.setClickHelper(new EmployeeAdapter.ClickHelper() {
            @Override
            public void del(final EmployeeData item) {
                AlertDialogFragment.build(getChildFragmentManager())
                        .setTitle(getString(R.string.employee_delete))
                        .setContent(getString(R.string.employee_delete_tips))
                        .setOnConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewModel.delEmployee(getContext(), item.getBms_user_id()).observe(getFragment(), new Observer<Response<Object>>() {
                                            @Override
                                            public void onChanged(Response<Object> response) {
                                                // After a delete, the list reloads from the server
                                                // instead of removing the row locally.
                                                if (response.isSuccess()) {
                                                    CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(), "删除成功～");
                                                    mBinding.refreshLayout.autoRefresh();
                                                } else {
                                                    showErrorDialog(response.getMsg());
                                                }
                                            }
                                        });
                            }
                        }).show();
            }

            @Override
            public void viewDetail(EmployeeData data) {
                // The edit screen opens only when the host is a BaseDataBindingActivity; otherwise
                // the tap does nothing.
                if (getActivity() instanceof BaseDataBindingActivity) {
                    ((BaseDataBindingActivity) getActivity()).addFragment(EmployeeAuthorityEditFragment.newInstance(data));
                }
            }
        });

        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the status view to loading first, so the error screen is replaced while
                // the reload runs.
                mBinding.multipleStatusView.showLoading();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh refresh) {
                // A pull refresh always requests page 1, which getPage treats as replacing the
                // current rows.
                getPage(refresh, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh refresh, int pageNo) {
                getPage(refresh, pageNo);
            }
        });
        // Observed with the fragment itself as lifecycle owner. Any post from the create or edit
        // screen triggers a reload of this list.
        mViewModel.refreshListLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                mBinding.refreshLayout.autoRefresh();
            }
        });
        mBinding.frameAdd.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                // The cap depends on the account. With isAuth true the limit is 10. With isAuth
                // false the limit is 2, but only when contactBusiness is true; when both are false
                // no limit is checked. The count covers only rows loaded into the adapter, so for
                // example 10 loaded rows under isAuth block adding.
                if (DataUtil.isAuth() && employeeAdapter.getData().size() >= 10) {
                    CommonDialogUtil.showWarningInfoDialog(getChildFragmentManager(), getString(R.string.text_employee_add_limit_auth));
                } else if (!DataUtil.isAuth() && DataUtil.contactBusiness() && employeeAdapter.getData().size() >= 2) {
                    CommonDialogUtil.showWarningInfoDialog(getChildFragmentManager(), getString(R.string.text_employee_add_limit_claim));
                } else if (getActivity() instanceof EmployeeManagerActivity) {
                    ((EmployeeManagerActivity) getActivity()).addFragment(new EmployeeCreateFragment());
                }
            }
        });
        mBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one employee must be loaded before the authority change screen opens;
                // an empty list shows a warning instead.
                if (employeeAdapter.getData().size() < 1) {
                    CommonDialogUtil.showWarningInfoDialog(getChildFragmentManager(), getString(R.string.employee_add_limit_min));
                } else if (getActivity() instanceof EmployeeManagerActivity) {
                    ((EmployeeManagerActivity) getActivity()).addFragment(new EmployeeManagerAuthorityChangeFragment());
                }
            }
        });
    }

    /**
     * Loads one page. On success it builds the merged list, updates the count label, hands the
     * page to the refresh view and posts the rows. On failure it shows only the error state.
     */
    private void getPage(final CustomPullToRefresh refresh, final int pageNo) {
        mViewModel.getEmployeePage(getContext(), pageNo).observe(getFragment(), new Observer<Page<EmployeeData>>() {
            @Override
            public void onChanged(Page<EmployeeData> page) {
                if (page.isSuccess()) {
                    // Rows from earlier pages are kept when a later page arrives, so the count
                    // covers every loaded row. An empty first page shows "(0/N)". This is not a
                    // server total.
                    ArrayList<EmployeeData> all = new ArrayList<>();
                    // Page 1 starts from an empty list, dropping rows from an earlier load. Later
                    // pages start from the adapter's rows, so 20 shown plus 5 new gives 25.
                    if (pageNo != 1) {
                        all.addAll(employeeAdapter.getData());
                    }
                    // A null page body adds no rows rather than failing.
                    if (page.getData() != null) {
                        all.addAll(page.getData());
                    }
                    int size = all.size();
                    // The label shows the count against 10 when isAuth is true and against 2
                    // otherwise; for example, one loaded row under a non-auth account shows (1/2).
                    SpanUtils.with(mBinding.tvAdd)
                            .append("新增店员")
                            .append("（" + size + "/" + (DataUtil.isAuth() ? 10 : 2) + "）")
                            .setForegroundColor(Color.parseColor("#333333"))
                            .create();
                    mBinding.multipleStatusView.showContent();
                    refresh.setPage(page);
                    // The merged rows go out through employeeListLiveData rather than being set on
                    // the adapter here.
                    mViewModel.employeeListLiveData.postValue(all);
                } else {
                    // This error state is what the retry listener set up in initStaticView
                    // recovers from.
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    @Override
    protected void initTrendsView() {

    }
}
