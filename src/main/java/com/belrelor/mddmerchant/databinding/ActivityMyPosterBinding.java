/*
 * Exposes the activity_my_poster layout as a typed binding with six views: a MultipleStatusView, a
 * TabLayout with a ViewPager, a FrameLayout container and two TextViews. The concrete subclass
 * locates them and passes them to the protected constructor, which stores each in a final field.
 * The inflate overloads reach ViewDataBinding.inflateInternal with the activity_my_poster id, and
 * the bind overloads reach the inherited bind lookup. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.mddmerchant.R;
import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the my-posters screen: status view, tabs with their pager, and the template-library and upload buttons.
 */
public abstract class ActivityMyPosterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayoutContent;

    /**
     * Exposed only; this binding sets no state on the status view.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * The TabLayout and ViewPager are separate fields, and this class does not link them.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvGoTemplateLib;

    @NonNull
    public final TextView tvUploadPoster;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow field name order, which differs from the subclass's slot order, so each
     * argument is cast from its own slot there.
     */
    protected ActivityMyPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutContent, MultipleStatusView multipleStatusView, TabLayout tabLayout, TextView tvGoTemplateLib, TextView tvUploadPoster, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutContent = frameLayoutContent;
        this.multipleStatusView = multipleStatusView;
        this.tabLayout = tabLayout;
        this.tvGoTemplateLib = tvGoTemplateLib;
        this.tvUploadPoster = tvUploadPoster;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in, then the deprecated four-argument form inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_my_poster is bound to this class.
        return (ActivityMyPosterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_poster, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the parentless form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivityMyPosterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_poster, null, false, component);
    }

    public static ActivityMyPosterBinding bind(@NonNull View view) {
        // Binds an already inflated root rather than creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPosterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_my_poster.
        return (ActivityMyPosterBinding) bind(component, view, R.layout.activity_my_poster);
    }
}
