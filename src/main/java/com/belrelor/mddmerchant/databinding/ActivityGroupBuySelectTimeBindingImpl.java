/*
 * Binds one string into the custom date field and otherwise only locates views. setCustomTime
 * marks bit 0x1 and schedules a rebind; invalidateAll marks bit 0x2; executeBindings snapshots and
 * clears the mask and, if either bit is set, writes customTime into availableTimeEt. Text typed
 * into the field is not copied back, so getCustomTime keeps the last value set in code.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Shows customTime in the custom date field; the choices are only located by id.
 */
public class ActivityGroupBuySelectTimeBindingImpl extends ActivityGroupBuySelectTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by id into slots 1 to 9, plus the root at 0, which gives the
        // array size of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.available_time_group, 1);
        sViewsWithIds.put(R.id.available_time_group_one, 2);
        sViewsWithIds.put(R.id.available_time_group_three, 3);
        sViewsWithIds.put(R.id.available_time_group_six, 4);
        sViewsWithIds.put(R.id.available_time_group_twenty, 5);
        sViewsWithIds.put(R.id.available_time_group_custom, 6);
        sViewsWithIds.put(R.id.available_time_layout, 7);
        sViewsWithIds.put(R.id.available_time_et, 8);
        sViewsWithIds.put(R.id.available_time_save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGroupBuySelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBuySelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's alphabetical order, so the indices jump: 8 for the
        // date field, 1 for the group, 6 for custom, then 2, 4, 3 and 5 for one, six, three and
        // twenty.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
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
                // Replaces the all-ones start value with the full-refresh bit, which the 0x3 test
                // in executeBindings accepts, so the first pass writes customTime, or empties the
                // field while it is null.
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
        // 9 is the same id setCustomTime notifies with; any other id returns false.
        if (9 == variableId) {
            setCustomTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomTime(@Nullable java.lang.String CustomTime) {
        this.mCustomTime = CustomTime;
        synchronized(this) {
            // Set before notifying and requesting the rebind, so the scheduled pass finds the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot and clear under the lock; a setter racing this pass sets its bit again and
            // gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customTime = mCustomTime;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableTimeEt, customTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customTime
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
