/*
 * Two-way binding between the coupon-creation form and a CouponCreateBody. executeBindings copies
 * the body's strings into four time TextViews and six edit fields, and shows at most one of four
 * content panels depending on couponType. Six InverseBindingListeners copy typed text back into
 * the body or its ContentData. Two dirty bits drive the refresh: setData sets 0x1 and
 * invalidateAll sets 0x2. Either bit refreshes texts and visibility, but only 0x2 installs the
 * text watchers, and the constructor's invalidateAll makes the first pass do both.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.CouponCreateBody;

public class ActivityInitCouponBindingImpl extends ActivityInitCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views that have an id but no bound expression are listed here, in slots 15 to 41. Slots
     * 0 to 14 belong to views carrying bindings and are found by tag. Together they make the 42
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cb_vouchers, 15);
        sViewsWithIds.put(R.id.cb_food, 16);
        sViewsWithIds.put(R.id.cb_group_buy, 17);
        sViewsWithIds.put(R.id.cb_custom, 18);
        sViewsWithIds.put(R.id.tv_food_tips, 19);
        sViewsWithIds.put(R.id.frame_layout_content, 20);
        sViewsWithIds.put(R.id.text_input_layout, 21);
        sViewsWithIds.put(R.id.fl_select_group_buy, 22);
        sViewsWithIds.put(R.id.tv_food_title, 23);
        sViewsWithIds.put(R.id.tv_food, 24);
        sViewsWithIds.put(R.id.tv_vouchers_title, 25);
        sViewsWithIds.put(R.id.rg_daijinquan_content, 26);
        sViewsWithIds.put(R.id.rb_five_yuan, 27);
        sViewsWithIds.put(R.id.rb_ten_yuan, 28);
        sViewsWithIds.put(R.id.rb_fifteen_yuan, 29);
        sViewsWithIds.put(R.id.rb_custom_yuan, 30);
        sViewsWithIds.put(R.id.tv_yuan, 31);
        sViewsWithIds.put(R.id.rg_with_other_discount, 32);
        sViewsWithIds.put(R.id.rb_yes, 33);
        sViewsWithIds.put(R.id.rb_no, 34);
        sViewsWithIds.put(R.id.tv_init_coupon, 35);
        sViewsWithIds.put(R.id.rg_coupon_type, 36);
        sViewsWithIds.put(R.id.rb_daijinquan, 37);
        sViewsWithIds.put(R.id.rb_food, 38);
        sViewsWithIds.put(R.id.rb_package, 39);
        sViewsWithIds.put(R.id.rb_custom, 40);
        sViewsWithIds.put(R.id.tv_package, 41);
    }
    /**
     * Bound views that have no field in the base class. They are held here so executeBindings and
     * the listeners can reach them, and their slot numbers come from layout tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;

    /**
     * Copies the custom amount field's text into data.contentData.amountStr. If mData or its
     * ContentData is null, the typed text is dropped and stored nowhere.
     */
    private InverseBindingListener etCustomYuanandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.contentData.amountStr
            //         is data.getContentData().setAmountStr((java.lang.String) callbackArg_0)
            String etCustomYuanandroidTextAttrGet = TextViewBindingAdapter.getTextString(etCustomYuan);
            // Reads mData when the change happens, not when the listener is created, so text typed
            // after setData(newBody) goes into the new body.
            CouponCreateBody data = mData;
            boolean dataContentDataJavaLangObjectNull = false;
            boolean dataJavaLangObjectNull = false;
            CouponCreateBody.ContentData dataContentData = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataContentData = data.getContentData();

                dataContentDataJavaLangObjectNull = (dataContentData) != (null);
                if (dataContentDataJavaLangObjectNull) {

                    dataContentData.setAmountStr(((java.lang.String) (etCustomYuanandroidTextAttrGet)));
                }
            }
        }
    };
    /**
     * Stores slot 10's text in sendNumStr as a raw string. Nothing is parsed or checked here, so
     * an empty field stores an empty string. A null mData drops the edit.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.sendNumStr
            //         is data.setSendNumStr((java.lang.String) callbackArg_0)
            String mboundView10androidTextAttrGet = TextViewBindingAdapter.getTextString(mboundView10);
            CouponCreateBody data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setSendNumStr(((java.lang.String) (mboundView10androidTextAttrGet)));
            }
        }
    };
    /**
     * Stores slot 11's text in limitOnceUseStr unparsed. A null mData drops the edit.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.limitOnceUseStr
            //         is data.setLimitOnceUseStr((java.lang.String) callbackArg_0)
            String mboundView11androidTextAttrGet = TextViewBindingAdapter.getTextString(mboundView11);
            CouponCreateBody data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setLimitOnceUseStr(((java.lang.String) (mboundView11androidTextAttrGet)));
            }
        }
    };
    /**
     * Stores slot 14's text in otherRemark. A null mData drops the edit.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.otherRemark
            //         is data.setOtherRemark((java.lang.String) callbackArg_0)
            String mboundView14androidTextAttrGet = TextViewBindingAdapter.getTextString(mboundView14);
            CouponCreateBody data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setOtherRemark(((java.lang.String) (mboundView14androidTextAttrGet)));
            }
        }
    };
    /**
     * Stores slot 2's text in contentData.name. A null body or a null ContentData drops the edit,
     * just as for the amount field.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.contentData.name
            //         is data.getContentData().setName((java.lang.String) callbackArg_0)
            String mboundView2androidTextAttrGet = TextViewBindingAdapter.getTextString(mboundView2);
            CouponCreateBody data = mData;
            boolean dataContentDataJavaLangObjectNull = false;
            CouponCreateBody.ContentData dataContentData = null;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataContentData = data.getContentData();

                dataContentDataJavaLangObjectNull = (dataContentData) != (null);
                if (dataContentDataJavaLangObjectNull) {

                    dataContentData.setName(((java.lang.String) (mboundView2androidTextAttrGet)));
                }
            }
        }
    };
    /**
     * Stores the text of slot 3, a TextInputEditText, in contentData.content. Both the body and
     * its ContentData must be non-null for the value to be kept.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.contentData.content
            //         is data.getContentData().setContent((java.lang.String) callbackArg_0)
            String mboundView3androidTextAttrGet = TextViewBindingAdapter.getTextString(mboundView3);
            CouponCreateBody data = mData;
            boolean dataContentDataJavaLangObjectNull = false;
            boolean dataJavaLangObjectNull = false;
            CouponCreateBody.ContentData dataContentData = null;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataContentData = data.getContentData();

                dataContentDataJavaLangObjectNull = (dataContentData) != (null);
                if (dataContentDataJavaLangObjectNull) {

                    dataContentData.setContent(((java.lang.String) (mboundView3androidTextAttrGet)));
                }
            }
        }
    };

    public ActivityInitCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills each slot. The private constructor then
        // casts every slot to its view class, so a layout change that alters a view's class fails
        // with a cast error here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityInitCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cbCustom comes from slot 18 and cbVouchers from slot 15, while llCustom,
        // llPackageContent and llFoodContent come from slots 1, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tags that mapBindings used to find the bound views in slots 0 to 14.
        this.consLayoutDaijinquan.setTag(null);
        this.etCustomYuan.setTag(null);
        this.llCustom.setTag(null);
        this.llFoodContent.setTag(null);
        this.llPackageContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvSendEndTime.setTag(null);
        this.tvSendStartTime.setTag(null);
        this.tvStartTime.setTag(null);
        // setRootTag attaches this binding to the root view, so looking up the binding from that
        // view returns this instance.
        setRootTag(root);
        // Sets bit 0x2, so the first pass both writes the texts and installs the six watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which discards a pending 0x1. The pass still
                // refreshes everything, because 0x2 alone also passes the 0x3 mask.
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
        // 10 is the data variable's id. Any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            setData((CouponCreateBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CouponCreateBody Data) {
        // setData(null) is accepted. The next pass then clears every bound text and hides all four
        // panels, because couponType stays 0.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 10 so that observers of this binding's data property hear of the
        // new body before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setData or invalidateAll during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below default to null and 0. A null body or a null ContentData therefore
        // leaves those texts null and couponType 0.
        CouponCreateBody data = mData;
        CouponCreateBody.ContentData dataContentData = null;
        int dataCouponType = 0;
        java.lang.String dataStartTime = null;
        java.lang.String dataSendNumStr = null;
        java.lang.String dataLimitOnceUseStr = null;
        java.lang.String dataSendStartTime = null;
        java.lang.String dataOtherRemark = null;
        java.lang.String dataEndTime = null;
        java.lang.String dataSendEndTime = null;
        java.lang.String dataContentDataName = null;
        java.lang.String dataContentDataContent = null;
        java.lang.String dataContentDataAmountStr = null;
        int llCustomVisibility = 0;
        int llFoodContentVisibility = 0;
        int llPackageContentVisibility = 0;
        int consLayoutDaijinquanVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                dataContentData = data.getContentData();
                dataCouponType = data.getCouponType();
                dataStartTime = data.getStartTime();
                dataSendNumStr = data.getSendNumStr();
                dataLimitOnceUseStr = data.getLimitOnceUseStr();
                dataSendStartTime = data.getSendStartTime();
                dataOtherRemark = data.getOtherRemark();
                dataEndTime = data.getEndTime();
                dataSendEndTime = data.getSendEndTime();
            }

            if (dataContentData != null) {
                dataContentDataName = dataContentData.getName();
                dataContentDataContent = dataContentData.getContent();
                dataContentDataAmountStr = dataContentData.getAmountStr();
            }

            // At most one of these four can be true. Any couponType other than 1 to 4 makes all
            // four false.
            boolean dataCouponTypeInt3 = dataCouponType == 3;
            boolean dataCouponTypeInt4 = dataCouponType == 4;
            boolean dataCouponTypeInt2 = dataCouponType == 2;
            boolean dataCouponTypeInt1 = dataCouponType == 1;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataCouponTypeInt3 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataCouponTypeInt4 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataCouponTypeInt2 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataCouponTypeInt1 ? 0x20L : 0x10L;
            }

            // Example: couponType 2 makes llFoodContent VISIBLE and sets llCustom,
            // llPackageContent and consLayoutDaijinquan to GONE. GONE also removes a panel from
            // the layout, not just from view.
            llCustomVisibility = dataCouponTypeInt4 ? View.VISIBLE : View.GONE;
            llFoodContentVisibility = dataCouponTypeInt2 ? View.VISIBLE : View.GONE;
            llPackageContentVisibility = dataCouponTypeInt3 ? View.VISIBLE : View.GONE;
            consLayoutDaijinquanVisibility = dataCouponTypeInt1 ? View.VISIBLE : View.GONE;
        }
        // Runs for 0x1 or 0x2. The adapter's setText skips a view whose text already equals the
        // value, so writing back what the user just typed neither resets the cursor nor triggers
        // the watchers again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.consLayoutDaijinquan.setVisibility(consLayoutDaijinquanVisibility);
            // The amount field shows contentData.amountStr, which is null when ContentData is
            // null, so the field is cleared in that case.
            TextViewBindingAdapter.setText(this.etCustomYuan, dataContentDataAmountStr);
            this.llCustom.setVisibility(llCustomVisibility);
            this.llFoodContent.setVisibility(llFoodContentVisibility);
            this.llPackageContent.setVisibility(llPackageContentVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, dataSendNumStr);
            TextViewBindingAdapter.setText(this.mboundView11, dataLimitOnceUseStr);
            TextViewBindingAdapter.setText(this.mboundView14, dataOtherRemark);
            TextViewBindingAdapter.setText(this.mboundView2, dataContentDataName);
            TextViewBindingAdapter.setText(this.mboundView3, dataContentDataContent);
            // The four time TextViews are one-way: they have no inverse listener, so changing them
            // in the UI never writes back to the body.
            TextViewBindingAdapter.setText(this.tvEndTime, dataEndTime);
            TextViewBindingAdapter.setText(this.tvSendEndTime, dataSendEndTime);
            TextViewBindingAdapter.setText(this.tvSendStartTime, dataSendStartTime);
            TextViewBindingAdapter.setText(this.tvStartTime, dataStartTime);
        }
        // Runs only after invalidateAll, not after setData. The listener fields never change and
        // read mData when they fire, so a new body needs no new watchers. Each setTextWatcher
        // replaces the watcher it installed before, and the three null callbacks leave only the
        // inverse listener attached.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCustomYuan, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCustomYuanandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
