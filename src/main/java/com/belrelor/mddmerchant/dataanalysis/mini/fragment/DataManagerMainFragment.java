/*
 * Entry screen for data management with two actions. One pushes ImportDataFragment and the other
 * pushes AuthorizeDataFragment onto the hosting activity through addFragment. The fragment keeps
 * no state and loads no data, so its whole job is this navigation.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;
import android.view.View;

import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentDataManagerMainBinding;

/**
 * 数据管理
 */
public class DataManagerMainFragment extends BaseDataBindingFragment<FragmentDataManagerMainBinding, MiniDataAnalysisViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_manager_main;
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    /**
     * Created with an empty argument Bundle, like the screens it opens.
     */
    public static DataManagerMainFragment newInstance() {
        Bundle args = new Bundle();
        DataManagerMainFragment fragment = new DataManagerMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        mBinding.tvImportData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof test also covers a detached fragment: getActivity() then returns
                // null and instanceof is false. In either case the click does nothing.
                if (getActivity() instanceof BaseDataBindingActivity) {
                    ((BaseDataBindingActivity) getActivity()).addFragment(ImportDataFragment.newInstance());
                }
            }
        });
        // Same pattern as above, opening the authorize screen. A new fragment instance is made on
        // every click.
        mBinding.tvAuthorizeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof BaseDataBindingActivity) {
                    ((BaseDataBindingActivity) getActivity()).addFragment(AuthorizeDataFragment.newInstance());
                }
            }
        });
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initTrendsView() {

    }
}
