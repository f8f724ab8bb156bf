/*
 * Binds the coupon form to one CouponCreateBody held in mData. setData or invalidateAll raise
 * dirty bits and request a rebind. executeBindings then reads the body once, shows at most one of
 * four type sections, fills the date and text fields and, on a full refresh, installs text
 * watchers. Each watcher calls an InverseBindingListener that reads its field's text on every edit
 * and writes it into whatever body is in mData at that moment, so edits flow back without a new
 * setData. Setters called on the body are not observed, so model changes reach the views only
 * after setData or invalidateAll.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Coupon form bound to a CouponCreateBody, as the checked-in activity_init_coupon binding does: the part for the
 * coupon type shows (1 money, 2 single item, 3 package, 4 custom), the dates are shown, and the typed amount,
 * name, content, counts and remark are written back into the body.
 */
public class FragmentCouponCreateEditBindingImpl extends FragmentCouponCreateEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id take slots 15 to 34; slots 0 to 14 are the root and the views
        // carrying binding expressions, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_vouchers, 15);
        sViewsWithIds.put(R.id.cb_food, 16);
        sViewsWithIds.put(R.id.cb_group_buy, 17);
        sViewsWithIds.put(R.id.cb_custom, 18);
        sViewsWithIds.put(R.id.tv_food_tips, 19);
        sViewsWithIds.put(R.id.frame_layout_content, 20);
        sViewsWithIds.put(R.id.fl_select_group_buy, 21);
        sViewsWithIds.put(R.id.tv_yuan, 22);
        sViewsWithIds.put(R.id.tv_food_title, 23);
        sViewsWithIds.put(R.id.tv_food, 24);
        sViewsWithIds.put(R.id.text_input_layout, 25);
        sViewsWithIds.put(R.id.tv_vouchers_title, 26);
        sViewsWithIds.put(R.id.rg_daijinquan_content, 27);
        sViewsWithIds.put(R.id.rb_five_yuan, 28);
        sViewsWithIds.put(R.id.rb_ten_yuan, 29);
        sViewsWithIds.put(R.id.rb_fifteen_yuan, 30);
        sViewsWithIds.put(R.id.rb_custom_yuan, 31);
        sViewsWithIds.put(R.id.sw_with_other_discount, 32);
        sViewsWithIds.put(R.id.text_input_layout_remark, 33);
        sViewsWithIds.put(R.id.tv_init_coupon, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The edit fields in slots 4, 6, 10, 11 and 14 are held privately here, and each has one
     * inverse listener below.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView14;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCustomYuanandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getContentData().getAmountStr()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomYuan);
            // mData is read at the moment of the edit, so the text goes into whichever body is
            // current; with no body or no content data the edit is dropped.
            com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;
            if (data != null && data.getContentData() != null) {
                // For example, typing 20 in etCustomYuan calls setAmountStr("20") on the current
                // body's content data.
                data.getContentData().setAmountStr(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getContentData().getName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;
            // Same rule as the amount listener, for the name field in slot 4.
            if (data != null && data.getContentData() != null) {
                data.getContentData().setName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getContentData().getContent()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;
            // Same rule again, for the content field in slot 6.
            if (data != null && data.getContentData() != null) {
                data.getContentData().setContent(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getSendNumStr()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;
            // This and the next two listeners write top-level body fields, so only a null body
            // drops the edit.
            if (data != null) {
                data.setSendNumStr(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getLimitOnceUseStr()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;
            if (data != null) {
                data.setLimitOnceUseStr(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getOtherRemark()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;
            if (data != null) {
                data.setOtherRemark(callbackArg_0);
            }
        }
    };

    public FragmentCouponCreateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 35 slots (0 to 34): tagged views by their tag
        // index and id-only views by the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentCouponCreateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's view type, so a layout change that moves a view to another
        // slot or type fails here with ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.Switch) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing the tags removes the markers mapBindings used to find these bound views.
        this.consLayoutDaijinquan.setTag(null);
        this.etCustomYuan.setTag(null);
        this.llCustom.setTag(null);
        this.llFoodContent.setTag(null);
        this.llPackageContent.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvSendEndTime.setTag(null);
        this.tvSendStartTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of adding is enough, because 0x2 alone enters both branches
                // of executeBindings: values (mask 0x3) and watchers (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setData or invalidateAll until executeBindings takes the flags; the
            // check uses the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the data variable, the same id setData announces through
        // notifyPropertyChanged; a value that is not a CouponCreateBody throws ClassCastException,
        // and any other id is refused with false.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.CouponCreateBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.CouponCreateBody Data) {
        // Stores the body, then raises only flag 0x1: executeBindings refreshes visibility and
        // text but does not reinstall the watchers, which already write into the new body because
        // they read mData at each edit.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's data property (id 10), then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so nothing here can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setData arriving during this
            // pass raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null: all four section flags stay false, so every type
        // section becomes GONE, and every text is set to null.
        boolean dataExpr0 = false;
        java.lang.String dataContentDataAmountStr = null;
        boolean dataExpr2 = false;
        java.lang.String dataContentDataName = null;
        boolean dataExpr4 = false;
        java.lang.String dataContentDataContent = null;
        boolean dataExpr6 = false;
        java.lang.String dataSendStartTime = null;
        java.lang.String dataSendEndTime = null;
        java.lang.String dataSendNumStr = null;
        java.lang.String dataLimitOnceUseStr = null;
        java.lang.String dataStartTime = null;
        java.lang.String dataEndTime = null;
        java.lang.String dataOtherRemark = null;
        // mData is read once into a local, so the whole pass uses one body even if setData runs
        // meanwhile.
        com.belrelor.mddmerchant.entity.CouponCreateBody data = mData;

        // For example, after setData alone dirtyFlags is 0x1: 0x1 & 0x3 is nonzero, so values are
        // read, while 0x1 & 0x2 is 0, so the watcher branch is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // getContentData() is checked for null on each read, so a body without content
                // data yields null amount, name and content while the type and date fields still
                // bind.
                if (data != null) {
                    // read data.getCouponType == 4
                    dataExpr0 = data.getCouponType() == 4;
                    // read data.getContentData.getAmountStr
                    dataContentDataAmountStr = (data.getContentData() != null) ? data.getContentData().getAmountStr() : null;
                    // read data.getCouponType == 2
                    dataExpr2 = data.getCouponType() == 2;
                    // read data.getContentData.getName
                    dataContentDataName = (data.getContentData() != null) ? data.getContentData().getName() : null;
                    // read data.getCouponType == 3
                    dataExpr4 = data.getCouponType() == 3;
                    // read data.getContentData.getContent
                    dataContentDataContent = (data.getContentData() != null) ? data.getContentData().getContent() : null;
                    // read data.getCouponType == 1
                    dataExpr6 = data.getCouponType() == 1;
                    // read data.getSendStartTime
                    dataSendStartTime = data.getSendStartTime();
                    // read data.getSendEndTime
                    dataSendEndTime = data.getSendEndTime();
                    // read data.getSendNumStr
                    dataSendNumStr = data.getSendNumStr();
                    // read data.getLimitOnceUseStr
                    dataLimitOnceUseStr = data.getLimitOnceUseStr();
                    // read data.getStartTime
                    dataStartTime = data.getStartTime();
                    // read data.getEndTime
                    dataEndTime = data.getEndTime();
                    // read data.getOtherRemark
                    dataOtherRemark = data.getOtherRemark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.llCustom.setVisibility(dataExpr0 ? android.view.View.VISIBLE : android.view.View.GONE);
            // With the llCustom line above, the four setVisibility calls map couponType to one
            // section: type 1 makes dataExpr6 true, so only consLayoutDaijinquan is VISIBLE, and a
            // type outside 1 to 4 leaves all four GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomYuan, dataContentDataAmountStr);
            this.llFoodContent.setVisibility(dataExpr2 ? android.view.View.VISIBLE : android.view.View.GONE);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rebinding a field the user just typed into does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContentDataName);
            this.llPackageContent.setVisibility(dataExpr4 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataContentDataContent);
            this.consLayoutDaijinquan.setVisibility(dataExpr6 ? android.view.View.VISIBLE : android.view.View.GONE);
            // The four time views are one-way: they have no watcher, so they change only through
            // setters on the body followed by setData or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendStartTime, dataSendStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendEndTime, dataSendEndTime);
            // Send count and once-use limit are bound as the body's String fields, so no number is
            // parsed in this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataSendNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataLimitOnceUseStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, dataStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, dataEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataOtherRemark);
        }
        // Watchers are installed only on a full refresh (0x2), meaning the first pass and after
        // invalidateAll, and only after the values above are written, so the initial text fill
        // does not run the inverse listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomYuan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomYuanandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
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
