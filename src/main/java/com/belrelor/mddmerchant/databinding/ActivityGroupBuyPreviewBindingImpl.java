/*
 * Connects a GroupBuy and a Business to the preview layout's views. Each setter stores its value,
 * sets its own dirty bit (0x1 for the group buy, 0x2 for the business), notifies property
 * listeners and requests a rebind; invalidateAll sets 0x4 instead. executeBindings takes and
 * clears the bits under the instance lock and reads the getters of a variable only when its bit or
 * the 0x4 bit is set. It then writes text, an image URL and one visibility to the matching views.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xinlan.imageeditlibrary.R;

public class ActivityGroupBuyPreviewBindingImpl extends ActivityGroupBuyPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 34 hold views found by id that no expression writes to, while slots 0 to 12
        // hold views found by the tags the layout gives to bound views. Example: R.id.tv_submit
        // maps to slot 34, which the constructor passes on as tvSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_parent, 14);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.view_pager, 15);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_bottom_frame, 16);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.custom_tab_layout, 17);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.lyt_business, 18);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_loc, 19);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_distance, 20);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.divider, 21);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_arrow, 22);
        sViewsWithIds.put(com.belrelor.chatlib.R.id.lyt_content, 23);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ecll_content, 24);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.fl_rich, 25);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.web_view, 26);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cv_img, 27);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.long_image_view, 28);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cons_layout_notes, 29);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ecll_notes, 30);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_buying_note, 31);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_bottom_func, 32);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_edit, 33);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_submit, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views that the parent class has no field for are kept here by slot number.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityGroupBuyPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots cover indices 0 to 34, the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBuyPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.belrelor.mddmerchant.widget.CustomTabLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.view.View) bindings[21]
            , (com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout) bindings[24]
            , (com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[25]
            , (com.belrelor.mddmerchant.widget.UIHeader) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (com.shizhefei.view.largeimage.UpdateImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.belrelor.mddmerchant.widget.AutoTurnViewPager) bindings[15]
            , (android.webkit.WebView) bindings[26]
            );
        // Clears the locating tag on the root and on each view that executeBindings writes,
        // leaving the tag free for other uses.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRefundAnytime.setTag(null);
        this.tvRefundOver.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced by bit 0x4, so the first pass
        // refreshes both the group-buy and business views even while both variables are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one from a setter that has not been bound yet.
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
        // 21 and 5 are the same ids that notifyPropertyChanged uses in the setters; any other id
        // returns false without changing state.
        if (21 == variableId) {
            setGroupBuy((com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy) variable);
        }
        else if (5 == variableId) {
            setBusiness((com.belrelor.mddmerchant.entity.Business) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupBuy(@Nullable com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy GroupBuy) {
        this.mGroupBuy = GroupBuy;
        // Setting the bit under the lock keeps it from being lost if executeBindings is copying
        // and clearing mDirtyFlags at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners added with addOnPropertyChangedCallback, then schedules
        // executeBindings; requestRebind does nothing more if a pass is already pending, so
        // several setters in a row lead to one pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBusiness(@Nullable com.belrelor.mddmerchant.entity.Business Business) {
        this.mBusiness = Business;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No variable is observed field by field, so a reported field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs later sets a fresh bit
        // and makes its own rebind request, instead of being cleared by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses the same objects even if
        // a setter replaces them in the meantime.
        com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy groupBuy = mGroupBuy;
        com.belrelor.mddmerchant.entity.Business business = mBusiness;
        java.lang.String groupBuyGroupName = null;
        java.lang.String groupBuyExpiredTimeStr = null;
        java.lang.String groupBuyGroupPriceStr = null;
        boolean groupBuyExclusive = false;
        java.lang.String groupBuyOverdueRefundTag = null;
        java.lang.String groupBuyUseTime = null;
        java.lang.String groupBuyGroupValueStr = null;
        java.lang.String groupBuyRefundAnyTimeTag = null;
        java.lang.String businessVendorName = null;
        int businessExclusiveViewVISIBLEViewGONE = 0;
        java.lang.String businessLogoUrl = null;
        java.lang.String groupBuyUnusableTimeStr = null;
        java.lang.String businessFullAddress = null;

        // 0x5 is the group-buy bit plus the invalidate-all bit. Example: after only setBusiness
        // the flags are 0x2, 0x2 & 0x5 is 0, and this block and its view writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null group buy leaves every local at its default: null strings and exclusive
                // false.
                if (groupBuy != null) {
                    // read groupBuy.groupName
                    groupBuyGroupName = groupBuy.getGroupName();
                    // read groupBuy.expiredTimeStr
                    groupBuyExpiredTimeStr = groupBuy.getExpiredTimeStr();
                    // read groupBuy.groupPriceStr
                    groupBuyGroupPriceStr = groupBuy.getGroupPriceStr();
                    // read groupBuy.useTime
                    groupBuyUseTime = groupBuy.getUseTime();
                    // read groupBuy.overdueRefundTag
                    groupBuyOverdueRefundTag = groupBuy.getOverdueRefundTag();
                    // read groupBuy.exclusive
                    groupBuyExclusive = groupBuy.isExclusive();
                    // read groupBuy.unusableTimeStr
                    groupBuyUnusableTimeStr = groupBuy.getUnusableTimeStr();
                    // read groupBuy.groupValueStr
                    groupBuyGroupValueStr = groupBuy.getGroupValueStr();
                    // read groupBuy.refundAnyTimeTag
                    groupBuyRefundAnyTimeTag = groupBuy.getRefundAnyTimeTag();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (groupBuyExclusive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read groupBuy.exclusive ? View.VISIBLE : View.GONE
                businessExclusiveViewVISIBLEViewGONE = ((groupBuyExclusive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the business bit plus the invalidate-all bit; after invalidateAll (0x4) both this
        // block and the one above run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null business the three strings stay null, so name and address get null
                // text and setUrl receives null.
                if (business != null) {
                    // read business.vendorName
                    businessVendorName = business.getVendorName();
                    // read business.logoUrl
                    businessLogoUrl = business.getLogoUrl();
                    // read business.fullAddress
                    businessFullAddress = business.getFullAddress();
                }
        }
        // Writes happen only for changed variables, so views tied to an unchanged variable keep
        // their current content.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivIcon.setUrl(businessLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, businessFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, businessVendorName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the view already shows equal
            // text, which avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, groupBuyExpiredTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, groupBuyUseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, groupBuyUnusableTimeStr);
            // Here visibility, not text, follows the group buy: exclusive true gives View.VISIBLE,
            // while false or a null group buy gives View.GONE, which also frees the view's space
            // in the layout.
            this.mboundView6.setVisibility(businessExclusiveViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, groupBuyGroupPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundAnytime, groupBuyRefundAnyTimeTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundOver, groupBuyOverdueRefundTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, groupBuyGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, groupBuyGroupValueStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupBuy
        flag 1 (0x2L): business
        flag 2 (0x4L): null
        flag 3 (0x8L): groupBuy.exclusive ? View.VISIBLE : View.GONE
        flag 4 (0x10L): groupBuy.exclusive ? View.VISIBLE : View.GONE
    flag mapping end*/
}
