/*
 * Binds one WriteOffLogDetail onto the write-off log detail screen. The constructor gathers 36
 * views through mapBindings, setData stores the entity and marks it dirty, and executeBindings
 * later copies its getter values into the text views, the image views and the order block's
 * visibility. A single long, mDirtyFlags, guarded by synchronized(this), records what must be
 * redrawn: bit 0x1 means the data changed and bit 0x2 means everything was invalidated. Nothing
 * here observes the entity itself, so later edits to the same object appear only after setData or
 * invalidateAll is called again.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.entity.WriteOffLogDetail;
import com.xinlan.imageeditlibrary.R;

public class ActivityWriteOffLogDetailBindingImpl extends ActivityWriteOffLogDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression get fixed slots 24 to 35 in the bindings
     * array. Slots 0 to 23 belong to the tagged views, and mapBindings places each view it finds
     * at the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multipleStatusView, 24);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.space, 25);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_use, 26);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cv_write_off_msg, 27);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cv_code, 28);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cv_food, 29);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_food, 30);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cv_img, 31);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.long_image_view, 32);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.fl_rich, 33);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.web_view, 34);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cv_note, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 8 to 18 (with the root in slot 0) have no id, so only this class holds them; each
     * number is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 36 entries, which must
     * cover the highest slot used, 35.
     */
    public ActivityWriteOffLogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes localFieldCount 0 because no observable fields are tracked. Each slot is cast to the
     * type the base constructor expects, in its parameter order, so a layout view of a different
     * type fails here with ClassCastException.
     */
    private ActivityWriteOffLogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.FrameLayout) bindings[33]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[4]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (com.shizhefei.view.largeimage.UpdateImageView) bindings[32]
            , (com.classic.common.MultipleStatusView) bindings[24]
            , (android.widget.Space) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.webkit.WebView) bindings[34]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the tag free for
        // other use.
        this.ivAvatarBusiness.setTag(null);
        this.ivPackage.setTag(null);
        this.ivRegular.setTag(null);
        this.llOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBusinessName.setTag(null);
        this.tvCanUseWithOther.setTag(null);
        this.tvCode.setTag(null);
        this.tvContent.setTag(null);
        this.tvCouponTitle.setTag(null);
        this.tvOther.setTag(null);
        this.tvRule.setTag(null);
        this.tvTips.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Forces a first pass, so every bound view is written once even before any data is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in; dropping 0x1 is harmless because
     * executeBindings tests both bits together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setData or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10 is the data variable. Any other id leaves the binding unchanged and returns false so
     * the caller can tell it was not taken, while a non-WriteOffLogDetail object passed with id 10
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((WriteOffLogDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and clears the bound views on the next pass. The field is assigned before
     * the flag is raised, so a pass that sees bit 0x1 reads the new value.
     */
    @Override
    public void setData(@Nullable WriteOffLogDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 10 changed, then asks for a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to handle, and false means no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs on the schedule of the base class after requestRebind. It reads every value first and
     * then writes every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setData made during this pass sets
        // its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when data is null: null for each string and 0 for each int.
        int dataCustomImgVisibility = 0;
        java.lang.String dataLogoUrl = null;
        java.lang.String dataUserName = null;
        // mData is read once, so the whole pass uses one object even if setData runs meanwhile.
        com.belrelor.mddmerchant.entity.WriteOffLogDetail data = mData;
        java.lang.String dataOrherRemark = null;
        int dataOrderMsgVisibility = 0;
        com.belrelor.mddmerchant.entity.Business dataBmsBusiness = null;
        java.lang.String dataCouponName = null;
        java.lang.String dataWithOtherDiscountString = null;
        java.lang.String dataCustomerImgUrl = null;
        java.lang.String dataUserConsume = null;
        java.lang.String dataShopConsume = null;
        java.lang.String dataVerName = null;
        java.lang.String dataVendorName = null;
        java.lang.String dataVerTimeStr = null;
        java.lang.String dataCouponContent = null;
        java.lang.String dataVerNumStr = null;
        int dataRegularImgVisibility = 0;
        java.lang.String dataVerWayStr = null;
        java.lang.String dataConsumerCode = null;
        java.lang.String dataDiscountMoneyStr = null;
        java.lang.String dataTips = null;
        java.lang.String dataUseTypeString = null;
        java.lang.String dataCodeCountStr = null;
        int dataRegularImgRes = 0;
        java.lang.String dataOrderNo = null;

        // The mask 0x3 covers both flags, so either a data change or invalidateAll leads into the
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data no getter runs. For example, clearing the data sets every text
                // view to null and gives ivPackage, ivRegular and llOrder visibility 0, which is
                // View.VISIBLE.
                if (data != null) {
                    // read data.verWayStr
                    dataVerWayStr = data.getVerWayStr();
                    // read data.customImgVisibility
                    dataCustomImgVisibility = data.getCustomImgVisibility();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.orherRemark
                    dataOrherRemark = data.getOrherRemark();
                    // read data.bmsBusiness
                    dataBmsBusiness = data.getBmsBusiness();
                    // read data.orderMsgVisibility
                    dataOrderMsgVisibility = data.getOrderMsgVisibility();
                    // read data.couponName
                    dataCouponName = data.getCouponName();
                    // read data.withOtherDiscountString
                    dataWithOtherDiscountString = data.getWithOtherDiscountString();
                    // read data.customerImgUrl
                    dataCustomerImgUrl = data.getCustomerImgUrl();
                    // read data.userConsume
                    dataUserConsume = data.getUserConsume();
                    // read data.regularImgRes
                    dataRegularImgRes = data.getRegularImgRes();
                    // read data.shopConsume
                    dataShopConsume = data.getShopConsume();
                    // read data.verName
                    dataVerName = data.getVerName();
                    // read data.verTimeStr
                    dataVerTimeStr = data.getVerTimeStr();
                    // read data.couponContent
                    dataCouponContent = data.getCouponContent();
                    // read data.verNumStr
                    dataVerNumStr = data.getVerNumStr();
                    // read data.regularImgVisibility
                    dataRegularImgVisibility = data.getRegularImgVisibility();
                    // read data.consumerCode
                    dataConsumerCode = data.getConsumerCode();
                    // read data.discountMoneyStr
                    dataDiscountMoneyStr = data.getDiscountMoneyStr();
                    // read data.tips
                    dataTips = data.getTips();
                    // read data.useTypeString
                    dataUseTypeString = data.getUseTypeString();
                    // read data.codeCountStr
                    dataCodeCountStr = data.getCodeCountStr();
                    // read data.orderNo
                    dataOrderNo = data.getOrderNo();
                }


                // Logo and vendor name come from the nested business object; if it is null they
                // stay null even when data is present.
                if (dataBmsBusiness != null) {
                    // read data.bmsBusiness.logoUrl
                    dataLogoUrl = dataBmsBusiness.getLogoUrl();
                    // read data.bmsBusiness.vendorName
                    dataVendorName = dataBmsBusiness.getVendorName();
                }
        }
        // Every bound view is rewritten on each pass; individual values are not compared against
        // their previous state.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAvatarBusiness.setUrl(dataLogoUrl);
            // The visibility getters return ints that go straight to setVisibility, so they must
            // be View.VISIBLE, INVISIBLE or GONE.
            this.ivPackage.setVisibility(dataCustomImgVisibility);
            this.ivPackage.setUrl(dataCustomerImgUrl);
            this.ivRegular.setImageResource(dataRegularImgRes);
            this.ivRegular.setVisibility(dataRegularImgVisibility);
            this.llOrder.setVisibility(dataOrderMsgVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataDiscountMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataUserConsume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataShopConsume);
            // The user name is shown twice, here and in mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataVerTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataVerWayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataVerNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataVerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataCodeCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessName, dataVendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanUseWithOther, dataWithOtherDiscountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataConsumerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataCouponContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTitle, dataCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, dataOrherRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRule, dataUseTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, dataTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
