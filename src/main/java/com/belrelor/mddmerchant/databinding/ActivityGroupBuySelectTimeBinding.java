/*
 * Declares the binding for the group-buy validity screen: nine views as public fields, one
 * nullable customTime string, and the inflate and bind overloads. The radio group and its five
 * buttons, the custom row, the date field and the save button are all reachable from code; only
 * customTime travels through the binding, via an abstract setter the subclass implements.
 * Overloads without a component fetch DataBindingUtil's default component and defer to the
 * deprecated ones, which call ViewDataBinding with activity_group_buy_select_time.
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

/**
 * Binding for activity_group_buy_select_time (GroupBuySelectTimeActivity): validity choices of a group buy;
 * customTime is the custom end date shown in availableTimeEt.
 */
public abstract class ActivityGroupBuySelectTimeBinding extends ViewDataBinding {
    /**
     * All nine view fields are final and set once by the constructor from the slots mapped by the
     * subclass.
     */
    @NonNull
    public final android.widget.EditText availableTimeEt;
    /**
     * Holds the five choice buttons below; which one is checked is not tracked by any variable of
     * this binding.
     */
    @NonNull
    public final android.widget.RadioGroup availableTimeGroup;
    @NonNull
    public final android.widget.RadioButton availableTimeGroupCustom;
    @NonNull
    public final android.widget.RadioButton availableTimeGroupOne;
    @NonNull
    public final android.widget.RadioButton availableTimeGroupSix;
    @NonNull
    public final android.widget.RadioButton availableTimeGroupThree;
    @NonNull
    public final android.widget.RadioButton availableTimeGroupTwenty;
    @NonNull
    public final android.widget.LinearLayout availableTimeLayout;
    @NonNull
    public final android.widget.TextView availableTimeSave;

    @Bindable
    protected java.lang.String mCustomTime;

    /**
     * Parameters come in alphabetical name order, not layout order; the subclass must pass its
     * slots in exactly this order, since five share the RadioButton type and a swap would still
     * compile.
     */
    protected ActivityGroupBuySelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText availableTimeEt
        , android.widget.RadioGroup availableTimeGroup
        , android.widget.RadioButton availableTimeGroupCustom
        , android.widget.RadioButton availableTimeGroupOne
        , android.widget.RadioButton availableTimeGroupSix
        , android.widget.RadioButton availableTimeGroupThree
        , android.widget.RadioButton availableTimeGroupTwenty
        , android.widget.LinearLayout availableTimeLayout
        , android.widget.TextView availableTimeSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableTimeEt = availableTimeEt;
        this.availableTimeGroup = availableTimeGroup;
        this.availableTimeGroupCustom = availableTimeGroupCustom;
        this.availableTimeGroupOne = availableTimeGroupOne;
        this.availableTimeGroupSix = availableTimeGroupSix;
        this.availableTimeGroupThree = availableTimeGroupThree;
        this.availableTimeGroupTwenty = availableTimeGroupTwenty;
        this.availableTimeLayout = availableTimeLayout;
        this.availableTimeSave = availableTimeSave;
    }

    /**
     * The subclass writes the string into availableTimeEt on the next rebind; a null value leaves
     * the field empty.
     */
    public abstract void setCustomTime(@Nullable java.lang.String customTime);

    @Nullable
    public java.lang.String getCustomTime() {
        return mCustomTime;
    }

    @NonNull
    public static ActivityGroupBuySelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityGroupBuySelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true.
        return (ActivityGroupBuySelectTimeBinding)ViewDataBinding.<ActivityGroupBuySelectTimeBinding>inflateInternal(inflater, R.layout.activity_group_buy_select_time, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupBuySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityGroupBuySelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and no attach.
        return (ActivityGroupBuySelectTimeBinding)ViewDataBinding.<ActivityGroupBuySelectTimeBinding>inflateInternal(inflater, R.layout.activity_group_buy_select_time, null, false, component);
    }

    public static ActivityGroupBuySelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityGroupBuySelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (ActivityGroupBuySelectTimeBinding)bind(component, view, R.layout.activity_group_buy_select_time);
    }
}
