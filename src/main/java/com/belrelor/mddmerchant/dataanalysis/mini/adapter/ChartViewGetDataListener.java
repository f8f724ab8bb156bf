/*
 * Loads and shows the data behind the statistics chart, conversion-rate and commodity cards. Each
 * onGet method starts the first load for a card and wires its tab bar and retry button to load
 * again. A tab position from 0 to 2 picks both the period code sent to MiniDataAnalysisViewModel,
 * through statisticsTypes, and the slot in the card's ItemChartViewData arrays that caches the
 * result for that period. Every success callback writes its slot whatever tab is showing. Views
 * are only touched while the requested tab is still the selected one, so a slow reply cannot
 * overwrite a newer tab.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.core.view.widget.TabLayout;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.activity.OrderDataActivity;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsChartItemBinding;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsChartPagerItemBinding;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsCommodityBinding;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsConversionRateBinding;
import com.belrelor.mddmerchant.entity.AnalysisData;
import com.belrelor.mddmerchant.entity.Commodity;
import com.belrelor.mddmerchant.entity.ConversionRate;
import com.belrelor.mddmerchant.entity.ItemChartViewData;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements the adapter's listener interface: each onGet method receives a card binding plus the
 * ItemChartViewData whose per-tab arrays act as the cache for that card.
 */
public class ChartViewGetDataListener implements ChartListAdapter.OnViewGetDataListener {
    /**
     * Tab labels indexed by tab position, used only to fill the type 763 chart title; built in
     * init from string resources of the stored context.
     */
    private String[] tabStrs;
    /**
     * Maps tab position to the period code sent to the view model, e.g. position 1 sends "2";
     * every tab position used with it must be 0 to 2 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] statisticsTypes;

    /**
     * getContext, getActivity and getViewLifecycleOwner only return the constructor's arguments;
     * getActivity yields the same Context, not an Activity.
     */
    private Context getContext() {
        return this.context;
    }

    private Context context;
    private LifecycleOwner owner;

    private Context getActivity() {
        return context;
    }


    private LifecycleOwner getViewLifecycleOwner() {
        return owner;
    }

    /**
     * Performs every request for all card kinds; each call's result is observed with the stored
     * lifecycle owner.
     */
    private MiniDataAnalysisViewModel mViewModel;

    /**
     * Formats a resource string that takes a single string argument, such as the chart title with
     * a period label.
     */
    private String getString(int resId, String value) {
        return context.getString(resId, value);
    }

    private CharSequence getText(int resId) {
        return context.getText(resId);
    }

    /**
     * init runs inside the constructor, so tabStrs and statisticsTypes are filled before any onGet
     * method can index them.
     */
    public ChartViewGetDataListener(Context context, LifecycleOwner owner, MiniDataAnalysisViewModel mViewModel) {
        this.context = context;
        this.owner = owner;
        this.mViewModel = mViewModel;
        init();
    }

    private void init() {
        tabStrs = new String[]{
                getContext().getString(R.string.data_statistics_today),
                getContext().getString(R.string.data_statistics_this_week),
                getContext().getString(R.string.data_statistics_this_month)
        };
        statisticsTypes = new int[]{1, 2, 3};//1:今日 2:本周 3:本月
    }


