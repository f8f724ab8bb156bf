/*
 * Shows a payment account notice by binding three getters of a Notice into three text views. The
 * view ids in the static table fill slots 4 to 11 of a 12-entry bindings array, and slots 1 to 3
 * hold the bound text views. setData or setVariable(10) stores the Notice, sets dirty flag 0x1 and
 * schedules a rebind. executeBindings takes the flags under the lock and writes the three strings,
 * or nulls when the Notice is null.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySysMsgPayInfoBindingImpl extends ActivitySysMsgPayInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound expressions are listed here. Slots 1 to 3 are the tagged text
        // views that receive data and are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_tips, 4);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_alipay_uid_str, 5);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_account_type_str, 6);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_user_name_str, 7);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_bottom_func, 8);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_edit, 9);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_cancel_binding, 10);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySysMsgPayInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size: highest slot 11 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySysMsgPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so a slot number does
        // not show which field a view lands in. The leading 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags used to find the root and the three bound views, freeing those views'
        // tag slots.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAlipayUid.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set. The all-ones starting value makes a new binding pending
        // until its first pass.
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
        // 10 is the id of the data variable; other ids return false. A value that is not a Notice
        // fails at the cast.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.Notice Data) {
        // The field is stored before flag 0x1 is set; notifyPropertyChanged(10) informs listeners,
        // and requestRebind defers the writes to executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and reset under the lock, so updates during the pass survive as new flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.entity.Notice data = mData;
        java.lang.String dataAliPayTypeStr = null;
        java.lang.String dataContentAlipayUser = null;
        java.lang.String dataContentAlipayUid = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three strings are read from the same Notice snapshot. A null Notice leaves
                // each of them null, which is passed straight to the views.
                if (data != null) {
                    // read data.aliPayTypeStr
                    dataAliPayTypeStr = data.getAliPayTypeStr();
                    // read data.contentAlipayUser
                    dataContentAlipayUser = data.getContentAlipayUser();
                    // read data.contentAlipayUid
                    dataContentAlipayUid = data.getContentAlipayUid();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // aliPayTypeStr goes to tvAccount, contentAlipayUid to tvAlipayUid and
            // contentAlipayUser to tvUserName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, dataAliPayTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlipayUid, dataContentAlipayUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataContentAlipayUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
