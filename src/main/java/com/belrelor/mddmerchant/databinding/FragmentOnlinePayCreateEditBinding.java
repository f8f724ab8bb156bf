/*
 * Holds direct references to the views of the online-pay discount form, so callers can read and
 * fill the form without searching the view tree. A concrete subclass finds the views and hands
 * them to the protected constructor, which stores each one in a final field. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_online_pay_create_edit, then casts the result to this type. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). No bindable variables are declared
 * here, so these fields are all a caller works with.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Form of one online-pay discount.
 */
public abstract class FragmentOnlinePayCreateEditBinding extends ViewDataBinding {

    /**
     * The four cbService fields and the seven cbWeek fields are filled only by parameter position
     * in the constructor, so each field holds whatever view the subclass passes in that position.
     */
    @NonNull
    public final android.widget.CheckBox cbService1;
    @NonNull
    public final android.widget.CheckBox cbService2;
    @NonNull
    public final android.widget.CheckBox cbService3;
    @NonNull
    public final android.widget.CheckBox cbService4;
    @NonNull
    public final android.widget.CheckBox cbWeek1;
    @NonNull
    public final android.widget.CheckBox cbWeek2;
    @NonNull
    public final android.widget.CheckBox cbWeek3;
    @NonNull
    public final android.widget.CheckBox cbWeek4;
    @NonNull
    public final android.widget.CheckBox cbWeek5;
    @NonNull
    public final android.widget.CheckBox cbWeek6;
    @NonNull
    public final android.widget.CheckBox cbWeek7;
    /**
     * etPayContent and etUseNum are editable inputs, while the tv fields are plain TextViews; this
     * class binds no values into any of them, so their text is set from outside.
     */
    @NonNull
    public final android.widget.EditText etPayContent;
    @NonNull
    public final android.widget.EditText etUseNum;
    /**
     * header is the app's own UIHeader widget rather than a platform view, so the view the
     * subclass passes must be of that type or its cast fails.
     */
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final android.widget.Switch swHoliday;
    @NonNull
    public final android.widget.Switch swShareOther;
    @NonNull
    public final android.widget.Switch swUseScope;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvStartDate;
    @NonNull
    public final android.widget.TextView tvUseTimeEnd;
    @NonNull
    public final android.widget.TextView tvUseTimeStart;

    /**
     * Parameters come in alphabetical field order, not layout order. _localFieldCount is passed
     * straight to ViewDataBinding as the number of observable fields the binding watches.
     */
    protected FragmentOnlinePayCreateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbService1
        , android.widget.CheckBox cbService2
        , android.widget.CheckBox cbService3
        , android.widget.CheckBox cbService4
        , android.widget.CheckBox cbWeek1
        , android.widget.CheckBox cbWeek2
        , android.widget.CheckBox cbWeek3
        , android.widget.CheckBox cbWeek4
        , android.widget.CheckBox cbWeek5
        , android.widget.CheckBox cbWeek6
        , android.widget.CheckBox cbWeek7
        , android.widget.EditText etPayContent
        , android.widget.EditText etUseNum
        , com.belrelor.mddmerchant.widget.UIHeader header
        , android.widget.Switch swHoliday
        , android.widget.Switch swShareOther
        , android.widget.Switch swUseScope
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvPreview
        , android.widget.TextView tvStartDate
        , android.widget.TextView tvUseTimeEnd
        , android.widget.TextView tvUseTimeStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbService1 = cbService1;
        this.cbService2 = cbService2;
        this.cbService3 = cbService3;
        this.cbService4 = cbService4;
        this.cbWeek1 = cbWeek1;
        this.cbWeek2 = cbWeek2;
        this.cbWeek3 = cbWeek3;
        this.cbWeek4 = cbWeek4;
        this.cbWeek5 = cbWeek5;
        this.cbWeek6 = cbWeek6;
        this.cbWeek7 = cbWeek7;
        this.etPayContent = etPayContent;
        this.etUseNum = etUseNum;
        this.header = header;
        this.swHoliday = swHoliday;
        this.swShareOther = swShareOther;
        this.swUseScope = swUseScope;
        this.tvEndDate = tvEndDate;
        this.tvPreview = tvPreview;
        this.tvStartDate = tvStartDate;
        this.tvUseTimeEnd = tvUseTimeEnd;
        this.tvUseTimeStart = tvUseTimeStart;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout params. Both cases go through the four-argument overload with the default component.
     */
    @NonNull
    public static FragmentOnlinePayCreateEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, in the same way as the deprecated two-argument overload called with
     * the default component.
     */
    @NonNull
    public static FragmentOnlinePayCreateEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnlinePayCreateEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new root detached and without layout
        // params from a parent.
        return (FragmentOnlinePayCreateEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_pay_create_edit, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOnlinePayCreateEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOnlinePayCreateEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_pay_create_edit, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view should be the
     * root of fragment_online_pay_create_edit so that the layout id matches.
     */
    @NonNull
    public static FragmentOnlinePayCreateEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnlinePayCreateEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id passed here selects which binding is created, and the cast relies on that
        // binding being a subclass of this type.
        return (FragmentOnlinePayCreateEditBinding) bind(bindingComponent, view, R.layout.fragment_online_pay_create_edit);
    }
}
