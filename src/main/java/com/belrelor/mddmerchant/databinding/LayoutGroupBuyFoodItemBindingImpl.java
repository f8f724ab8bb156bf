/*
 * Writes the three dish strings into three tagged text views, one view for each variable. Each
 * setter stores its string, ORs its own bit (0x1, 0x2 or 0x4) into the dirty flags, notifies its
 * id and requests a rebind. invalidateAll sets the separate bit 0x8. executeBindings takes and
 * clears the flags under the lock and updates only the views whose own bit or the 0x8 bit is set,
 * so changing one string leaves the other two views alone.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Shows the three strings GroupBuyPreviewActivity sets.
 */
public class LayoutGroupBuyFoodItemBindingImpl extends LayoutGroupBuyFoodItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Set to null because every view is reached through a binding tag and none is looked up by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutGroupBuyFoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root at 0 and the three text views at 1 to 3, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGroupBuyFoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, and the same is done
        // for each text view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root to this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it appears in all three masks of
                // executeBindings, so the first pass sets all three texts and shows null ones as
                // empty.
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
        // Ids 17, 18 and 19 match the notifyPropertyChanged calls of the three setters. An unknown
        // id returns false, and a value that is not a String throws ClassCastException.
        if (17 == variableId) {
            setFoodName((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setFoodNumStr((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFoodPriceStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoodName(@Nullable java.lang.String FoodName) {
        this.mFoodName = FoodName;
        synchronized(this) {
            // 0x1 is this variable's own bit; bits 0x2 and 0x4 belong to the other two setters, so
            // each setter leaves the others' pending state untouched.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change at once, while the text view changes only in the later
        // binding pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFoodNumStr(@Nullable java.lang.String FoodNumStr) {
        this.mFoodNumStr = FoodNumStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setFoodPriceStr(@Nullable java.lang.String FoodPriceStr) {
        this.mFoodPriceStr = FoodPriceStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Plain String variables are not observable, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter that races with
        // this pass marks its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String foodName = mFoodName;
        java.lang.String foodNumStr = mFoodNumStr;
        // For example, after setFoodNumStr alone the flags are 0x2. Then 0x2 & 0x9 and 0x2 & 0xc
        // are 0 while 0x2 & 0xa is 2, so only the count view is rewritten.
        java.lang.String foodPriceStr = mFoodPriceStr;

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, foodName);
        }

        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, foodNumStr);
        }

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, foodPriceStr);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): foodName
        flag 1 (0x2L): foodNumStr
        flag 2 (0x4L): foodPriceStr
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
