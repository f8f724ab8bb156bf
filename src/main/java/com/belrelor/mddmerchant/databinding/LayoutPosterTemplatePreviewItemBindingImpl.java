/*
 * Feeds a MacTemplatePreview's thumbnail string to the layout's root image view through its setUrl
 * method. setData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the flags under the object lock, and if either bit was set it reads
 * getThumbnailImg and hands the value to setUrl. No child views are mapped, so the root is the
 * whole binding.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.view.widget.ImageView;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplatePreview;

public class LayoutPosterTemplatePreviewItemBindingImpl extends LayoutPosterTemplatePreviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutPosterTemplatePreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the root, which is also the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutPosterTemplatePreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root must be the chatlib ImageView that provides setUrl, or the cast fails at
        // construction.
        this.mboundView0 =  (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with the invalidate bit 0x2, forcing one
            // refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the id setData reports; any other id returns false.
        if (10 == variableId) {
            setData((MacTemplatePreview) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MacTemplatePreview Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing keeps a pending invalidate bit, so flags can hold 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock lets a concurrent setData schedule another pass
            // rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String urlToString = null;
        MacTemplatePreview data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null preview leaves urlToString null, and that null is what setUrl receives.
            if (data != null) {
                // read data.thumbnailImg
                urlToString = data.getThumbnailImg();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the data bit or the invalidate bit, passing the thumbnail value unchanged.
            this.mboundView0.setUrl(urlToString);
        }
    }
}
