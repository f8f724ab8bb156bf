/*
 * Binds an ItemBuyingNotes bean to a row with a switch label, an optional number field, an
 * optional check-box area and an optional divider. setData stores the bean and schedules a pass in
 * which executeBindings copies the texts and turns three boolean flags into VISIBLE or GONE. The
 * number EditText is two-way: an inverse listener, installed once on the first pass, writes typed
 * text back into the bean's numStr. Dirty bits are read and cleared under the object's lock before
 * any view is touched.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

public class ItemGroupBuyBuyingNotesBindingImpl extends ItemGroupBuyBuyingNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the switch is located purely by id, in slot 7; slots 0 to 6 hold the root and the
        // bound views.
        sViewsWithIds.put(R.id.sw, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies it into the bean that is current at that
        // moment; with no bean set the edit is not stored.
        @Override
        public void onChange() {
            // write mboundView5 text back to Data.numStr
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes data = mData;
            if (data != null) {
                data.setNumStr(textString);
            }
        }
    };

    public ItemGroupBuyBuyingNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots to cover index 7, the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyBuyingNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: changes inside the bean are not watched, so the views reflect
        // them only after setData or invalidateAll.
        super(bindingComponent, root, 0
            , (com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.ecllContent.setTag(null);
        this.flexCheck.setTag(null);
        this.llNum.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSwName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass both fill every view and attach the text watcher.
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
        // Variable id 10 is routed to setData; any other id returns false.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes Data) {
        this.mData = Data;
        synchronized(this) {
            // Only 0x1 is set here, so later setData calls refresh the views but do not attach the
            // watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        java.lang.String DataNumStr = null;
        java.lang.String DataSwitchName = null;
        boolean DataShowNum = false;
        java.lang.String DataHint = null;
        boolean DataShowCheckBox = false;
        boolean DataShowDivider = false;
        java.lang.String DataNumFirstName = null;
        com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes Data = mData;
        int llNumViewVISIBLEViewGONE = 0;
        int mboundView2ViewVISIBLEViewGONE = 0;
        int flexCheckViewVISIBLEViewGONE = 0;

        // Either 0x1 or 0x2 passes 0x3; with a null bean the booleans stay false and the strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.numStr
                    DataNumStr = Data.getNumStr();
                    // read Data.switchName
                    DataSwitchName = Data.getSwitchName();
                    // read Data.showNum
                    DataShowNum = Data.isShowNum();
                    // read Data.hint
                    DataHint = Data.getHint();
                    // read Data.showCheckBox
                    DataShowCheckBox = Data.isShowCheckBox();
                    // read Data.showDivider
                    DataShowDivider = Data.isShowDivider();
                    // read Data.numFirstName
                    DataNumFirstName = Data.getNumFirstName();
                }
            // The bits 0x4 to 0x80 record which branch each boolean took: 0x80 or 0x40 for
            // showNum, 0x8 or 0x4 for showCheckBox, 0x20 or 0x10 for showDivider.
            if((dirtyFlags & 0x3L) != 0) {
                if(DataShowNum) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(DataShowCheckBox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(DataShowDivider) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read DataShowNum ? View.VISIBLE : View.GONE
                llNumViewVISIBLEViewGONE = ((DataShowNum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read DataShowCheckBox ? View.VISIBLE : View.GONE
                flexCheckViewVISIBLEViewGONE = ((DataShowCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read DataShowDivider ? View.VISIBLE : View.GONE
                mboundView2ViewVISIBLEViewGONE = ((DataShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a bean with showNum true and showCheckBox false makes llNum VISIBLE and
        // flexCheck GONE, so the check area takes no space; a null bean hides all three.
        if ((dirtyFlags & 0x3L) != 0) {

            this.flexCheck.setVisibility(flexCheckViewVISIBLEViewGONE);
            this.llNum.setVisibility(llNumViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DataNumFirstName);
            // The hint is set from the bean each pass, so it shows whenever numStr is empty.
            this.mboundView5.setHint(DataHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, DataNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwName, DataSwitchName);
        }
        // 0x2 is set only by invalidateAll, so the inverse-binding watcher is attached on the
        // first pass and not again on each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
