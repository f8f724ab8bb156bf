/*
 * Holds three settable variables for a layout whose only captured view is the root FrameLayout,
 * exposed as frameLayoutContent. setVariable routes ids 27, 12 and 10 to typed setters, which just
 * store the value. The dirty flags record only whether invalidateAll has asked for a pass, and
 * executeBindings clears them without touching the view.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.util.OnClickHandler;

public class ActivityGroupBuyCreateEditBindingImpl extends ActivityGroupBuyCreateEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityGroupBuyCreateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings returns a one-slot array holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBuyCreateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameLayoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 makes mDirtyFlags nonzero, so hasPendingBindings stays true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Example: setVariable(10, vo) calls setData and returns true; an unknown id such as 5
        // leaves every field untouched and returns false. A matching id with an object of the
        // wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setImgClickHandler((OnClickHandler) variable);
        }
        else if (12 == variableId) {
            setDelImgClickHandler((OnClickHandler) variable);
        }
        else if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgClickHandler(@Nullable OnClickHandler ImgClickHandler) {
        // Stores the handler only; no dirty bit is set and no rebind is requested.
        this.mImgClickHandler = ImgClickHandler;
    }
    @Override
    public void setDelImgClickHandler(@Nullable OnClickHandler DelImgClickHandler) {
        this.mDelImgClickHandler = DelImgClickHandler;
    }
    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
