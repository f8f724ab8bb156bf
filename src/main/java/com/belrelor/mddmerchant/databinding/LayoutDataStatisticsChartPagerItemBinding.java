/*
 * Abstract binding for layout_data_statistics_chart_pager_item: it exposes eight views as public
 * final fields and holds one bindable ItemChartViewData. The subclass constructor finds the views
 * and passes them here. setData is left to the subclass, and getData returns whatever it stored.
 * Static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent(), end in
 * ViewDataBinding.inflateInternal or bind with the layout id, and cast the result to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.core.view.widget.TabLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ItemChartViewData;
import com.belrelor.mddmerchant.widget.ChartView;
import com.belrelor.mddmerchant.widget.ChartYHeaderView;
import com.britetix.util.widget.CustomTextView;
import com.classic.common.MultipleStatusView;

/**
 * One page of the home statistics pager: title, total, period tabs and the chart.
 */
public abstract class LayoutDataStatisticsChartPagerItemBinding extends ViewDataBinding {

    /**
     * This view, along with cv, hsvChart, statusView and tabLayout, receives no bound value in
     * LayoutDataStatisticsChartPagerItemBindingImpl; it is only exposed here.
     */
    @NonNull
    public final ChartYHeaderView chartHeaderView;

    @NonNull
    public final ChartView cv;

    @NonNull
    public final HorizontalScrollView hsvChart;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Receives data.getTitle() in the subclass's executeBindings.
     */
    @NonNull
    public final CustomTextView tvChartTitle;

    /**
     * Receives data.getTotalStr().
     */
    @NonNull
    public final TextView tvSumData;

    /**
     * Its visibility follows data.isShowViewDetail(), and it is GONE when data is null.
     */
    @NonNull
    public final TextView tvViewDetail;

    /**
     * Description of the chart on this page.
     */
    @Bindable
    protected ItemChartViewData mData;

    /**
     * Stores the views in the order given. A caller that swaps two arguments of the same type,
     * such as tvSumData and tvViewDetail, gets them exposed under the wrong names with no error.
     */
    protected LayoutDataStatisticsChartPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ChartYHeaderView chartHeaderView, ChartView cv, HorizontalScrollView hsvChart, MultipleStatusView statusView, TabLayout tabLayout, CustomTextView tvChartTitle, TextView tvSumData, TextView tvViewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartHeaderView = chartHeaderView;
        this.cv = cv;
        this.hsvChart = hsvChart;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.tvChartTitle = tvChartTitle;
        this.tvSumData = tvSumData;
        this.tvViewDetail = tvViewDetail;
    }

    /**
     * LayoutDataStatisticsChartPagerItemBindingImpl stores the value in mData, sets its dirty bit
     * and schedules a rebind.
     */
    public abstract void setData(@Nullable ItemChartViewData data);

    @Nullable
    public ItemChartViewData getData() {
        // Null until setData is called with a value.
        return mData;
    }

    @NonNull
    public static LayoutDataStatisticsChartPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to root; with false root is only used for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDataStatisticsChartPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because layout_data_statistics_chart_pager_item is bound to this class.
        return (LayoutDataStatisticsChartPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_chart_pager_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDataStatisticsChartPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDataStatisticsChartPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (LayoutDataStatisticsChartPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_chart_pager_item, null, false, component);
    }

    public static LayoutDataStatisticsChartPagerItemBinding bind(@NonNull View view) {
        // Fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDataStatisticsChartPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from layout_data_statistics_chart_pager_item.
        return (LayoutDataStatisticsChartPagerItemBinding) bind(component, view, R.layout.layout_data_statistics_chart_pager_item);
    }
}
