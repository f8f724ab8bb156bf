package com.belrelor.chatlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.R;
import com.belrelor.chatlib.core.model.bean.Coupon;

/**
 * Binding for item_coupon_user, a coupon a user holds: its name and the use button.
 */
public abstract class ItemCouponUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUse;

    @Bindable
    protected Coupon mData;

    protected ItemCouponUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
    }

    public abstract void setData(@Nullable Coupon data);

    @Nullable
    public Coupon getData() {
        return mData;
    }

    public static ItemCouponUserBinding bind(@NonNull View view) {
        return (ItemCouponUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coupon_user);
    }
}
