/*
 * Exposes fourteen members of activity_write_off2 as final fields: twelve views and two bindings
 * of included layouts. It holds a bindable WriteOffVO in mData and offers static factories that
 * inflate the layout or bind an existing root. layoutCoupon and layoutGroupBuy are full
 * ItemCouponBinding and LayoutWriteOffContentGroupBuyBinding objects, so their own views and
 * variables are reached through them. setData is abstract and left to the concrete binding, and
 * getData returns mData as it stands, which may be null. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which cast what ViewDataBinding
 * returns.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemCouponBinding;
import com.belrelor.mddmerchant.databinding.LayoutWriteOffContentGroupBuyBinding;
import com.belrelor.mddmerchant.model.vo.WriteOffVO;

/**
 * Binding of the write-off screen: the group-buy or coupon content (two includes in frameTopContent), the typed-code inputs, the count selector and the write-off button.
 */
public abstract class ActivityWriteOff2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView add;

    @NonNull
    public final CardView cvScanCount;

    @NonNull
    public final ScrollView flCode;

    @NonNull
    public final FrameLayout frameAddCode;

    @NonNull
    public final FrameLayout frameTopContent;

    /**
     * This is the binding of an included layout, not a View; use layoutCoupon.getRoot() to reach
     * its root view.
     */
    @NonNull
    public final ItemCouponBinding layoutCoupon;

    @NonNull
    public final LayoutWriteOffContentGroupBuyBinding layoutGroupBuy;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final ImageView min;

    @NonNull
    public final RelativeLayout qrCodeNumLayout;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvViewLog;

    @NonNull
    public final TextView tvWriteOff;

    /**
     * What is being written off; the includes show it.
     */
    @Bindable
    protected WriteOffVO mData;

    /**
     * Stores all fourteen arguments in parameter order; mData is left unset.
     */
    protected ActivityWriteOff2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView add, CardView cvScanCount, ScrollView flCode, FrameLayout frameAddCode, FrameLayout frameTopContent, ItemCouponBinding layoutCoupon, LayoutWriteOffContentGroupBuyBinding layoutGroupBuy, LinearLayout llCode, LinearLayout llEmpty, ImageView min, RelativeLayout qrCodeNumLayout, TextView tvNum, TextView tvViewLog, TextView tvWriteOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.cvScanCount = cvScanCount;
        this.flCode = flCode;
        this.frameAddCode = frameAddCode;
        this.frameTopContent = frameTopContent;
        this.layoutCoupon = layoutCoupon;
        this.layoutGroupBuy = layoutGroupBuy;
        this.llCode = llCode;
        this.llEmpty = llEmpty;
        this.min = min;
        this.qrCodeNumLayout = qrCodeNumLayout;
        this.tvNum = tvNum;
        this.tvViewLog = tvViewLog;
        this.tvWriteOff = tvWriteOff;
    }

    /**
     * Abstract here, so the effect of a given WriteOffVO, or null, is defined by the concrete
     * binding.
     */
    public abstract void setData(@Nullable WriteOffVO data);

    @Nullable
    public WriteOffVO getData() {
        return mData;
    }

    @NonNull
    public static ActivityWriteOff2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. A non-null root also supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWriteOff2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_write_off2 is bound to this class.
        return (ActivityWriteOff2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_write_off2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWriteOff2Binding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent, such as an activity that passes getRoot() to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWriteOff2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivityWriteOff2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_write_off2, null, false, component);
    }

    /**
     * Wraps a root already inflated from activity_write_off2, using the default component.
     */
    public static ActivityWriteOff2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWriteOff2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_write_off2.
        return (ActivityWriteOff2Binding) bind(component, view, R.layout.activity_write_off2);
    }
}
