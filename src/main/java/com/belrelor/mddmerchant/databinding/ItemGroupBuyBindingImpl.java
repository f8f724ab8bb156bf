/*
 * Fills a group-buy list item from a GroupBuy bean: image URL, name, price, sales count, value and
 * view count. setData stores the bean, sets flag 0x1 and schedules a rebind; executeBindings
 * clears the flags under the lock and, if any were set, reads all six values and writes them to
 * their views. The bean has no observable fields, so the views change only through setData or
 * invalidateAll. The edit, online, offline, delete and detail controls are only located by id
 * here; callers wire them up.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

public class ItemGroupBuyBindingImpl extends ItemGroupBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 7 to 22; slots 0 to 6 are the root frame and the six bound
        // views cleared of tags below.
        sViewsWithIds.put(R.id.cons_layout, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
        sViewsWithIds.put(R.id.tv_view_detail, 10);
        sViewsWithIds.put(R.id.divider_view_detail, 11);
        sViewsWithIds.put(R.id.tv_edit, 12);
        sViewsWithIds.put(R.id.divider_edit, 13);
        sViewsWithIds.put(R.id.tv_online, 14);
        sViewsWithIds.put(R.id.divider_online, 15);
        sViewsWithIds.put(R.id.tv_offline, 16);
        sViewsWithIds.put(R.id.divider_offline, 17);
        sViewsWithIds.put(R.id.tv_del, 18);
        sViewsWithIds.put(R.id.divider_del, 19);
        sViewsWithIds.put(R.id.tv_cancel_check, 20);
        sViewsWithIds.put(R.id.group_all, 21);
        sViewsWithIds.put(R.id.group_visibility, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGroupBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots, enough for index 22, the highest used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases;
        // consLayout comes from slot 7, while the root frame in slot 0 is kept separately.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.ivGroupImage.setTag(null);
        // The root FrameLayout has no field in the parent class, so it is stored here after the
        // parent constructor has run.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRealPrice.setTag(null);
        this.tvSellNum.setTag(null);
        this.tvValue.setTag(null);
        this.tvViewNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full refresh and passes the 0x3 mask, so the first pass
                // writes every view.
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
        // Variable id 10 is the only one this binding knows; others return false.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the bean as replaced and triggers the same full refresh as 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch always falls through to false, since no field was registered.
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
        java.lang.String DataGroupImg = null;
        java.lang.String DataGroupSellCountStr = null;
        java.lang.String DataGroupPriceStr = null;
        java.lang.String DataGroupViewCountStr = null;
        java.lang.String DataGroupValueStr = null;
        java.lang.String DataGroupName = null;
        com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy Data = mData;

        // Either flag, 0x1 from setData or 0x2 from invalidateAll, passes 0x3, so all six getters
        // run together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null and the views below are cleared to no
                // image and empty text instead of keeping the previous item's data.
                if (Data != null) {
                    // read Data.groupImg
                    DataGroupImg = Data.getGroupImg();
                    // read Data.groupSellCountStr
                    DataGroupSellCountStr = Data.getGroupSellCountStr();
                    // read Data.groupPriceStr
                    DataGroupPriceStr = Data.getGroupPriceStr();
                    // read Data.groupViewCountStr
                    DataGroupViewCountStr = Data.getGroupViewCountStr();
                    // read Data.groupValueStr
                    DataGroupValueStr = Data.getGroupValueStr();
                    // read Data.groupName
                    DataGroupName = Data.getGroupName();
                }
        }
        // The same mask as above, so the six views are always written together; for example, flags
        // 0x1 give 0x1 & 0x3 = 1 and all views update.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivGroupImage.setUrl(DataGroupImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, DataGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealPrice, DataGroupPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellNum, DataGroupSellCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, DataGroupValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewNum, DataGroupViewCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
