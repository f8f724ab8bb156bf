/*
 * Declares the typed view handles and the inflate and bind entry points for the group-buy order
 * detail header layout. It leaves the filling of values to its subclass. Callers get an instance
 * from inflate, which inflates R.layout.layout_order_detail_head_group_buy, or from bind on a view
 * already inflated from that layout. Both paths go through ViewDataBinding, and the result is cast
 * to this type. The OrderDetail given to setData is kept in mData, and the text views are
 * refreshed from it on the next binding pass.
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

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.entity.OrderDetail;
import com.belrelor.mddmerchant.widget.AutoTurnViewPager;
import com.belrelor.mddmerchant.widget.CustomTabLayout;

public abstract class LayoutOrderDetailHeadGroupBuyBinding extends ViewDataBinding {
    @NonNull
    public final CustomTabLayout customTabLayout;
    @NonNull
    public final ImageView ivBottomFrame;
    @NonNull
    public final TextView tvExpiredDate;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final AutoTurnViewPager viewPager;
    /**
     * Current OrderDetail, null until setData runs; written only by the subclass's setData and
     * read by getData and by the binding pass.
     */
    @Bindable
    protected OrderDetail mData;

    /**
     * Receives the seven views the subclass has already located in the inflated tree;
     * _localFieldCount is the number of observable fields this binding watches, and the subclass
     * passes 0.
     */
    protected LayoutOrderDetailHeadGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTabLayout customTabLayout, ImageView ivBottomFrame, TextView tvExpiredDate, TextView tvPrice,
            TextView tvTitle, TextView tvValue, AutoTurnViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabLayout = customTabLayout;
        this.ivBottomFrame = ivBottomFrame;
        this.tvExpiredDate = tvExpiredDate;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted and
     * clears the bound texts on that pass.
     */
    public abstract void setData(@Nullable OrderDetail data);

    @Nullable
    public OrderDetail getData() {
        return mData;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and, when attachToRoot
     * is true, also becomes the parent of the inflated view.
     */
    @NonNull
    public static LayoutOrderDetailHeadGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOrderDetailHeadGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutOrderDetailHeadGroupBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_detail_head_group_buy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static LayoutOrderDetailHeadGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOrderDetailHeadGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutOrderDetailHeadGroupBuyBinding)ViewDataBinding.<LayoutOrderDetailHeadGroupBuyBinding>inflateInternal(inflater, R.layout.layout_order_detail_head_group_buy, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static LayoutOrderDetailHeadGroupBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOrderDetailHeadGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOrderDetailHeadGroupBuyBinding)bind(component, view, R.layout.layout_order_detail_head_group_buy);
    }
}
