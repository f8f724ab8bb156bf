/*
 * Concrete binding for the add-project-dish layout with no variables and no expressions. It maps
 * seven slots, passes six views found by id to the superclass and keeps the root layout itself.
 * Its dirty flag exists only so that hasPendingBindings reports true until the first pass, which
 * just clears it.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xinlan.imageeditlibrary.R;

public class ActivityAddProjectDishBindingImpl extends ActivityAddProjectDishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The unqualified R is com.xinlan.imageeditlibrary.R, so header is found by that class's
        // id. The other ids use com.belrelor.mddmerchant.R.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_name_title, 2);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.et_project, 3);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_price_title, 4);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.et_price, 5);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddProjectDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 plus the six ids numbered 1 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddProjectDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so the slots go
        // in as 6, 3, 5, 1, 2, 4; swapping two slots of the same type would still compile but wire
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.belrelor.mddmerchant.widget.NextStepButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.belrelor.mddmerchant.widget.UIHeader) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since nothing checks which bit is set, only whether any is.
                mDirtyFlags = 0x1L;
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
        // Every id, known or not, returns true, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
