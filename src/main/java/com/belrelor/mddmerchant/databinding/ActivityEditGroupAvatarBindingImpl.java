/*
 * Drives the avatar binding with a 64-bit dirty mask. Setters and invalidateAll set bits under the
 * object lock and ask for a rebind; executeBindings later snapshots and clears the mask and pushes
 * values into the views. Bit 0x2 marks a new url and bit 0x4 a full refresh, and only those two
 * are tested, so the image is updated on the first pass and after each setUrl. setVariable is the
 * generic entry that routes numeric variable ids to the typed setters.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Shows url in the avatar image (ImageView.setUrl); httpUrl is only stored.
 */
public class ActivityEditGroupAvatarBindingImpl extends ActivityEditGroupAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout, image_view goes to 1 and btn_send to 2, hence the
        // array size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEditGroupAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditGroupAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: the all-ones start value is cut to the single
                // full-refresh bit, and 0x4 & 0x6 is non-zero, so the first pass still sets the
                // image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two handled return false; a value that is not a String fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setHttpUrl((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHttpUrl(@Nullable java.lang.String HttpUrl) {
        this.mHttpUrl = HttpUrl;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // The bit is set before notifying and scheduling, so the pending pass sees it; setting
            // the same url again still triggers a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock: a setter that runs after this point sets its bit anew
            // and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.imageView.setUrl(url);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): httpUrl
        flag 1 (0x2L): url
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
