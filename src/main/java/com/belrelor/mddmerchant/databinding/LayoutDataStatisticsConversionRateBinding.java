/*
 * Exposes the views of the conversion-rate block, an explanation icon, a tab strip, a status view
 * and three rate TextViews, together with one bindable variable of type ItemChartViewData. The
 * concrete subclass implements setData, storing the value in mData and scheduling a rebind that
 * writes the title, while getData reads mData back. Static inflate and bind overloads resolve the
 * concrete binding through ViewDataBinding by layout id and cast the result, using
 * DataBindingUtil's default component where none is passed. The three rate TextViews are not bound
 * to the variable, so their text is set by callers.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.core.view.widget.TabLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ItemChartViewData;
import com.classic.common.MultipleStatusView;

/**
 * Block of the conversion rates: title, explanation button, period tabs and the three rates.
 */
public abstract class LayoutDataStatisticsConversionRateBinding extends ViewDataBinding {

    /**
     * Only referenced here; any click handling for the explanation is attached by the caller.
     */
    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * tvDealRate, tvOrderRate and tvPayRate receive no value from the binding; code holding this
     * object sets their text.
     */
    @NonNull
    public final TextView tvDealRate;

    @NonNull
    public final TextView tvOrderRate;

    @NonNull
    public final TextView tvPayRate;

    /**
     * Description of this block.
     */
    @Bindable
    protected ItemChartViewData mData;

    /**
     * The view arguments arrive in alphabetical field order, not layout order, so the subclass
     * maps slots 2, 4, 3, 7, 5 and 6 onto them.
     */
    protected LayoutDataStatisticsConversionRateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExplain, MultipleStatusView statusView, TabLayout tabLayout, TextView tvDealRate, TextView tvOrderRate, TextView tvPayRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExplain = ivExplain;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.tvDealRate = tvDealRate;
        this.tvOrderRate = tvOrderRate;
        this.tvPayRate = tvPayRate;
    }

    /**
     * Implementations must mark the data bit dirty and request a rebind; assigning mData directly
     * would leave the views unchanged until something else triggers a rebind.
     */
    public abstract void setData(@Nullable ItemChartViewData data);

    /**
     * Returns the last value passed to setData, or null before any call.
     */
    @Nullable
    public ItemChartViewData getData() {
        return mData;
    }

    /**
     * With attachToRoot true the block is added to root; otherwise root only supplies layout
     * params.
     */
    @NonNull
    public static LayoutDataStatisticsConversionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDataStatisticsConversionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because layout_data_statistics_conversion_rate is bound to this class.
        return (LayoutDataStatisticsConversionRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_conversion_rate, root, attachToRoot, component);
    }

    /**
     * Parentless inflate with the default component.
     */
    @NonNull
    public static LayoutDataStatisticsConversionRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned root has no layout params until the caller adds it to a container.
     */
    @NonNull
    @Deprecated
    public static LayoutDataStatisticsConversionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (LayoutDataStatisticsConversionRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_conversion_rate, null, false, component);
    }

    /**
     * Wraps an existing root from this layout using the default component.
     */
    public static LayoutDataStatisticsConversionRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDataStatisticsConversionRateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from layout_data_statistics_conversion_rate.
        return (LayoutDataStatisticsConversionRateBinding) bind(component, view, R.layout.layout_data_statistics_conversion_rate);
    }
}
