/*
 * Abstract binding for the layout_main_mine resource, exposing eight LinearLayout function entries
 * and one bindable click listener. The getter reads mClickListener directly, while the setter is
 * left to the subclass, which marks the listener dirty and later attaches it to all eight entries.
 * The static inflate and bind overloads resolve to inflateInternal or bind with the
 * layout_main_mine id; the deprecated overloads take an explicit component.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

public abstract class LayoutMainMineBinding extends ViewDataBinding {
    /**
     * All eight entries share one listener, so it can tell them apart only by the view it is
     * passed.
     */
    @NonNull
    public final LinearLayout lytFuncAuthClerk;
    @NonNull
    public final LinearLayout lytFuncShopAuth;
    @NonNull
    public final LinearLayout lytFuncShopFans;
    @NonNull
    public final LinearLayout lytFuncShopInfo;
    @NonNull
    public final LinearLayout lytFuncSystemGuide;
    @NonNull
    public final LinearLayout lytFuncSystemMsg;
    @NonNull
    public final LinearLayout lytFuncSystemService;
    @NonNull
    public final LinearLayout lytFuncSystemSetting;

    /**
     * Write this only through setClickListener, so the dirty bit and change notification stay in
     * step with the field.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected LayoutMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout lytFuncAuthClerk
            , LinearLayout lytFuncShopAuth
            , LinearLayout lytFuncShopFans
            , LinearLayout lytFuncShopInfo
            , LinearLayout lytFuncSystemGuide
            , LinearLayout lytFuncSystemMsg
            , LinearLayout lytFuncSystemService
            , LinearLayout lytFuncSystemSetting
    ) {
        // The local field count goes to the base class, which sizes its observed-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.lytFuncAuthClerk = lytFuncAuthClerk;
        this.lytFuncShopAuth = lytFuncShopAuth;
        this.lytFuncShopFans = lytFuncShopFans;
        this.lytFuncShopInfo = lytFuncShopInfo;
        this.lytFuncSystemGuide = lytFuncSystemGuide;
        this.lytFuncSystemMsg = lytFuncSystemMsg;
        this.lytFuncSystemService = lytFuncSystemService;
        this.lytFuncSystemSetting = lytFuncSystemSetting;
    }

    /**
     * The subclass stores the listener, marks its dirty bit and schedules a rebind; a null value
     * detaches every entry on that rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() { return mClickListener;}

    @NonNull
    public static LayoutMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<LayoutMainMineBinding>inflateInternal(inflater, R.layout.layout_main_mine, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMainMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<LayoutMainMineBinding>inflateInternal(inflater, R.layout.layout_main_mine, null, false, component);
    }

    public static LayoutMainMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_main_mine.
        return (LayoutMainMineBinding)bind(component, view, R.layout.layout_main_mine);
    }
}
