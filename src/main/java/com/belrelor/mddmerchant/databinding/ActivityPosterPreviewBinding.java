/*
 * Abstract binding for activity_poster_preview that exposes three views: a ConstraintLayout Group,
 * a plain ImageView and the chat library's ImageView. The layout declares no variables, so these
 * fields are the whole API. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, use the default component when none is given, and cast the result to this type.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding of the poster preview: the zoomable poster, the more button and the tips group.
 */
public abstract class ActivityPosterPreviewBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: setting its visibility applies it to every view the group
     * references.
     */
    @NonNull
    public final Group groupTips;

    @NonNull
    public final ImageView ivMore;

    /**
     * The chat library's ImageView, which is not the android.widget.ImageView used for ivMore.
     */
    @NonNull
    public final com.belrelor.chatlib.base.view.widget.ImageView ivPreview;

    /**
     * Parameters are in alphabetical order, and the subclass must match it:
     * ActivityPosterPreviewBindingImpl passes slot 3 to groupTips, 2 to ivMore and 1 to ivPreview.
     */
    protected ActivityPosterPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupTips, ImageView ivMore, com.belrelor.chatlib.base.view.widget.ImageView ivPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTips = groupTips;
        this.ivMore = ivMore;
        this.ivPreview = ivPreview;
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityPosterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPosterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_poster_preview is bound to this class.
        return (ActivityPosterPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_preview, root, attachToRoot, component);
    }

    /**
     * Parentless form: delegates with the default component.
     */
    @NonNull
    public static ActivityPosterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPosterPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivityPosterPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_preview, null, false, component);
    }

    /**
     * Wraps an already-inflated view, using the default component.
     */
    public static ActivityPosterPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPosterPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_poster_preview.
        return (ActivityPosterPreviewBinding) bind(component, view, R.layout.activity_poster_preview);
    }
}
