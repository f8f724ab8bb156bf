/*
 * Statistics tab that lays out a fixed list of chart entries in llContent. Each ItemChartViewData
 * carries a title, a subtitle, a flag and a chart view type. ChartListAdapter is filled with these
 * entries and bound to llContent, along with a ChartViewGetDataListener built from the context,
 * the view lifecycle owner and the view model. The fragment itself loads nothing.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.adapter.ChartListAdapter;
import com.belrelor.mddmerchant.dataanalysis.mini.adapter.ChartViewGetDataListener;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentMiniDataStatisticsBinding;
import com.belrelor.mddmerchant.entity.ItemChartViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 小程序数据统计
 */

public class MiniDataStatisticsFragment extends BaseDataBindingFragment<FragmentMiniDataStatisticsBinding, MiniDataAnalysisViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mini_data_statistics;
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    public static MiniDataStatisticsFragment newInstance() {
        Bundle args = new Bundle();
        MiniDataStatisticsFragment fragment = new MiniDataStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Period labels for today, this week and this month. Only the first is used, in the order
        // chart title.
        String[] chartTypes = { getContext().getString(R.string.data_statistics_today)
                        , getContext().getString(R.string.data_statistics_this_week)
                        , getContext().getString(R.string.data_statistics_this_month)};

        ChartListAdapter adapter = new ChartListAdapter();

        // the last argument is the chart view type
        List<ItemChartViewData> datas = new ArrayList<>();
        // Several entries share a view type; for example, 524 appears three times, each time with
        // an empty subtitle.
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_order_main_title), "", false, 524));
        // The only entry with the flag set to true. Its title is formatted with the today label
        // from chartTypes[0].
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_order_title, chartTypes[0])
                , getString(R.string.data_statistics_total_order, ""), true, 763));
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_flow), "", false, 524));
        // Subtitles are format strings filled with an empty string, so the placeholder is replaced
        // by nothing when the entry is created.
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_register_title)
                , getString(R.string.data_statistics_total_register, ""), false, 818));
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_bind_title)
                , getString(R.string.data_statistics_total_bind, ""), false, 785));
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_visit_title)
                , getString(R.string.data_statistics_total_visit, ""), false, 773));
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_place_order_title)
                , getString(R.string.data_statistics_total_place_order, ""), false, 261));
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_pay_title)
                , getString(R.string.data_statistics_total_pay, ""), false, 963));
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_conversion_rate_title)
                , "", false, 749));
        // These two entries share a title but carry different view types.
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_commodity_data_title)
                , "", false, 524));
        datas.add(new ItemChartViewData(getString(R.string.data_statistics_commodity_data_title)
                , "", false, 722));

        // Set before the data list and the view group, so the listener is in place before
        // setupWithViewGroup runs. getViewLifecycleOwner ties any observation to this fragment's
        // view rather than to the fragment itself.
        adapter.setGetDataListener(new ChartViewGetDataListener(getContext(), getViewLifecycleOwner(), mViewModel));
        adapter.setmDataList(datas);
        adapter.setupWithViewGroup(mBinding.llContent);

    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initTrendsView() {

    }


}
