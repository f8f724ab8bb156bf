/*
 * Binds activity_modify_pwd by showing showMobile in a TextView and handing the form's other views
 * to the superclass. The public constructor has mapBindings fill eight slots: the root at 0, the
 * bound TextView at 1 and the id-only views at 2 to 7. It then clears the bound views' tags, tags
 * the root and calls invalidateAll. setShowMobile, invalidateAll and executeBindings share
 * mDirtyFlags under the instance lock, and executeBindings writes the text whenever either flag is
 * set.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Shows showMobile, the masked phone the verification code goes to. The other views are only
 * exposed for ModifyPwdActivity.
 */
public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the bound phone text; the id-only views take slots 2 to 7.
        sViewsWithIds.put(R.id.et_verify, 2);
        sViewsWithIds.put(R.id.tv_get_verify, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.et_new_pwd, 5);
        sViewsWithIds.put(R.id.cb_pwd_view, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags: 0x1 showMobile changed, 0x2 full rebind
    private long mDirtyFlags = -1;

    public ActivityModifyPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are in field name order, so the slots go 6, 5, 4, 2, 3, 7;
        // mixing up two slots of the same type, such as the EditTexts at 2, 4 and 5, swaps views
        // with no cast error.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind, and assigning it instead of ORing drops any pending
                // 0x1, which 0x2 already covers in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 37 is the variable id for showMobile.
        if (37 == variableId) {
            setShowMobile((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMobile(@Nullable java.lang.String ShowMobile) {
        // The field is written before the flag is set under the lock, so a rebind that takes the
        // lock and sees the flag also sees the new value.
        this.mShowMobile = ShowMobile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 37 are told of the change before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a value set during this pass sets the flags again
        // and gets a pass of its own.
        java.lang.String showMobile = mShowMobile;

        // The 0x3 mask covers both flags. After setShowMobile alone, 0x1 & 0x3 = 0x1; after
        // invalidateAll, 0x2 & 0x3 = 0x2. Either way the text is set, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, showMobile);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): showMobile
        flag 1 (0x2L): null
    flag mapping end*/
}
