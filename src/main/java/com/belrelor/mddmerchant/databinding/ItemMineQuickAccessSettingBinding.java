/*
 * Declares the typed binding for the quick access setting item. It exposes eight views from
 * item_mine_quick_access_setting as final fields, holds the QuickAccessItem being shown, and
 * offers static inflate and bind factories backed by DataBindingUtil's default component. A
 * concrete subclass supplies setData and the view updates, and getData reads back the item last
 * stored.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.britetix.util.widget.CustomTextView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.QuickAccessItem;

public abstract class ItemMineQuickAccessSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final Switch sw;
    @NonNull
    public final TextView tvContentFirst;
    @NonNull
    public final TextView tvContentSecond;
    @NonNull
    public final TextView tvIndustryName;
    @NonNull
    public final CustomTextView tvType;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vIconType;
    // variables
    @Bindable
    protected QuickAccessItem mData;

    protected ItemMineQuickAccessSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout llTitle
        , Switch sw
        , TextView tvContentFirst
        , TextView tvContentSecond
        , TextView tvIndustryName
        , CustomTextView tvType
        , View vIconType
    ) {
        // The base class records the component, root and observable field count before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llTitle = llTitle;
        this.sw = sw;
        this.tvContentFirst = tvContentFirst;
        this.tvContentSecond = tvContentSecond;
        this.tvIndustryName = tvIndustryName;
        this.tvType = tvType;
        this.vIconType = vIconType;
    }
    public abstract void setData(@Nullable QuickAccessItem Data);

    @Nullable
    public QuickAccessItem getData() {
        return mData;
    }

    @NonNull
    public static ItemMineQuickAccessSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineQuickAccessSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached and gets no layout params from
        // a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineQuickAccessSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast relies on this
        // layout mapping to this binding class.
        return (ItemMineQuickAccessSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_quick_access_setting, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMineQuickAccessSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMineQuickAccessSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_quick_access_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineQuickAccessSettingBinding bind(@NonNull android.view.View view) {
        // Works on a view already inflated from this layout; no new views are created.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineQuickAccessSettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for the given root view of item_mine_quick_access_setting.
        return (ItemMineQuickAccessSettingBinding)bind(bindingComponent, view, R.layout.item_mine_quick_access_setting);
    }
}