    /**
     * 获取图表数据
     */
    @Override
    public void onGetChartData(LayoutDataStatisticsChartItemBinding binding, ItemChartViewData data) {
        // Type 763 draws with chart style 1 and every other type with style 2; the value is
        // captured once and reused by every later tab switch and retry.
        int chartType;
        switch (data.getType()) {
            case 763:
                chartType = 1;
                break;
            default:
                chartType = 2;
                break;
        }
        // The first load always requests tab 0 with period code "1", whatever tab is selected at
        // bind time.
        getData(binding, data, chartType, statisticsTypes[0] + "", 0);
        int finalChartType = chartType;
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only type 763 has a period-dependent title, e.g. selecting position 2 fills the
                // title format with tabStrs[2].
                if (data.getType() == 763) {
                    binding.tvChartTitle.setText(getString(R.string.data_statistics_order_title, tabStrs[position]));
                }

                // A null slot means this period has no successful reply yet, so it is fetched;
                // otherwise the chart, header and total are redrawn from the cached AnalysisData
                // with no request.
                AnalysisData analysisData = data.getAnalysisDataList()[position];
                if (analysisData == null) {
                    getData(binding, data, finalChartType, statisticsTypes[position] + "", position);
                } else {
                    binding.statusView.showContent();
                    binding.cv.setData(analysisData.getGraphData(), finalChartType);
                    // The header reads the chart's data after setData, so it must run after the
                    // chart is filled or it would show the previous period.
                    binding.chartHeaderView.setData(binding.cv.getmData());
                    setupTotalTitle(analysisData, data, binding);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Retry reloads the currently selected tab; that position chooses both the period code and
        // the cache slot.
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(binding, data, finalChartType, statisticsTypes[binding.tabLayout.getSelectedTabPosition()] + "", binding.tabLayout.getSelectedTabPosition());
            }
        });
        //查看明细
        binding.tvViewDetail.setOnClickListener(v -> {
            OrderDataActivity.start(context);
        });
    }

    /**
     * Same flow as the overload above for the pager card binding, without the detail link; it
     * calls the pager overloads of getData and setupTotalTitle.
     */
    public void onGetChartData(LayoutDataStatisticsChartPagerItemBinding binding, ItemChartViewData data) {
        int chartType;
        switch (data.getType()) {
            case 763:
                chartType = 1;
                break;
            default:
                chartType = 2;
                break;
        }
        getData(binding, data, chartType, statisticsTypes[0] + "", 0);
        int finalChartType = chartType;
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (data.getType() == 763) {
                    binding.tvChartTitle.setText(getString(R.string.data_statistics_order_title, tabStrs[position]));
                }

                AnalysisData analysisData = data.getAnalysisDataList()[position];
                if (analysisData == null) {
                    getData(binding, data, finalChartType, statisticsTypes[position] + "", position);
                } else {
                    binding.statusView.showContent();
                    binding.cv.setData(analysisData.getGraphData(), finalChartType);
                    binding.chartHeaderView.setData(binding.cv.getmData());
                    setupTotalTitle(analysisData, data, binding);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(binding, data, finalChartType, statisticsTypes[binding.tabLayout.getSelectedTabPosition()] + "", binding.tabLayout.getSelectedTabPosition());
            }
        });
    }

    @Override
    public void onGetConversionRateData(LayoutDataStatisticsConversionRateBinding binding, ItemChartViewData data) {
        // Unlike the chart cards, the first load here follows the currently selected tab position.
        getConversionRate(binding.tabLayout.getSelectedTabPosition(), binding, data);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getConversionRate(position, binding, data);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConversionRate(binding.tabLayout.getSelectedTabPosition(), binding, data);
            }
        });
        //转化率说明
        binding.ivExplain.setOnClickListener(v -> {
            // A new popup is built on each click; its content is inflated with the card root as
            // parent but attachToRoot false, so layout params come from the root without adding
            // the view to it.
            BasePopupWindow basePopupWindow = new BasePopupWindow(v.getContext()) {

                @Override
                public View onCreateContentView() {
                    return LayoutInflater.from(v.getContext()).inflate(R.layout.layout_conversion_rate_expain, (ViewGroup) binding.getRoot(), false);
                }
            };
            basePopupWindow.setBackgroundColor(Color.TRANSPARENT);
            basePopupWindow.showPopupWindow(v);
        });
    }


    @Override
    public void onGetCommodityData(LayoutDataStatisticsCommodityBinding binding, ItemChartViewData data, CommodityListAdapter adapter) {
        getCommodityList(binding.tabLayout.getSelectedTabPosition(), binding, data, adapter);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getCommodityList(position, binding, data, adapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommodityList(binding.tabLayout.getSelectedTabPosition(), binding, data, adapter);
            }
        });
    }

    /**
     * Shows loading first, then either serves the cached list for this period or requests it; an
     * empty list shows the empty state instead of content.
     */
    private void getCommodityList(int position, LayoutDataStatisticsCommodityBinding binding, ItemChartViewData data, CommodityListAdapter adapter) {
        binding.statusView.showLoading();
        // A cached list is only used when position is the selected tab, otherwise a request is
        // made even if cached; an empty but non-null list still counts as cached.
        if (data.getCommodityLists()[position] != null &&
                position == binding.tabLayout.getSelectedTabPosition()) {
            if (CollectionUtils.isEmpty(data.getCommodityLists()[position])) {
                binding.statusView.showEmpty();
            } else {
                binding.statusView.showContent();
            }
            adapter.setNewData(data.getCommodityLists()[position]);
            return;
        }

        // The period code comes from statisticsTypes, e.g. position 0 sends "1".
        mViewModel.getCommodityData(String.valueOf(statisticsTypes[position]), getContext()).observe(getViewLifecycleOwner(),
                new Observer<Response<List<Commodity>>>() {
                    @Override
                    public void onChanged(Response<List<Commodity>> listResponse) {
                        if (listResponse.isSuccess()) {
                            if (position == binding.tabLayout.getSelectedTabPosition()) {
                                if (CollectionUtils.isEmpty(listResponse.getData())) {
                                    binding.statusView.showEmpty();
                                } else {
                                    binding.statusView.showContent();
                                }
                                adapter.setNewData(listResponse.getData());
                            }
                            // Stored even if the user has moved to another tab, so selecting this
                            // tab later finds the list in its slot.
                            data.getCommodityLists()[position] = listResponse.getData();
                        } else {
                            // Failures leave the slot null, so the next selection or retry
                            // requests again.
                            if (position == binding.tabLayout.getSelectedTabPosition()) {
                                binding.statusView.showError();
                            }
                        }
                    }
                });
    }

    /**
     * Same cache and selection pattern as getCommodityList, holding one ConversionRate per period;
     * the "0" argument is passed to the view model unchanged.
     */
    private void getConversionRate(int position, LayoutDataStatisticsConversionRateBinding binding, ItemChartViewData data) {
        binding.statusView.showLoading();
        if (data.getRates()[position] != null &&
                position == binding.tabLayout.getSelectedTabPosition()) {
            setDataToConversionView(data.getRates()[position], binding);
            return;
        }

        String dataType = String.valueOf(statisticsTypes[position]);
        mViewModel.getConversionRateData(dataType, "0", getContext()).observe(getViewLifecycleOwner(), new Observer<Response<ConversionRate>>() {
            @Override
            public void onChanged(Response<ConversionRate> conversionRateResponse) {
                if (conversionRateResponse.isSuccess()) {
                    ConversionRate conversionRate = conversionRateResponse.getData();
                    if (position == binding.tabLayout.getSelectedTabPosition()) {
                        setDataToConversionView(conversionRate, binding);
                    }
                    data.getRates()[position] = conversionRate;
                } else {
                    if (position == binding.tabLayout.getSelectedTabPosition()) {
                        binding.statusView.showError();
                    }
                }
            }
        });
    }

    /**
     * Each line is its label text followed by the rate value in bold; SpanUtils builds the styled
     * text and sets it on the given TextView.
     */
    private void setDataToConversionView(ConversionRate conversionRate, LayoutDataStatisticsConversionRateBinding binding) {
        binding.statusView.showContent();
        SpanUtils.with(binding.tvOrderRate)
                .append(getText(R.string.data_statistics_order_rate))
                .append(conversionRate.getOrderConversionRate()).setBold()
                .create();
        SpanUtils.with(binding.tvPayRate)
                .append(getText(R.string.data_statistics_pay_rate))
                .append(conversionRate.getPaymentConversionRate()).setBold()
                .create();
        SpanUtils.with(binding.tvDealRate)
                .append(getText(R.string.data_statistics_deal_rate))
                .append(conversionRate.getTurnoverRate()).setBold()
                .create();
    }

    /**
     * Type 763 formats the total as money, the other five listed types show it as a whole number,
     * and any other type leaves tvSumData unchanged.
     */
    private void setupTotalTitle(AnalysisData data, ItemChartViewData viewData, LayoutDataStatisticsChartItemBinding binding) {
        switch (viewData.getType()) {
            case 763:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_order, CommonUtils.formatMoney(data.getTotalAmount())));
                break;
            case 963:
                // The int cast drops any fractional part, e.g. 12.9 is shown as 12.
                binding.tvSumData.setText(getString(R.string.data_statistics_total_pay, String.valueOf((int) data.getTotalAmount())));
                break;
            case 261:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_place_order, String.valueOf((int) data.getTotalAmount())));
                break;
            case 818:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_register, String.valueOf((int) data.getTotalAmount())));
                break;
            case 785:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_bind, String.valueOf((int) data.getTotalAmount())));
                break;
            case 773:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_visit, String.valueOf((int) data.getTotalAmount())));
                break;
        }
    }

    /**
     * Copy of the method above for the pager binding; a new card type needs a case in both.
     */
    private void setupTotalTitle(AnalysisData data, ItemChartViewData viewData, LayoutDataStatisticsChartPagerItemBinding binding) {
        switch (viewData.getType()) {
            case 763:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_order, CommonUtils.formatMoney(data.getTotalAmount())));
                break;
            case 963:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_pay, String.valueOf((int) data.getTotalAmount())));
                break;
            case 261:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_place_order, String.valueOf((int) data.getTotalAmount())));
                break;
            case 818:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_register, String.valueOf((int) data.getTotalAmount())));
                break;
            case 785:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_bind, String.valueOf((int) data.getTotalAmount())));
                break;
            case 773:
                binding.tvSumData.setText(getString(R.string.data_statistics_total_visit, String.valueOf((int) data.getTotalAmount())));
                break;
        }
    }

    /**
     * Only item type 850 loads anything; for any other item type the call does nothing and the
     * status view keeps its current state.
     */
    private void getData(LayoutDataStatisticsChartItemBinding binding, ItemChartViewData data, int chartType, String statisticsType, int position) {
        switch (data.getItemType()) {
            case 850:
                binding.statusView.showLoading();
                mViewModel.getStatisticsChartData(data.getType(), statisticsType, "0", getActivity()).observe(getViewLifecycleOwner(),
                        new Observer<Response<AnalysisData>>() {
                            @Override
                            public void onChanged(Response<AnalysisData> analysisDataResponse) {
                                if (analysisDataResponse.isSuccess()) {
                                    // The reply is cached under the tab it was requested for
                                    // before the selection check, so a late reply still fills its
                                    // slot.
                                    data.getAnalysisDataList()[position] = analysisDataResponse.getData();
                                    // E.g. tab 0 is requested, then the user switches to tab 1
                                    // before it returns: slot 0 is filled but the chart keeps
                                    // showing tab 1.
                                    if (binding.tabLayout.getSelectedTabPosition() == position) {
                                        binding.statusView.showContent();
                                        // getData() of a successful reply is read without a null
                                        // check here and in the cache write above.
                                        binding.cv.setData(analysisDataResponse.getData().getGraphData(), chartType);
                                        binding.chartHeaderView.setData(binding.cv.getmData());
                                        setupTotalTitle(analysisDataResponse.getData(), data, binding);
                                    }
                                } else {
                                    if (binding.tabLayout.getSelectedTabPosition() == position) {
                                        binding.statusView.showError();
                                    }
                                }

                            }
                        });
                break;
        }
    }

    /**
     * Pager-binding copy of the getData above, with the same item type check, caching and
     * selection rules.
     */
    private void getData(LayoutDataStatisticsChartPagerItemBinding binding, ItemChartViewData data, int chartType, String statisticsType, int position) {
        switch (data.getItemType()) {
            case 850:
                binding.statusView.showLoading();
                mViewModel.getStatisticsChartData(data.getType(), statisticsType, "0", getActivity()).observe(getViewLifecycleOwner(),
                        new Observer<Response<AnalysisData>>() {
                            @Override
                            public void onChanged(Response<AnalysisData> analysisDataResponse) {
                                if (analysisDataResponse.isSuccess()) {
                                    data.getAnalysisDataList()[position] = analysisDataResponse.getData();
                                    if (binding.tabLayout.getSelectedTabPosition() == position) {
                                        binding.statusView.showContent();
                                        binding.cv.setData(analysisDataResponse.getData().getGraphData(), chartType);
                                        binding.chartHeaderView.setData(binding.cv.getmData());
                                        setupTotalTitle(analysisDataResponse.getData(), data, binding);
                                    }
                                } else {
                                    if (binding.tabLayout.getSelectedTabPosition() == position) {
                                        binding.statusView.showError();
                                    }
                                }

                            }
                        });
                break;
        }
    }


}
