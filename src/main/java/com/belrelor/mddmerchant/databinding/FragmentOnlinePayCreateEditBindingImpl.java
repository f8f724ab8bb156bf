/*
 * Connects the create/edit form layout to its abstract binding by finding every view once and
 * passing them to the superclass. The public constructor calls mapBindings with 23 slots;
 * mapBindings walks the root and fills an array, using sViewsWithIds to place the views it finds
 * by id. The private constructor casts slots 1 to 22 into the superclass fields and keeps slot 0
 * as the root LinearLayout. With no variables and no observed fields, the dirty-flag cycle only
 * records whether the first rebind has run.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

/**
 * Binding of the fragment_online_pay_create_edit layout with no expressions: the views are only located.
 */
public class FragmentOnlinePayCreateEditBindingImpl extends FragmentOnlinePayCreateEditBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 22 plus root slot 0 make the 23 entries that mapBindings is told to allocate;
        // mapping a new id to slot 23 would require raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id; slot 0 is the root and tagged views come first.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.et_pay_content, 2);
        sViewsWithIds.put(R.id.tv_start_date, 3);
        sViewsWithIds.put(R.id.tv_end_date, 4);
        sViewsWithIds.put(R.id.cb_week_1, 5);
        sViewsWithIds.put(R.id.cb_week_2, 6);
        sViewsWithIds.put(R.id.cb_week_3, 7);
        sViewsWithIds.put(R.id.cb_week_4, 8);
        sViewsWithIds.put(R.id.cb_week_5, 9);
        sViewsWithIds.put(R.id.cb_week_6, 10);
        sViewsWithIds.put(R.id.cb_week_7, 11);
        sViewsWithIds.put(R.id.tv_use_time_start, 12);
        sViewsWithIds.put(R.id.tv_use_time_end, 13);
        sViewsWithIds.put(R.id.sw_use_scope, 14);
        sViewsWithIds.put(R.id.sw_holiday, 15);
        sViewsWithIds.put(R.id.sw_share_other, 16);
        sViewsWithIds.put(R.id.et_use_num, 17);
        sViewsWithIds.put(R.id.cb_service_1, 18);
        sViewsWithIds.put(R.id.cb_service_2, 19);
        sViewsWithIds.put(R.id.cb_service_3, 20);
        sViewsWithIds.put(R.id.cb_service_4, 21);
        sViewsWithIds.put(R.id.tv_preview, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOnlinePayCreateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size; the filled array goes to the private constructor, which reads
        // every slot from 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentOnlinePayCreateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, not by parameter order. For example, cbService1 comes from slot 18
        // because R.id.cb_service_1 maps to 18, and swUseScope comes from slot 14 even though it
        // is the seventeenth parameter.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[18]
                , (android.widget.CheckBox) bindings[19]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[17]
                , (com.belrelor.mddmerchant.widget.UIHeader) bindings[1]
                , (android.widget.Switch) bindings[15]
                , (android.widget.Switch) bindings[16]
                , (android.widget.Switch) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // a later lookup from the view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 (0x1) is the only flag, so the whole pending state is this one bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field initializer sets the flags to all ones, so this returns true from
            // construction until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is reported as not set and nothing is
        // stored.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means an invalidateAll arriving in between
        // cannot be lost. After that there are no view values to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
