/*
 * Abstract binding for the activity_shop_info layout. It holds final references to the header, the
 * logo image, the name field, the four row layouts and the save text view, plus the current view
 * model. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * base bind with the same layout id; the shorter overloads fill in DataBindingUtil's default
 * component. getViewModel only returns the stored field, while setViewModel is left to a subclass
 * so it can mark its dirty state and schedule a rebind.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Shop info form: logo, name, label and opening hours of the shop, bound to ShopInfoViewModel.
 */
public abstract class ShopInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout lytLabel;
    @NonNull
    public final android.widget.LinearLayout lytLogo;
    @NonNull
    public final android.widget.LinearLayout lytName;
    @NonNull
    public final android.widget.LinearLayout lytTime;
    @NonNull
    public final android.widget.TextView tvSave;
    @Bindable
    protected com.belrelor.mddmerchant.viewmodel.ShopInfoViewModel mViewModel;

    /**
     * _localFieldCount is how many observable values the subclass tracks (ShopInfoBindingImpl
     * passes 4). The views are matched by parameter position, so callers must pass them in this
     * exact order.
     */
    protected ShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , com.belrelor.mddmerchant.widget.UIHeader header
        , de.hdodenhof.circleimageview.CircleImageView ivLogo
        , android.widget.LinearLayout lytLabel
        , android.widget.LinearLayout lytLogo
        , android.widget.LinearLayout lytName
        , android.widget.LinearLayout lytTime
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.header = header;
        this.ivLogo = ivLogo;
        this.lytLabel = lytLabel;
        this.lytLogo = lytLogo;
        this.lytName = lytName;
        this.lytTime = lytTime;
        this.tvSave = tvSave;
    }

    /**
     * The implementation stores the model and requests a rebind; a null model makes the next pass
     * push null text and an enabled name field.
     */
    public abstract void setViewModel(@Nullable com.belrelor.mddmerchant.viewmodel.ShopInfoViewModel ViewModel);

    @Nullable
    public com.belrelor.mddmerchant.viewmodel.ShopInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShopInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ShopInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShopInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ShopInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ShopInfoBinding) bind(bindingComponent, view, R.layout.activity_shop_info);
    }
}
