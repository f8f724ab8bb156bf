/*
 * Binds a QuickAccessItem to a list row built on a ConstraintLayout, with a Switch and several
 * text views, plus three views that are looked up only by id. Calling setData or setVariable
 * stores the item, marks it dirty and requests a rebind. Later, executeBindings takes and clears
 * the dirty bits, reads six properties from the item and writes them to the views. mDirtyFlags is
 * the only state that the setter path and the rebind path share, and both reach it only while
 * synchronized on this.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.QuickAccessItem;

public class ItemMineQuickAccessSettingBindingImpl extends ItemMineQuickAccessSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. These three views have no
        // binding expressions, so they are found by id rather than by binding tag and land at
        // slots 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_icon_type, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at slot 3 shows vendorName; it stays private because the base class has no public
     * field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineQuickAccessSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers slots 0 to 9: slots 0 to 6 come from tagged views and slots 7
        // to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMineQuickAccessSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.britetix.util.widget.CustomTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read, so the view tags are free once setup is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sw.setTag(null);
        this.tvContentFirst.setTag(null);
        this.tvContentSecond.setTag(null);
        this.tvIndustryName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Forces the first bind: the all-ones starting value of mDirtyFlags becomes 0x2, so
        // executeBindings writes every view even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 alone passes the 0x3 mask in
                // executeBindings and rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, either data changed or full rebind, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, the same id that setData notifies. Any other id returns false so
        // the caller can tell this layout has no such variable, and a value of the wrong type
        // throws ClassCastException.
        if (10 == variableId) {
            setData((QuickAccessItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable QuickAccessItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees the change; null
            // data is allowed and blanks the row.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and zeroing the flags under the lock means a setData that arrives during a
            // rebind sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIndustryName = null;
        java.lang.String dataSecondText = null;
        java.lang.String dataChannelName = null;
        com.belrelor.mddmerchant.entity.QuickAccessItem data = mData;
        java.lang.String dataVendorName = null;
        java.lang.String dataFirstText = null;
        boolean dataIsShow = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and dataIsShow stays false, so the text
                // views get null text and the switch is unchecked.
                if (data != null) {
                    // read data.industryName
                    dataIndustryName = data.getIndustryName();
                    // read data.secondText
                    dataSecondText = data.getSecondText();
                    // read data.channelName
                    dataChannelName = data.getChannelName();
                    // read data.isShow
                    dataIsShow = data.isShow();
                    // read data.vendorName
                    dataVendorName = data.getVendorName();
                    // read data.firstText
                    dataFirstText = data.getFirstText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // vendorName goes to slot 3, isShow to sw, firstText and secondText to the two content
            // views, industryName to tvIndustryName and channelName to tvType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataVendorName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sw, dataIsShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentFirst, dataFirstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentSecond, dataSecondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustryName, dataIndustryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataChannelName);
        }
    }
}
