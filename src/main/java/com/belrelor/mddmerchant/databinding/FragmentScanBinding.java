/*
 * Exposes five views of the fragment_scan layout as public final fields: two ImageViews, a
 * SurfaceView, a TextView and a ViewfinderView. The static inflate and bind methods go through the
 * data binding library, which builds the concrete subclass for this layout id and passes the
 * located views to the protected constructor. There each field is set exactly once. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * so every path ends in inflateInternal or bind with the same layout id.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.king.zxing.ViewfinderView;

/**
 * Binding of the write-off scanner: camera surface, viewfinder, scan bar, the log link and the album button.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivScanBar;

    @NonNull
    public final ImageView ivWriteOffLocal;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView tvViewLog;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Called only by the concrete subclass with _localFieldCount 0. The parameters follow field
     * order, which differs from the views' slot order there.
     */
    protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivScanBar, ImageView ivWriteOffLocal, SurfaceView surfaceView, TextView tvViewLog, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScanBar = ivScanBar;
        this.ivWriteOffLocal = ivWriteOffLocal;
        this.surfaceView = surfaceView;
        this.tvViewLog = tvViewLog;
        this.viewfinderView = viewfinderView;
    }

    /**
     * root gives the inflated view its layout params and, with attachToRoot true, becomes its
     * parent.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; the non-deprecated overloads pass the library default.
     */
    @NonNull
    @Deprecated
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because fragment_scan is bound to this class.
        return (FragmentScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (FragmentScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
    }

    /**
     * Same lookup as the two-argument form, with the default component.
     */
    public static FragmentScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_scan.
        return (FragmentScanBinding) bind(component, view, R.layout.fragment_scan);
    }
}
