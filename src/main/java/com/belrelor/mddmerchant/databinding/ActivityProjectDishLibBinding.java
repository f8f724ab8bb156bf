/*
 * Gives typed access to eight views of the activity_project_dish_lib layout and offers static
 * factories that build that access. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.activity_project_dish_lib to ViewDataBinding and cast the result. The fields are set
 * once in the protected constructor, which ActivityProjectDishLibBindingImpl calls with the views
 * it found by id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Dish / project library: one tab per library with its dishes, and the add button.
 */
public abstract class ActivityProjectDishLibBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consLayoutContent;
    @NonNull
    public final android.widget.FrameLayout frameAdd;
    @NonNull
    public final com.belrelor.mddmerchant.widget.UIHeader header;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvManagerType;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Called by the subclass with _localFieldCount 0, as this layout observes no fields. Each view
     * argument is stored as given, so the order of arguments here must match the order in which
     * the subclass passes its slots.
     */
    protected ActivityProjectDishLibBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout consLayoutContent
        , android.widget.FrameLayout frameAdd
        , com.belrelor.mddmerchant.widget.UIHeader header
        , com.classic.common.MultipleStatusView multipleStatusView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvAdd
        , android.widget.TextView tvManagerType
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consLayoutContent = consLayoutContent;
        this.frameAdd = frameAdd;
        this.header = header;
        this.multipleStatusView = multipleStatusView;
        this.tabLayout = tabLayout;
        this.tvAdd = tvAdd;
        this.tvManagerType = tvManagerType;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null, and then no layout params come from a parent. The inflated root is
        // added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container or pass it to setContentView.
        return (ActivityProjectDishLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_dish_lib, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityProjectDishLibBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityProjectDishLibBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_project_dish_lib, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProjectDishLibBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from activity_project_dish_lib. A view from another layout
        // makes the cast throw ClassCastException.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProjectDishLibBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityProjectDishLibBinding) bind(bindingComponent, view, R.layout.activity_project_dish_lib);
    }
}
