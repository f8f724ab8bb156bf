/*
 * Holds the typed views and bindable ItemChartViewData for the data statistics chart item layout,
 * plus static methods that inflate that layout or bind to an existing view of it. Each overload
 * passes R.layout.layout_data_statistics_chart_item to ViewDataBinding and casts the result to
 * this type. A concrete subclass supplies setData and writes the data into these views.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetix.util.widget.CustomTextView;
import com.classic.common.MultipleStatusView;
import com.belrelor.chatlib.core.view.widget.TabLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ItemChartViewData;
import com.belrelor.mddmerchant.widget.ChartView;
import com.belrelor.mddmerchant.widget.ChartYHeaderView;

public abstract class LayoutDataStatisticsChartItemBinding extends ViewDataBinding {

    /**
     * Chart data for this item; null until setData is called, and returned as is by getData.
     */
    @Bindable
    protected ItemChartViewData mData;
    @NonNull
    public final ChartYHeaderView chartHeaderView;
    @NonNull
    public final ChartView cv;
    @NonNull
    public final HorizontalScrollView hsvChart;
    @NonNull
    public final LinearLayout llColor;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CustomTextView tvChartTitle;
    @NonNull
    public final TextView tvSumData;
    @NonNull
    public final TextView tvViewDetail;

    /**
     * Takes nine views already cast to their layout types and keeps each in a final field.
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected LayoutDataStatisticsChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ChartYHeaderView chartHeaderView
            , ChartView cv
            , HorizontalScrollView hsvChart
            , LinearLayout llColor
            , MultipleStatusView statusView
            , TabLayout tabLayout
            , CustomTextView tvChartTitle
            , TextView tvSumData
            , TextView tvViewDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartHeaderView = chartHeaderView;
        this.cv = cv;
        this.hsvChart = hsvChart;
        this.llColor = llColor;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.tvChartTitle = tvChartTitle;
        this.tvSumData = tvSumData;
        this.tvViewDetail = tvViewDetail;
    }

    /**
     * The concrete subclass stores the data here and schedules a rebind.
     */
    public abstract void setData(@Nullable ItemChartViewData Data);

    @Nullable
    public ItemChartViewData getData() {
        return mData;
    }

    @NonNull
    public static LayoutDataStatisticsChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDataStatisticsChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root lends layout parameters even when attachToRoot is false. The cast holds because
        // this layout id resolves to this type's subclass.
        return (LayoutDataStatisticsChartItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_chart_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutDataStatisticsChartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDataStatisticsChartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the root gets no container layout
        // parameters.
        return (LayoutDataStatisticsChartItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_chart_item, null, false, bindingComponent);
    }

    public static LayoutDataStatisticsChartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDataStatisticsChartItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of layout_data_statistics_chart_item for the cast to this type to
        // hold.
        return (LayoutDataStatisticsChartItemBinding) bind(bindingComponent, view, R.layout.layout_data_statistics_chart_item);
    }
}
