/*
 * Top-level data-analysis screen with two tabs, statistics and users, shown one at a time in
 * frame_layout_content through the child fragment manager. Tab views, tags and the factory in
 * getNewFragmentByTag are linked by index: selecting position N shows tags[N], and the helper asks
 * the factory for that fragment. The header's right image opens DataManagerActivity.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.utils.SelectViewUtils;
import com.belrelor.chatlib.base.utils.SingleFragmentShowHelper;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.activity.DataManagerActivity;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentMiniDataAnalysisMainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 小程序数据分析
 */

public class MiniDataAnalysisMainFragment extends BaseDataBindingFragment<FragmentMiniDataAnalysisMainBinding, MiniDataAnalysisViewModel> {
    /**
     * Tags identify the two child fragments to the show helper. The factory switch below must use
     * the same strings.
     */
    private static final String TAG_DATA_FRAG = "dataFrag";
    private static final String TAG_USER_FRAG = "userFrag";

    private SingleFragmentShowHelper singleFragmentShowHelper;
    /**
     * The order must match tabViews: index 0 is tvData and index 1 is tvUser.
     */
    private String[] tags = {TAG_DATA_FRAG, TAG_USER_FRAG};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mini_data_analysis_main;
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    public static MiniDataAnalysisMainFragment newInstance() {
        Bundle args = new Bundle();
        MiniDataAnalysisMainFragment fragment = new MiniDataAnalysisMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        List<View> tabViews = new ArrayList<>(2);
        tabViews.add(mBinding.tvData);
        tabViews.add(mBinding.tvUser);
        singleFragmentShowHelper = new SingleFragmentShowHelper(getChildFragmentManager(), R.id.frame_layout_content) {
            @Override
            public Fragment getNewFragmentByTag(String tag) {
                switch (tag) {
                    case TAG_DATA_FRAG:
                        return MiniDataStatisticsFragment.newInstance();
                    case TAG_USER_FRAG:
                        return MiniUserAnalysisFragment.newInstance();
                }
                return MiniUserAnalysisFragment.newInstance();
            }
        };
        // Index 0 is selected at setup. The listener maps the chosen position straight into tags,
        // so adding a tab means adding a view and a tag together.
        SelectViewUtils.setupSingleSelectedViews(tabViews, 0).setListener(new SelectViewUtils.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(int position) {
                singleFragmentShowHelper.showFragment(tags[position]);
            }
        });
        // Shows the statistics fragment so the content matches the tab selected above.
        singleFragmentShowHelper.showFragment(tags[0]);
        // Debounced by 1000 ms, so repeated taps within that window do not start the activity
        // twice.
        mBinding.header.setOnRightImgClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
            @Override
            public void onDebouncingClick(View v) {
                DataManagerActivity.start(getContext());
            }
        });
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initTrendsView() {

    }

    public void toDataManager(View view) {

    }

}
