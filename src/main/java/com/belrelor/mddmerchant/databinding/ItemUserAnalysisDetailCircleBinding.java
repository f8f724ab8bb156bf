/*
 * Typed handle for item_user_analysis_detail_circle: one public TextView tv plus a bindable String
 * mText, with static factories that inflate or bind the layout. The subclass's setText stores the
 * string and schedules a rebind that copies it into tv. getText returns the stored value, which is
 * null before the first set. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * One topic circle around the user avatar.
 */
public abstract class ItemUserAnalysisDetailCircleBinding extends ViewDataBinding {

    /**
     * This is the view the binding writes mText into. Text set here directly is replaced on the
     * next rebind that finds a dirty bit.
     */
    @NonNull
    public final TextView tv;

    /**
     * The topic shown in this circle.
     */
    @Bindable
    protected String mText;

    /**
     * tv arrives already resolved from the subclass's mapped views array.
     */
    protected ItemUserAnalysisDetailCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemUserAnalysisDetailCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAnalysisDetailCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because item_user_analysis_detail_circle is bound to this class.
        return (ItemUserAnalysisDetailCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_analysis_detail_circle, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserAnalysisDetailCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserAnalysisDetailCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ItemUserAnalysisDetailCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_analysis_detail_circle, null, false, component);
    }

    public static ItemUserAnalysisDetailCircleBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_user_analysis_detail_circle for the cast
        // to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserAnalysisDetailCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_user_analysis_detail_circle.
        return (ItemUserAnalysisDetailCircleBinding) bind(component, view, R.layout.item_user_analysis_detail_circle);
    }
}
