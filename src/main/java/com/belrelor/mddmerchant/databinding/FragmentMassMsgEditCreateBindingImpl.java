/*
 * Concrete binding for fragment_mass_msg_edit_create that locates its views and binds no data. The
 * static block maps eleven view ids to slots 1 to 11, and the public constructor has mapBindings
 * fill a twelve-slot array from that table. The private constructor casts each slot to the type
 * the parent expects and keeps slot 0, the root. A single dirty bit, read and written under the
 * instance lock, tracks whether a binding pass is pending; no pass changes a view.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

/**
 * Binding of the fragment_mass_msg_edit_create layout with no expressions: the views are only located.
 */
public class FragmentMassMsgEditCreateBindingImpl extends FragmentMassMsgEditCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id; slot 0 is the root and tagged views come first.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll_receive_user, 2);
        sViewsWithIds.put(R.id.mpv, 3);
        sViewsWithIds.put(R.id.tv_receive_num, 4);
        sViewsWithIds.put(R.id.text_input_layout_remark, 5);
        sViewsWithIds.put(R.id.sw_delay_send, 6);
        sViewsWithIds.put(R.id.ll_send_date, 7);
        sViewsWithIds.put(R.id.tv_select_date, 8);
        sViewsWithIds.put(R.id.ll_send_time, 9);
        sViewsWithIds.put(R.id.tv_select_time, 10);
        sViewsWithIds.put(R.id.tv_ensure, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMassMsgEditCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus one for each of the eleven ids, so the highest
        // index read, 11, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMassMsgEditCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, the third
        // argument, llSendDate, is bindings[7] because ll_send_date was given slot 7, and tvEnsure
        // comes from slot 11. A cast to the wrong type fails with ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
                , (com.belrelor.mddmerchant.widget.UIHeader) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (com.belrelor.mddmerchant.widget.MultiPortraitView) bindings[3]
                , (android.widget.Switch) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the single flag set and requests a rebind, so hasPendingBindings is true until
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so no field change can
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
