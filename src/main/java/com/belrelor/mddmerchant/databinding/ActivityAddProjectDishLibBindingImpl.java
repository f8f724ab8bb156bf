/*
 * Concrete binding for the add-project-dish-lib layout: five slots, four views found by id and
 * passed to the superclass, and the root layout kept here. It has no price title or price field,
 * unlike the add-project-dish binding. With no variables or expressions, a rebind only clears the
 * pending flag.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xinlan.imageeditlibrary.R;

public class ActivityAddProjectDishLibBindingImpl extends ActivityAddProjectDishLibBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This R is the image-edit library's class. The remaining ids use com.belrelor.mddmerchant.R.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_name_title, 2);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.et_project, 3);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.btn_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddProjectDishLibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddProjectDishLibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is submit button, project edit text, header, name title, so the
        // slots are passed as 4, 3, 1, 2.
        super(bindingComponent, root, 0
            , (com.belrelor.mddmerchant.widget.NextStepButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.belrelor.mddmerchant.widget.UIHeader) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
