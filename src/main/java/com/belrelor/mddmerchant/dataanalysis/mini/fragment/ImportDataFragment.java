/*
 * Screen about data import. Its only action hands off to BeanHelper.contactService when the
 * contact-service text is tapped.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;
import android.view.View;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentImportDataBinding;
import com.belrelor.mddmerchant.helper.BeanHelper;

/**
 * 导入数据
 */
public class ImportDataFragment extends BaseDataBindingFragment<FragmentImportDataBinding, MiniDataAnalysisViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_import_data;
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    /**
     * No arguments are set. The empty Bundle keeps the same factory shape as the sibling screens.
     */
    public static ImportDataFragment newInstance() {
        Bundle args = new Bundle();
        ImportDataFragment fragment = new ImportDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Nothing is imported here. The click leaves the work to the shared contact-service helper
        // and does not depend on fragment state.
        mBinding.tvContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanHelper.contactService();
            }
        });
    }

    /**
     * No data load or observers are needed.
     */
    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initTrendsView() {

    }
}
