/*
 * Screen listing third-party data sources to authorize. Neither source entry does more than show a
 * short notice that the user data analysis feature is still being completed, and the screen loads
 * no data.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;
import android.view.View;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentAuthorizeDataBinding;

/**
 * 授权第三方数据
 */
public class AuthorizeDataFragment extends BaseDataBindingFragment<FragmentAuthorizeDataBinding, MiniDataAnalysisViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authorize_data;
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    /**
     * The argument Bundle is empty, so no parameters are passed in.
     */
    public static AuthorizeDataFragment newInstance() {
        Bundle args = new Bundle();
        AuthorizeDataFragment fragment = new AuthorizeDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Each click only shows the toast. The two listeners carry identical text, so any change
        // to the wording must be made in both.
        mBinding.llTiktok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMsgToast.showShort("用户数据分析功能正在完善，敬请期待");
            }
        });
        mBinding.llMeituan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMsgToast.showShort("用户数据分析功能正在完善，敬请期待");
            }
        });
    }

    /**
     * Nothing to load or observe, because this screen has no data-driven state.
     */
    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initTrendsView() {

    }
}
