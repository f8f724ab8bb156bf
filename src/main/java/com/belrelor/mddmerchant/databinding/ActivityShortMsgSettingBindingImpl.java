/*
 * Keeps tvMsgCount's text in step with the bound ShortMsgCount. setData, or setVariable with id
 * 10, stores the object, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot of the bits, and if either is set it reads showNumStr from
 * the data and passes it to the text adapter. The id table maps three views to slots 2 to 4. Slot
 * 1 (tvMsgCount) and slot 0 (the root) are located by mapBindings through their tags.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xinlan.imageeditlibrary.R;

public class ActivityShortMsgSettingBindingImpl extends ActivityShortMsgSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor casts. For example, tv_buy_msg goes to slot 3, and
        // bindings[3] becomes tvBuyMsg.
        sViewsWithIds.put(R.id.multipleStatusView, 2);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_buy_msg, 3);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_content, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShortMsgSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 holds the root in slot 0, tvMsgCount in slot 1 and the three id slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShortMsgSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout) bindings[4]
            , (com.classic.common.MultipleStatusView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.britetix.util.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvMsgCount is found through its tag rather than the id table. Clearing the tag leaves
        // the view untagged once mapping is done.
        this.tvMsgCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats like a data change. This means
                // the text is refreshed even if setData was never called.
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
        // 10 is the same id that setData reports with notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.ShortMsgCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.belrelor.mddmerchant.entity.ShortMsgCount Data) {
        // The object is stored before the dirty bit is set, so a pass that picks up bit 0x1 reads
        // this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 10 changed, then schedules the pass that
        // updates the view.
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetShowNumStr = null;
        // Captured once, so the whole pass works on one object even if setData runs meanwhile.
        com.belrelor.mddmerchant.entity.ShortMsgCount data = mData;

        // Mask 0x3 matches either bit. After setData the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the string is read. A pass with no new change sees 0 and skips the view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the string stays null, and the view is given null text.
                if (data != null) {
                    // read data.showNumStr
                    dataGetShowNumStr = data.getShowNumStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgCount, dataGetShowNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
