/*
 * Abstract binding for the layout_main_home resource. It exposes eleven LinearLayout function
 * entries, seven TextViews and three bindable variables: a store string, a shared click listener
 * and a MyEarnings object. The getters read the protected fields directly, while the abstract
 * setters are left to the concrete subclass. That subclass records dirty bits and schedules the
 * rebind that pushes the values into the views. The static inflate and bind overloads all resolve
 * to inflateInternal or bind with the fixed layout_main_home id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.MyEarnings;

public abstract class LayoutMainHomeBinding extends ViewDataBinding {
    /**
     * The eleven lytFunc views all receive the same listener from mClickListener, so a listener
     * can tell them apart only by the view it is handed.
     */
    @NonNull
    public final LinearLayout lytFuncAuthChatGroup;
    @NonNull
    public final LinearLayout lytFuncAuthMsg;
    @NonNull
    public final LinearLayout lytFuncAuthPay;
    @NonNull
    public final LinearLayout lytFuncCode;
    @NonNull
    public final LinearLayout lytFuncCoupon;
    @NonNull
    public final LinearLayout lytFuncDaijinquan;
    @NonNull
    public final LinearLayout lytFuncGroupBuy;
    @NonNull
    public final LinearLayout lytFuncQrcode;
    @NonNull
    public final LinearLayout lytFuncShopVideo;
    @NonNull
    public final LinearLayout lytFuncSystemMarketing;
    @NonNull
    public final LinearLayout lytFuncVegetable;
    /**
     * tvMonthIncome, tvTodayIncome and tvWeekIncome receive the formatted MyEarnings totals; the
     * three *Str views are only found by id and the binding never writes to them.
     */
    @NonNull
    public final TextView tvMonthIncome;
    @NonNull
    public final TextView tvMonthIncomeStr;
    @NonNull
    public final TextView tvTodayIncome;
    @NonNull
    public final TextView tvTodayIncomeStr;
    /**
     * tvViewAllOrder shares the function entries' click listener.
     */
    @NonNull
    public final TextView tvViewAllOrder;
    @NonNull
    public final TextView tvWeekIncome;
    @NonNull
    public final TextView tvWeekIncomeStr;

    /**
     * These fields should be written only through the setters, which keep the dirty flags and
     * change notifications in step. Assigning a field directly leaves the views stale until some
     * other change triggers a rebind.
     */
    @Bindable
    protected String mStore;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected MyEarnings mMyEarnings;

    protected LayoutMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout lytFuncAuthChatGroup
            , LinearLayout lytFuncAuthMsg
            , LinearLayout lytFuncAuthPay
            , LinearLayout lytFuncCode
            , LinearLayout lytFuncCoupon
            , LinearLayout lytFuncDaijinquan
            , LinearLayout lytFuncGroupBuy
            , LinearLayout lytFuncQrcode
            , LinearLayout lytFuncShopVideo
            , LinearLayout lytFuncSystemMarketing
            , LinearLayout lytFuncVegetable
            , TextView tvMonthIncome
            , TextView tvMonthIncomeStr
            , TextView tvTodayIncome
            , TextView tvTodayIncomeStr
            , TextView tvViewAllOrder
            , TextView tvWeekIncome
            , TextView tvWeekIncomeStr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytFuncAuthChatGroup = lytFuncAuthChatGroup;
        this.lytFuncAuthMsg = lytFuncAuthMsg;
        this.lytFuncAuthPay = lytFuncAuthPay;
        this.lytFuncCode = lytFuncCode;
        this.lytFuncCoupon = lytFuncCoupon;
        this.lytFuncDaijinquan = lytFuncDaijinquan;
        this.lytFuncGroupBuy = lytFuncGroupBuy;
        this.lytFuncQrcode = lytFuncQrcode;
        this.lytFuncShopVideo = lytFuncShopVideo;
        this.lytFuncSystemMarketing = lytFuncSystemMarketing;
        this.lytFuncVegetable = lytFuncVegetable;
        this.tvMonthIncome = tvMonthIncome;
        this.tvMonthIncomeStr = tvMonthIncomeStr;
        this.tvTodayIncome = tvTodayIncome;
        this.tvTodayIncomeStr = tvTodayIncomeStr;
        this.tvViewAllOrder = tvViewAllOrder;
        this.tvWeekIncome = tvWeekIncome;
        this.tvWeekIncomeStr = tvWeekIncomeStr;
    }

    /**
     * The subclass stores the value, marks its dirty bit, notifies observers and schedules a
     * rebind, so the view text changes later rather than inside this call. A null store clears the
     * text.
     */
    public abstract void setStore(@Nullable String store);

    @Nullable
    public String getStore() { return mStore;}

    /**
     * A null listener detaches click handling from all twelve clickable views on the next rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() { return mClickListener;}

    /**
     * A null MyEarnings leaves all three income TextViews with null text after the next rebind.
     */
    public abstract void setMyEarnings(@Nullable MyEarnings earnings);

    @Nullable
    public MyEarnings getMyEarnings() { return mMyEarnings;}

    @NonNull
    public static LayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<LayoutMainHomeBinding>inflateInternal(inflater, R.layout.layout_main_home, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so no container layout parameters are
        // applied.
        return ViewDataBinding.<LayoutMainHomeBinding>inflateInternal(inflater, R.layout.layout_main_home, null, false, component);
    }

    public static LayoutMainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_main_home.
        return (LayoutMainHomeBinding)bind(component, view, R.layout.layout_main_home);
    }
}
