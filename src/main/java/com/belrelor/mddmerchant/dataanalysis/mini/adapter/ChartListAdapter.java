/*
 * Builds the data statistics screen as child views of a LinearLayout, one per ItemChartViewData,
 * with the item type choosing both the layout and the setup. For the chart, conversion rate and
 * commodity items, onItemViewCreate adds three period tabs and then hands the binding to an
 * OnViewGetDataListener, which loads and shows the data. The commodity item also gets a nested
 * list with its own CommodityListAdapter, which is passed to the listener to fill.
 * generalChildViewLayoutParams sets the spacing: the head item gets a wider top margin than the
 * others.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.common.adapter.LinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsChartItemBinding;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsCommodityBinding;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsConversionRateBinding;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsHeadBinding;
import com.belrelor.mddmerchant.entity.ItemChartViewData;

public class ChartListAdapter extends BaseViewGroupAdapter<ItemChartViewData, LinearLayout> {

    /**
     * Read only while an item view is being created, so it must be set before items are added. If
     * it is null, the views still get their tabs but no data is loaded.
     */
    private OnViewGetDataListener getDataListener;

    /**
     * Callbacks the adapter uses to ask the screen to load data into one item view, one callback
     * for each of the three data-bearing item types.
     */
    public interface OnViewGetDataListener {
        void onGetChartData(LayoutDataStatisticsChartItemBinding binding, ItemChartViewData viewData);

        void onGetConversionRateData(LayoutDataStatisticsConversionRateBinding binding, ItemChartViewData viewData);

        void onGetCommodityData(LayoutDataStatisticsCommodityBinding binding, ItemChartViewData viewData, CommodityListAdapter mAdapter);
    }

    public ChartListAdapter() {
        // item types: 850 chart, 903 head, 930 conversion rate, 93 commodity data
        addItemType(850, R.layout.layout_data_statistics_chart_item);
        addItemType(903, R.layout.layout_data_statistics_head);
        addItemType(930, R.layout.layout_data_statistics_conversion_rate);
        addItemType(93, R.layout.layout_data_statistics_commodity);
    }

    @Override
    public void onItemViewCreate(ViewDataBinding binding, ItemChartViewData viewData) {
        switch (viewData.getItemType()) {
            case 850:
                LayoutDataStatisticsChartItemBinding chartItemBinding = (LayoutDataStatisticsChartItemBinding) binding;
                // Tabs are added in the order today, this week, this month, so tab positions 0, 1
                // and 2 follow that order for any listener reading the selected tab.
                chartItemBinding.tabLayout.addTab(chartItemBinding.tabLayout.newTab().setText(R.string.data_statistics_today));
                chartItemBinding.tabLayout.addTab(chartItemBinding.tabLayout.newTab().setText(R.string.data_statistics_this_week));
                chartItemBinding.tabLayout.addTab(chartItemBinding.tabLayout.newTab().setText(R.string.data_statistics_this_month));
                if (getDataListener != null) {
                    // Called after the tabs exist but before setData, so the listener can add tab
                    // handlers and read the tabs while the binding still holds no data.
                    getDataListener.onGetChartData(chartItemBinding, viewData);
                }
                chartItemBinding.setData(viewData);
                break;
            case 903:
                LayoutDataStatisticsHeadBinding statisticsHeadBinding = (LayoutDataStatisticsHeadBinding) binding;
                statisticsHeadBinding.setData(viewData);
                break;
            case 930:
                LayoutDataStatisticsConversionRateBinding conversionRateBinding = (LayoutDataStatisticsConversionRateBinding) binding;
                // Here data is bound before the tabs and the listener, the reverse of the chart
                // item's order.
                conversionRateBinding.setData(viewData);
                conversionRateBinding.tabLayout.addTab(conversionRateBinding.tabLayout.newTab().setText(R.string.data_statistics_today));
                conversionRateBinding.tabLayout.addTab(conversionRateBinding.tabLayout.newTab().setText(R.string.data_statistics_this_week));
                conversionRateBinding.tabLayout.addTab(conversionRateBinding.tabLayout.newTab().setText(R.string.data_statistics_this_month));
                if (getDataListener != null) {
                    getDataListener.onGetConversionRateData(conversionRateBinding, viewData);
                }
                break;
            case 93:
                LayoutDataStatisticsCommodityBinding commodityBinding = (LayoutDataStatisticsCommodityBinding) binding;
                commodityBinding.tabLayout.addTab(commodityBinding.tabLayout.newTab().setText(R.string.data_statistics_today));
                commodityBinding.tabLayout.addTab(commodityBinding.tabLayout.newTab().setText(R.string.data_statistics_this_week));
                commodityBinding.tabLayout.addTab(commodityBinding.tabLayout.newTab().setText(R.string.data_statistics_this_month));
                // Sets up a nested vertical list inside the commodity item, with a 12dp gap
                // between rows.
                commodityBinding.rvCommodity.setLayoutManager(new LinearLayoutManager(viewGroup.getContext()));
                commodityBinding.rvCommodity.addItemDecoration(LinearItemDecoration.getVerticalInstance(getResource().getDimensionPixelOffset(R.dimen.xxhdpi_12dp)));
                // A new adapter is made for each commodity view and reaches the listener only
                // through this call, so the listener must keep it to refresh the list later.
                CommodityListAdapter mAdapter = new CommodityListAdapter();
                commodityBinding.rvCommodity.setAdapter(mAdapter);
                if (getDataListener != null) {
                    getDataListener.onGetCommodityData(commodityBinding, viewData, mAdapter);
                }
                break;
            // Unknown types get the view their registered layout gives them, with no further
            // setup.
            default:
                break;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generalChildViewLayoutParams(View childView, ItemChartViewData viewData) {
        if (viewData.getItemType() != 903) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = getResource().getDimensionPixelOffset(R.dimen.xxhdpi_12dp);
            return params;
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = getResource().getDimensionPixelOffset(R.dimen.xxhdpi_24dp);
            return params;
        }
    }

    /**
     * Replaces any earlier listener; views already created keep whatever data their earlier
     * callback loaded.
     */
    public void setGetDataListener(OnViewGetDataListener getDataListener) {
        this.getDataListener = getDataListener;
    }
}
