/*
 * Connects the beauty group-buy creation layout's views to typed fields and holds a GroupBuyVO
 * variable. The public constructor runs mapBindings over the root to fill a 27-slot array: slot 0
 * is the root LinearLayout, and slots 1 to 26 follow the id table. It then passes those views to
 * the parent constructor in the parent's own argument order. Rebind state lives in mDirtyFlags and
 * is only touched under the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Binding of the beauty group-buy creation form. No class in the tree binds an expression to it, so the
 * views are only located by id and the data variable is only stored.
 */
public class ActivityBeautyGroupBuyCreateBindingImpl extends ActivityBeautyGroupBuyCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings handles plain views only.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the constructor casts each slot
        // by position. For example, tv_save maps to 26, so bindings[26] becomes the fourth
        // TextView argument passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.text_input_layout, 4);
        sViewsWithIds.put(R.id.limit_sell_num_et, 5);
        sViewsWithIds.put(R.id.tv_value, 6);
        sViewsWithIds.put(R.id.iv_face, 7);
        sViewsWithIds.put(R.id.ll_usable_time, 8);
        sViewsWithIds.put(R.id.tv_usable_time, 9);
        sViewsWithIds.put(R.id.ll_expired_time, 10);
        sViewsWithIds.put(R.id.sw_useless_time, 11);
        sViewsWithIds.put(R.id.rg_useless_time, 12);
        sViewsWithIds.put(R.id.rb_weekend, 13);
        sViewsWithIds.put(R.id.rb_holiday, 14);
        sViewsWithIds.put(R.id.rb_weekend_holiday, 15);
        sViewsWithIds.put(R.id.ll_sell_limit, 16);
        sViewsWithIds.put(R.id.sw_sell_limit, 17);
        sViewsWithIds.put(R.id.tv_person_num, 18);
        sViewsWithIds.put(R.id.rg_user_num, 19);
        sViewsWithIds.put(R.id.rb_one, 20);
        sViewsWithIds.put(R.id.rb_two, 21);
        sViewsWithIds.put(R.id.rb_three, 22);
        sViewsWithIds.put(R.id.rb_custom, 23);
        sViewsWithIds.put(R.id.ll_buying_notes, 24);
        sViewsWithIds.put(R.id.tv_buying_note, 25);
        sViewsWithIds.put(R.id.tv_save, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBeautyGroupBuyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is the size of the slot array: the root at index 0 plus the 26 ids in the
        // table. It must exceed the highest index in that table, which is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyGroupBuyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's constructor, not slot order. For example, the
        // EditText limit_sell_num_et sits in slot 5 but is the third view argument. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.belrelor.mddmerchant.widget.UIHeader) bindings[1]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root itself. Its tag is cleared before setRootTag stores this binding on
        // the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 of the mapping. Because the constructor calls this method, the
                // all-ones start value of mDirtyFlags is replaced at once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one left by invalidateAll, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. The cast throws ClassCastException for a value of
        // another type, while null passes through. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO Data) {
        // Unlike invalidateAll, this sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is never a change to report, so false tells the base
        // class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so
            // hasPendingBindings returns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
