/*
 * Fills the group-buy header's four text views from an OrderDetail and tracks when they need
 * refreshing. setData and invalidateAll each set a bit in mDirtyFlags and request a rebind. When
 * the data binding library later runs executeBindings, that method takes and clears the flags
 * under the object lock. If either bit was set, it copies the title, price, value and expiry
 * strings into the views. The view pager, bottom frame and tab layout are only located here and
 * are never given values.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.entity.OrderDetail;
import com.belrelor.mddmerchant.widget.AutoTurnViewPager;
import com.belrelor.mddmerchant.widget.CustomTabLayout;

public class LayoutOrderDetailHeadGroupBuyBindingImpl extends LayoutOrderDetailHeadGroupBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no binding expression are found by id: pager in slot 5, bottom
        // frame in 6, tab layout in 7; slots 1 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.iv_bottom_frame, 6);
        sViewsWithIds.put(R.id.custom_tab_layout, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutOrderDetailHeadGroupBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, slot 0 being the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailHeadGroupBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot number above; a mismatched index throws ClassCastException
        // as soon as the binding is built.
        super(bindingComponent, root, 0
            , (CustomTabLayout) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (AutoTurnViewPager) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags the bound views carried so that mapBindings could find them.
        this.mboundView0.setTag(null);
        this.tvExpiredDate.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass; since mData is still null then, that pass sets all four texts
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the field's all-ones starting value;
                // bit 0x2 forces a refresh even if mData never changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, meaning executeBindings has not yet run since the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the one setData reports through notifyPropertyChanged; any other id is ignored
        // and false is returned.
        if (10 == variableId) {
            setData((OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so both bits can be set at once,
            // giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding that the data variable changed,
        // before the rebind is queued.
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
            // Reading and resetting under one lock means a setData arriving mid-pass sets a fresh
            // bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidDatabindingUtilGetStringJavaLangStringMDataGroupExpiredDateStr = null;
        String dataGroupValueStr = null;
        String dataGroupPriceStr = null;
        String dataGroupBuyName = null;
        OrderDetail mData = this.mData;

        // Mask 0x3 covers the data bit and the invalidate bit, so dirtyFlags of 0x1, 0x2 or 0x3
        // all enter.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null OrderDetail leaves all four strings null, which clears the views instead
                // of keeping stale text.
                if (mData != null) {
                    // read data.groupValueStr
                    dataGroupValueStr = mData.getGroupValueStr();
                    // read data.groupBuyName
                    dataGroupBuyName = mData.getGroupBuyName();
                    // read data.groupPriceStr
                    dataGroupPriceStr = mData.getGroupPriceStr();
                    // read data.groupExpiredDateStr
                    androidDatabindingUtilGetStringJavaLangStringMDataGroupExpiredDateStr = mData.getGroupExpiredDateStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.tvExpiredDate, androidDatabindingUtilGetStringJavaLangStringMDataGroupExpiredDateStr);
            TextViewBindingAdapter.setText(this.tvPrice, dataGroupPriceStr);
            TextViewBindingAdapter.setText(this.tvTitle, dataGroupBuyName);
            TextViewBindingAdapter.setText(this.tvValue, dataGroupValueStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
