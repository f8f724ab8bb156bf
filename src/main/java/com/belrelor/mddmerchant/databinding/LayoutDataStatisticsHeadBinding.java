/*
 * Binding type for the statistics section header, which has no view fields and one bindable
 * variable of type ItemChartViewData. The concrete subclass implements setData to store the value
 * in mData and schedule a rebind that shows its title, and getData returns what was stored. The
 * static overloads either inflate the header layout or wrap an existing root. They resolve the
 * concrete binding through ViewDataBinding by layout id and cast it, filling in the default
 * component where none is passed.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.ItemChartViewData;

/**
 * Section title of the statistics page.
 */
public abstract class LayoutDataStatisticsHeadBinding extends ViewDataBinding {

    /**
     * Description of this section.
     */
    @Bindable
    protected ItemChartViewData mData;

    /**
     * No view fields to assign; the subclass passes 0 observed fields.
     */
    protected LayoutDataStatisticsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must both store the value and mark it dirty, because the views update only
     * on the rebind that follows.
     */
    public abstract void setData(@Nullable ItemChartViewData data);

    /**
     * Null until setData has been called.
     */
    @Nullable
    public ItemChartViewData getData() {
        return mData;
    }

    /**
     * Default-component form; root is the parent used for layout params and, when attachToRoot is
     * true, the view the header is added to.
     */
    @NonNull
    public static LayoutDataStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDataStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because layout_data_statistics_head is bound to this class.
        return (LayoutDataStatisticsHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_head, root, attachToRoot, component);
    }

    /**
     * Parentless inflate with the default component.
     */
    @NonNull
    public static LayoutDataStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root gets layout params only once the caller adds it to a container.
     */
    @NonNull
    @Deprecated
    public static LayoutDataStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (LayoutDataStatisticsHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_statistics_head, null, false, component);
    }

    public static LayoutDataStatisticsHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be a root inflated from layout_data_statistics_head for the cast to hold.
     */
    @Deprecated
    public static LayoutDataStatisticsHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from layout_data_statistics_head.
        return (LayoutDataStatisticsHeadBinding) bind(component, view, R.layout.layout_data_statistics_head);
    }
}
