/*
 * Keeps the views of an authentication form in step with an AuthViewModel whose twenty-one
 * MutableLiveData fields hold license, identity, bank, WeChat and phone entries. Setting the view
 * model, a LiveData change or invalidateAll only sets bits in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings then takes and clears those bits, rereads only the dirty
 * values, re-registers the LiveData observers, formats the text and writes only to the views whose
 * inputs changed. Edits typed into the text fields flow back the other way, through
 * InverseBindingListeners into the same LiveData. Bits 0x1 to 0x100000 stand for LiveData slots 0
 * to 20, 0x200000 for the view model and 0x400000 for a full refresh; higher bits are only set
 * inside executeBindings to record which derived values to compute.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.britetix.util.widget.CustomTextView;
import com.classic.common.MultipleStatusView;
import com.belrelor.mddmerchant.auth.AuthViewModel;
import com.belrelor.mddmerchant.ext.ViewExtKt;
import com.belrelor.mddmerchant.widget.RegisterProgressView;
import com.belrelor.mddmerchant.widget.WhiteUIHeader2;
import com.xinlan.imageeditlibrary.R;

public class AuthBindingImpl extends AuthBinding {

    /**
     * No included layouts, so mapBindings only collects the views tagged for bindings and the
     * id-mapped views listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view that carries an id but no binding expression gets a fixed slot from 33 to 58
        // in the bindings array. mapBindings stores the view found with that id at that slot,
        // which lets the constructor cast bindings[33] to bindings[58] straight to their view
        // types. Slots 0 to 32 hold the views that have bindings.
        sViewsWithIds.put(R.id.header, 33);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.registerProgressView, 34);
        sViewsWithIds.put(R.id.multipleStatusView, 35);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.lyt_scan, 36);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_cover, 37);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.arrow3, 38);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.lyt_scan_id, 39);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.arrow1, 40);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.lyt_scan_id_dawn, 41);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.arrow2, 42);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_label_license_time_to, 43);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.lyt_license_img, 44);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_last_img, 45);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_first_img, 46);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.arrow6, 47);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.lyt_id_front_img, 48);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.arrow4, 49);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.lyt_id_last_img, 50);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.arrow5, 51);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_label_identity_time_to, 52);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.bank_type, 53);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.arrow7, 54);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.account_type, 55);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.label_subbranch, 56);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.arrow8, 57);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_commit, 58);
    }

    /**
     * Two-way path for etBankAccount: on every text change it reads the field's text as a String
     * and stores it in viewModel.getMBankAccount(). If no view model is set, or its LiveData is
     * null, the typed text stays in the view and never reaches the model. Storing the value fires
     * the observer registered for slot 18, which sets bit 0x40000 and rebinds;
     * TextViewBindingAdapter.setText then finds the same text and leaves the field alone, so the
     * loop stops after one round.
     */
    private InverseBindingListener etBankAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBankAccount.value
            String viewModelMBankAccountValue = TextViewBindingAdapter.getTextString(etBankAccount);
            // viewModel.mBankAccount
            MutableLiveData<String> viewModelMBankAccount = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mBankAccount.value = viewModelMBankAccountValue
            boolean viewModelMBankAccountJavaLangObjectNull = false;

            // mViewModel is read into a local once, so the null check and the getter work on the
            // same instance even if setViewModel runs in between.
            viewModelMBankAccountJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMBankAccountJavaLangObjectNull) {
                viewModelMBankAccount = viewModel.getMBankAccount();

                boolean viewModelMBankAccountJavaLangObjectNull1 = (viewModelMBankAccount) != (null);
                if (viewModelMBankAccountJavaLangObjectNull1) {
                    viewModelMBankAccount.setValue(((String) (viewModelMBankAccountValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etIdentityNo, writing to getMIdentityNo(); the resulting LiveData change
     * comes back as slot 11, bit 0x800.
     */
    private InverseBindingListener etIdentityNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mIdentityNo.value
            String viewModelMIdentityNoValue = TextViewBindingAdapter.getTextString(etIdentityNo);
            // viewModel.mIdentityNo
            MutableLiveData<String> viewModelMIdentityNo = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mIdentityNo.value = viewModelMIdentityNoValue
            boolean viewModelMIdentityNoJavaLangObjectNull = false;

            viewModelMIdentityNoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMIdentityNoJavaLangObjectNull) {
                viewModelMIdentityNo = viewModel.getMIdentityNo();

                boolean viewModelMIdentityNoJavaLangObjectNull1 = (viewModelMIdentityNo) != (null);
                if (viewModelMIdentityNoJavaLangObjectNull1) {
                    viewModelMIdentityNo.setValue(((String) (viewModelMIdentityNoValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etIdentityName, writing to getMIdentityName(); the change comes back as
     * slot 13, bit 0x2000.
     */
    private InverseBindingListener etIdentityNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mIdentityName.value
            String viewModelMIdentityNameValue = TextViewBindingAdapter.getTextString(etIdentityName);
            // viewModel.mIdentityName
            MutableLiveData<String> viewModelMIdentityName = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mIdentityName.value = viewModelMIdentityNameValue
            boolean viewModelMIdentityNameJavaLangObjectNull = false;

            viewModelMIdentityNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMIdentityNameJavaLangObjectNull) {
                viewModelMIdentityName = viewModel.getMIdentityName();

                boolean viewModelMIdentityNameJavaLangObjectNull1 = (viewModelMIdentityName) != (null);
                if (viewModelMIdentityNameJavaLangObjectNull1) {
                    viewModelMIdentityName.setValue(((String) (viewModelMIdentityNameValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etBankAccountName, writing to getMBankAccountName(); the change comes back
     * as slot 4, bit 0x10.
     */
    private InverseBindingListener etBankAccountNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBankAccountName.value
            String viewModelMBankAccountNameValue = TextViewBindingAdapter.getTextString(etBankAccountName);
            // viewModel.mBankAccountName
            MutableLiveData<String> viewModelMBankAccountName = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mBankAccountName.value = viewModelMBankAccountNameValue
            boolean viewModelMBankAccountNameJavaLangObjectNull = false;

            viewModelMBankAccountNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMBankAccountNameJavaLangObjectNull) {
                viewModelMBankAccountName = viewModel.getMBankAccountName();

                boolean viewModelMBankAccountNameJavaLangObjectNull1 = (viewModelMBankAccountName) != (null);
                if (viewModelMBankAccountNameJavaLangObjectNull1) {
                    viewModelMBankAccountName.setValue(((String) (viewModelMBankAccountNameValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etBankName, writing to getMBankName(); the change comes back as slot 8, bit
     * 0x100.
     */
    private InverseBindingListener etBankNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBankName.value
            String viewModelMBankNameValue = TextViewBindingAdapter.getTextString(etBankName);
            // viewModel.mBankName
            MutableLiveData<String> viewModelMBankName = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mBankName.value = viewModelMBankNameValue
            boolean viewModelMBankNameJavaLangObjectNull = false;

            viewModelMBankNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMBankNameJavaLangObjectNull) {
                viewModelMBankName = viewModel.getMBankName();

                boolean viewModelMBankNameJavaLangObjectNull1 = (viewModelMBankName) != (null);
                if (viewModelMBankNameJavaLangObjectNull1) {
                    viewModelMBankName.setValue(((String) (viewModelMBankNameValue)));
                }
            }
        }
    };
    /**
     * Same pattern for tvBankBranchName, which is declared as a plain TextView yet still bound
     * both ways: its text is written to getMBankBranchName(), and the change comes back as slot
     * 19, bit 0x80000.
     */
    private InverseBindingListener tvBankBranchNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBankBranchName.value
            String viewModelMBankBranchNameValue = TextViewBindingAdapter.getTextString(tvBankBranchName);
            // viewModel.mBankBranchName
            MutableLiveData<String> viewModelMBankBranchName = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mBankBranchName.value = viewModelMBankBranchNameValue
            boolean viewModelMBankBranchNameJavaLangObjectNull = false;

            viewModelMBankBranchNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMBankBranchNameJavaLangObjectNull) {
                viewModelMBankBranchName = viewModel.getMBankBranchName();

                boolean viewModelMBankBranchNameJavaLangObjectNull1 = (viewModelMBankBranchName) != (null);
                if (viewModelMBankBranchNameJavaLangObjectNull1) {
                    viewModelMBankBranchName.setValue(((String) (viewModelMBankBranchNameValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etWechatAccount, writing to getMWechatAccount(); the change comes back as
     * slot 16, bit 0x10000.
     */
    private InverseBindingListener etWechatAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mWechatAccount.value
            String viewModelMWechatAccountValue = TextViewBindingAdapter.getTextString(etWechatAccount);
            // viewModel.mWechatAccount
            MutableLiveData<String> viewModelMWechatAccount = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mWechatAccount.value = viewModelMWechatAccountValue
            boolean viewModelMWechatAccountJavaLangObjectNull = false;

            viewModelMWechatAccountJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMWechatAccountJavaLangObjectNull) {
                viewModelMWechatAccount = viewModel.getMWechatAccount();

                boolean viewModelMWechatAccountJavaLangObjectNull1 = (viewModelMWechatAccount) != (null);
                if (viewModelMWechatAccountJavaLangObjectNull1) {
                    viewModelMWechatAccount.setValue(((String) (viewModelMWechatAccountValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone, writing to getMPhone(); the change comes back as slot 10, bit
     * 0x400.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.value
            String viewModelMPhoneValue = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.mPhone
            MutableLiveData<String> viewModelMPhone = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mPhone.value = viewModelMPhoneValue
            boolean viewModelMPhoneJavaLangObjectNull = false;

            viewModelMPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMPhoneJavaLangObjectNull) {
                viewModelMPhone = viewModel.getMPhone();

                boolean viewModelMPhoneJavaLangObjectNull1 = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull1) {
                    viewModelMPhone.setValue(((String) (viewModelMPhoneValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etLicenseNo, writing to getMLicenseNo(); the change comes back as slot 5,
     * bit 0x20.
     */
    private InverseBindingListener etLicenseNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mLicenseNo.value
            String viewModelMLicenseNoValue = TextViewBindingAdapter.getTextString(etLicenseNo);
            // viewModel.mLicenseNo
            MutableLiveData<String> viewModelMLicenseNo = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mLicenseNo.value = viewModelMLicenseNoValue
            boolean viewModelMLicenseNoJavaLangObjectNull = false;

            viewModelMLicenseNoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMLicenseNoJavaLangObjectNull) {
                viewModelMLicenseNo = viewModel.getMLicenseNo();

                boolean viewModelMLicenseNoJavaLangObjectNull1 = (viewModelMLicenseNo) != (null);
                if (viewModelMLicenseNoJavaLangObjectNull1) {
                    viewModelMLicenseNo.setValue(((String) (viewModelMLicenseNoValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etLicenseName, writing to getMLicenseName(); the change comes back as slot
     * 17, bit 0x20000.
     */
    private InverseBindingListener etLicenseNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mLicenseName.value
            String viewModelMLicenseNameValue = TextViewBindingAdapter.getTextString(etLicenseName);
            // viewModel.mLicenseName
            MutableLiveData<String> viewModelMLicenseName = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.mLicenseName.value = viewModelMLicenseNameValue
            boolean viewModelMLicenseNameJavaLangObjectNull = false;

            viewModelMLicenseNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMLicenseNameJavaLangObjectNull) {
                viewModelMLicenseName = viewModel.getMLicenseName();

                boolean viewModelMLicenseNameJavaLangObjectNull1 = (viewModelMLicenseName) != (null);
                if (viewModelMLicenseNameJavaLangObjectNull1) {
                    viewModelMLicenseName.setValue(((String) (viewModelMLicenseNameValue)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Views that only this class writes to, taken from their binding slots in the private
     * constructor; the other bound views are fields of the AuthBinding base class.
     */
    @NonNull
    private final TextView tvIdentityType;
    @NonNull
    private final EditText etIdentityNo;
    @NonNull
    private final EditText etIdentityName;
    @NonNull
    private final TextView tvIdentityValidity;
    @NonNull
    private final View viewIdentityValidityDivider;
    @NonNull
    private final CustomTextView ctvBankSection;
    @NonNull
    private final LinearLayout lytBankTypeSection;
    @NonNull
    private final TextView tvBankAccountType;
    @NonNull
    private final EditText etBankAccountName;
    @NonNull
    private final EditText etBankName;
    @NonNull
    private final TextView tvBankBranchName;
    @NonNull
    private final CustomTextView ctvWechatSection;
    @NonNull
    private final LinearLayout lytWechatSection;
    @NonNull
    private final EditText etWechatAccount;
    @NonNull
    private final TextView tvLicenseType;
    @NonNull
    private final LinearLayout lytPhoneSection;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final EditText etLicenseNo;
    @NonNull
    private final EditText etLicenseName;
    @NonNull
    private final TextView tvLicenseValidity;
    @NonNull
    private final View viewLicenseValidityDivider;

    /**
     * mapBindings walks the inflated tree once and fills a 59-slot array, one slot per tagged or
     * id-mapped view. The array is then handed to the private constructor, which casts each slot.
     */
    public AuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private AuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable slots the base class must track, matching local field ids
        // 0 to 20 in onFieldChange. The casts that follow must keep the order of the base
        // constructor's parameters. A wrong slot number or order gives a ClassCastException or
        // wires a field to the wrong view.
        super(bindingComponent, root, 21
            , (ImageView) bindings[40]
            , (ImageView) bindings[42]
            , (ImageView) bindings[38]
            , (ImageView) bindings[49]
            , (ImageView) bindings[51]
            , (ImageView) bindings[47]
            , (ImageView) bindings[54]
            , (ImageView) bindings[57]
            , (EditText) bindings[23]
            , (WhiteUIHeader2) bindings[33]
            , (ImageView) bindings[46]
            , (ImageView) bindings[45]
            , (ImageView) bindings[37]
            , (CustomTextView) bindings[56]
            , (ConstraintLayout) bindings[55]
            , (ConstraintLayout) bindings[53]
            , (ConstraintLayout) bindings[44]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[41]
            , (MultipleStatusView) bindings[35]
            , (RegisterProgressView) bindings[34]
            , (CustomTextView) bindings[32]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (CustomTextView) bindings[52]
            , (CustomTextView) bindings[43]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[58]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Clears the tag each bound view carried in the layout for mapBindings, now that the view
        // is held in a field and the tag has no further use.
        this.etBankAccount.setTag(null);
        this.lytIdentityTime.setTag(null);
        this.lytLicenseTime.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIdentityType = (TextView) bindings[12];
        this.tvIdentityType.setTag(null);
        this.etIdentityNo = (EditText) bindings[13];
        this.etIdentityNo.setTag(null);
        this.etIdentityName = (EditText) bindings[14];
        this.etIdentityName.setTag(null);
        this.tvIdentityValidity = (TextView) bindings[15];
        this.tvIdentityValidity.setTag(null);
        this.viewIdentityValidityDivider = (View) bindings[16];
        this.viewIdentityValidityDivider.setTag(null);
        this.ctvBankSection = (CustomTextView) bindings[20];
        this.ctvBankSection.setTag(null);
        this.lytBankTypeSection = (LinearLayout) bindings[21];
        this.lytBankTypeSection.setTag(null);
        this.tvBankAccountType = (TextView) bindings[22];
        this.tvBankAccountType.setTag(null);
        this.etBankAccountName = (EditText) bindings[24];
        this.etBankAccountName.setTag(null);
        this.etBankName = (EditText) bindings[25];
        this.etBankName.setTag(null);
        this.tvBankBranchName = (TextView) bindings[26];
        this.tvBankBranchName.setTag(null);
        this.ctvWechatSection = (CustomTextView) bindings[27];
        this.ctvWechatSection.setTag(null);
        this.lytWechatSection = (LinearLayout) bindings[28];
        this.lytWechatSection.setTag(null);
        this.etWechatAccount = (EditText) bindings[29];
        this.etWechatAccount.setTag(null);
        this.tvLicenseType = (TextView) bindings[3];
        this.tvLicenseType.setTag(null);
        this.lytPhoneSection = (LinearLayout) bindings[30];
        this.lytPhoneSection.setTag(null);
        this.etPhone = (EditText) bindings[31];
        this.etPhone.setTag(null);
        this.etLicenseNo = (EditText) bindings[4];
        this.etLicenseNo.setTag(null);
        this.etLicenseName = (EditText) bindings[5];
        this.etLicenseName.setTag(null);
        this.tvLicenseValidity = (TextView) bindings[6];
        this.tvLicenseValidity.setTag(null);
        this.viewLicenseValidityDivider = (View) bindings[7];
        this.viewLicenseValidityDivider.setTag(null);
        this.tvAuthed.setTag(null);
        this.tvIdentityEndTime.setTag(null);
        this.tvIdentityStartTime.setTag(null);
        this.tvLicenseEndTime.setTag(null);
        this.tvLicenseStartTime.setTag(null);
        this.tvPass.setTag(null);
        this.tvTipsIdentityLogo.setTag(null);
        this.tvTipsLicenseImg.setTag(null);
        // Links the root view to this binding, so looking up the binding from the view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings. That first pass writes every view and installs the
        // text watchers even while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any bits already pending are dropped, which costs nothing
        // because 0x400000 is part of every mask in executeBindings, so every branch runs anyway.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Only schedules executeBindings; the views change later, when the binding pass runs.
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

    /**
     * Generic setter for variables by id. Only id 48 is accepted; any other id returns false, so
     * the caller learns this layout has no such variable. A non-null value that is not an
     * AuthViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48: id of the "viewModel" variable
        if (48 == variableId) {
            setViewModel((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x200000 is in every per-field mask (0x6xxxxx), so a new view model makes
            // executeBindings reread all twenty-one LiveData values plus status and fromType, and
            // move every observer to the new model's LiveData. The text watchers are not installed
            // again, because they read mViewModel each time they fire and so already write to the
            // new model.
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that the viewModel variable changed, using the same id
        // 48 that setVariable accepts.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Called by the base class when a LiveData registered through updateLiveDataRegistration
     * changes. localFieldId is the slot it was registered under, and slot n owns bit 1 << n. For
     * example, slot 12, the license validity type, owns 0x1000. Returning true makes the base
     * class schedule a rebind; an unknown slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBankType((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMIdentityFrontImgUrl((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMIdentityType((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMLicenseStartTime((MutableLiveData<Long>) object, fieldId);
            case 4 :
                return onChangeViewModelMBankAccountName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMLicenseNo((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMLicenseType((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMIdentityStartTime((MutableLiveData<Long>) object, fieldId);
            case 8 :
                return onChangeViewModelMBankName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelMIdentityEndTime((MutableLiveData<Long>) object, fieldId);
            case 10 :
                return onChangeViewModelMPhone((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelMIdentityNo((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelMLicenseValidityType((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelMIdentityName((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelMLicenseImgUrl((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelMIdentityValidityType((MutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelMWechatAccount((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelMLicenseName((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelMBankAccount((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeViewModelMBankBranchName((MutableLiveData<String>) object, fieldId);
            case 20 :
                return onChangeViewModelMLicenseEndTime((MutableLiveData<Long>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData reports each change as field id 0, the change of the whole object. Only that id
     * sets the slot's bit; any other id returns false. The same holds for every onChange method
     * below, each with its own bit.
     */
    private boolean onChangeViewModelMBankType(MutableLiveData<Integer> viewModelMBankType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIdentityFrontImgUrl(MutableLiveData<String> viewModelMIdentityFrontImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIdentityType(MutableLiveData<Integer> viewModelMIdentityType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The time slots (3, 7, 9 and 20) carry Long values, but they mark a bit exactly like the
     * String and Integer slots; the conversion to dates happens in executeBindings.
     */
    private boolean onChangeViewModelMLicenseStartTime(MutableLiveData<Long> viewModelMLicenseStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBankAccountName(MutableLiveData<String> viewModelMBankAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLicenseNo(MutableLiveData<String> viewModelMLicenseNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLicenseType(MutableLiveData<Integer> viewModelMLicenseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIdentityStartTime(MutableLiveData<Long> viewModelMIdentityStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBankName(MutableLiveData<String> viewModelMBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIdentityEndTime(MutableLiveData<Long> viewModelMIdentityEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(MutableLiveData<String> viewModelMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIdentityNo(MutableLiveData<String> viewModelMIdentityNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLicenseValidityType(MutableLiveData<Integer> viewModelMLicenseValidityType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIdentityName(MutableLiveData<String> viewModelMIdentityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLicenseImgUrl(MutableLiveData<String> viewModelMLicenseImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIdentityValidityType(MutableLiveData<Integer> viewModelMIdentityValidityType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWechatAccount(MutableLiveData<String> viewModelMWechatAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLicenseName(MutableLiveData<String> viewModelMLicenseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBankAccount(MutableLiveData<String> viewModelMBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBankBranchName(MutableLiveData<String> viewModelMBankBranchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 owns the highest LiveData bit, 0x100000. Any new slot would need a bit above
     * 0x400000 and would collide with the derived-value bits executeBindings uses from 0x800000
     * up.
     */
    private boolean onChangeViewModelMLicenseEndTime(MutableLiveData<Long> viewModelMLicenseEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and reset while holding the lock, and the rest of the pass runs
            // without it. A change that arrives during the pass therefore sets a fresh bit and
            // causes one more rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // One read of mViewModel, so every lookup in this pass uses the same instance.
        AuthViewModel viewModel = mViewModel;
        boolean hasLicenseType;
        boolean hasIdentityEndTime;
        int bankType;
        boolean licenseImgUrlNull;
        String licenseImgUrl;
        boolean hasIdentityValidityType;
        String bankAccountName;
        boolean isFromType2;
        long identityEndTime;
        String phone;
        int licenseValidityType;
        String identityName;
        int identityValidityType;
        String licenseName;
        String bankAccount;
        boolean hasLicenseStartTime;
        boolean isStatus1;
        boolean hasIdentityStartTime;
        String identityNo;
        String wechatAccount;
        String identityFrontImgUrl;
        boolean hasBankType;
        int licenseType;
        String bankName;
        boolean identityFrontImgUrlNull;
        String licenseNo;
        boolean hasLicenseValidityType;
        int identityType;
        boolean hasIdentityType;
        long licenseStartTime;
        long licenseEndTime;
        String bankBranchName;
        long identityStartTime;
        boolean hasLicenseEndTime;
        boolean identityValidityTypeZero;
        boolean licenseValidityTypeZero;
        boolean isFromType1;

        // 0x7fffff covers bits 0 to 22, which are all the bits a caller can set. If none is set,
        // the else branch gives every local its empty default. Each block inside runs when its own
        // LiveData bit, the view-model bit or the full-refresh bit is set, which is what the
        // 0x600000 part of each mask means.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            if ((dirtyFlags & 0x600001L) != 0L) {
                MutableLiveData<Integer> viewModelMBankType = viewModel != null ? viewModel.getMBankType() : null;
                // Keeps slot 0 observing whichever LiveData the current view model returns. A new
                // model moves the observer to the new object, and a null value removes it, so
                // changes to an old model's LiveData stop reaching this binding.
                updateLiveDataRegistration(0, viewModelMBankType);
                // safeUnbox turns a missing Integer into 0, so an unset bank type is treated like
                // 0: hasBankType is false and the type text becomes "".
                bankType = ViewDataBinding.safeUnbox(viewModelMBankType != null ? viewModelMBankType.getValue() : null);
                hasBankType = bankType > 0;
                if ((dirtyFlags & 0x600001L) != 0L) {
                    // The derived bit 0x1000000000 switches on the bank-account-type name lookup
                    // further down, and is only ever set when the type is above 0.
                    if (hasBankType) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                bankType = 0;
                hasBankType = false;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                MutableLiveData<String> viewModelMIdentityFrontImgUrl = viewModel != null ? viewModel.getMIdentityFrontImgUrl() : null;
                updateLiveDataRegistration(1, viewModelMIdentityFrontImgUrl);
                identityFrontImgUrl = viewModelMIdentityFrontImgUrl != null ? viewModelMIdentityFrontImgUrl.getValue() : null;
                // A null URL chooses bit 0x100000000000 and a non-null one chooses 0x80000000000.
                // Only the latter lets the isEmpty check run, which keeps isEmpty from being
                // called on null.
                identityFrontImgUrlNull = identityFrontImgUrl == null;
                if ((dirtyFlags & 0x600002L) != 0L) {
                    if (identityFrontImgUrlNull) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                identityFrontImgUrl = null;
                identityFrontImgUrlNull = false;
            }
            if ((dirtyFlags & 0x600004L) != 0L) {
                MutableLiveData<Integer> viewModelMIdentityType = viewModel != null ? viewModel.getMIdentityType() : null;
                updateLiveDataRegistration(2, viewModelMIdentityType);
                identityType = ViewDataBinding.safeUnbox(viewModelMIdentityType != null ? viewModelMIdentityType.getValue() : null);
                hasIdentityType = identityType > 0;
                if ((dirtyFlags & 0x600004L) != 0L) {
                    if (hasIdentityType) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                identityType = 0;
                hasIdentityType = false;
            }
            if ((dirtyFlags & 0x600008L) != 0L) {
                MutableLiveData<Long> viewModelMLicenseStartTime = viewModel != null ? viewModel.getMLicenseStartTime() : null;
                updateLiveDataRegistration(3, viewModelMLicenseStartTime);
                licenseStartTime = ViewDataBinding.safeUnbox(viewModelMLicenseStartTime != null ? viewModelMLicenseStartTime.getValue() : null);
                // A timestamp of 0, including a missing Long unboxed to 0, counts as no date. Only
                // a non-zero value sets 0x4000000, which enables formatting.
                hasLicenseStartTime = licenseStartTime != 0L;
                if ((dirtyFlags & 0x600008L) != 0L) {
                    if (hasLicenseStartTime) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                licenseStartTime = 0L;
                hasLicenseStartTime = false;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                MutableLiveData<String> viewModelMBankAccountName = viewModel != null ? viewModel.getMBankAccountName() : null;
                updateLiveDataRegistration(4, viewModelMBankAccountName);
                // Plain text slots need no derived value: the string, or null, goes straight to
                // its field below.
                bankAccountName = viewModelMBankAccountName != null ? viewModelMBankAccountName.getValue() : null;
            } else {
                bankAccountName = null;
            }
            // status and fromType come from plain getters, not LiveData, so they are only read
            // when the view model is set or on a full refresh. Changing them on the same view
            // model later leaves the section visibility as it was until one of those happens.
            if ((dirtyFlags & 0x600000L) != 0L) {
                int status;
                int fromType;
                if (viewModel != null) {
                    status = viewModel.getStatus();
                    fromType = viewModel.getFromType();
                } else {
                    fromType = 0;
                    status = 0;
                }
                // For example, fromType 1 makes isFromType1 true, which is handed to setGone for
                // the bank, WeChat and phone sections; fromType 2 makes isFromType2 true for
                // tvPass instead, and status 1 does the same for tvAuthed.
                isStatus1 = status == 1;
                isFromType2 = fromType == 2;
                isFromType1 = fromType == 1;
            } else {
                isFromType1 = false;
                isStatus1 = false;
                isFromType2 = false;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                MutableLiveData<String> viewModelMLicenseNo = viewModel != null ? viewModel.getMLicenseNo() : null;
                updateLiveDataRegistration(5, viewModelMLicenseNo);
                licenseNo = viewModelMLicenseNo != null ? viewModelMLicenseNo.getValue() : null;
            } else {
                licenseNo = null;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                MutableLiveData<Integer> viewModelMLicenseType = viewModel != null ? viewModel.getMLicenseType() : null;
                updateLiveDataRegistration(6, viewModelMLicenseType);
                // Type values are treated as 1-based: a value of 0 or less means no selection, so
                // no lookup happens and the label becomes "".
                licenseType = ViewDataBinding.safeUnbox(viewModelMLicenseType != null ? viewModelMLicenseType.getValue() : null);
                hasLicenseType = licenseType > 0;
                if ((dirtyFlags & 0x600040L) != 0L) {
                    if (hasLicenseType) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                licenseType = 0;
                hasLicenseType = false;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                MutableLiveData<Long> viewModelMIdentityStartTime = viewModel != null ? viewModel.getMIdentityStartTime() : null;
                updateLiveDataRegistration(7, viewModelMIdentityStartTime);
                identityStartTime = ViewDataBinding.safeUnbox(viewModelMIdentityStartTime != null ? viewModelMIdentityStartTime.getValue() : null);
                hasIdentityStartTime = identityStartTime != 0L;
                if ((dirtyFlags & 0x600080L) != 0L) {
                    // A non-zero start date selects 0x4000000000, which enables formatting; zero
                    // selects 0x2000000000, and the text is later set to "".
                    dirtyFlags |= hasIdentityStartTime ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                identityStartTime = 0L;
                hasIdentityStartTime = false;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                MutableLiveData<String> viewModelMBankName = viewModel != null ? viewModel.getMBankName() : null;
                updateLiveDataRegistration(8, viewModelMBankName);
                bankName = viewModelMBankName != null ? viewModelMBankName.getValue() : null;
            } else {
                bankName = null;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                MutableLiveData<Long> viewModelMIdentityEndTime = viewModel != null ? viewModel.getMIdentityEndTime() : null;
                updateLiveDataRegistration(9, viewModelMIdentityEndTime);
                identityEndTime = ViewDataBinding.safeUnbox(viewModelMIdentityEndTime != null ? viewModelMIdentityEndTime.getValue() : null);
                // A non-zero end date selects 0x10000000000, which enables formatting.
                hasIdentityEndTime = identityEndTime != 0L;
                if ((dirtyFlags & 0x600200L) != 0L) {
                    if (hasIdentityEndTime) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                hasIdentityEndTime = false;
                identityEndTime = 0L;
            }
            if ((dirtyFlags & 0x600400L) != 0L) {
                MutableLiveData<String> viewModelMPhone = viewModel != null ? viewModel.getMPhone() : null;
                updateLiveDataRegistration(10, viewModelMPhone);
                phone = viewModelMPhone != null ? viewModelMPhone.getValue() : null;
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                MutableLiveData<String> viewModelMIdentityNo = viewModel != null ? viewModel.getMIdentityNo() : null;
                updateLiveDataRegistration(11, viewModelMIdentityNo);
                identityNo = viewModelMIdentityNo != null ? viewModelMIdentityNo.getValue() : null;
            } else {
                identityNo = null;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                MutableLiveData<Integer> viewModelMLicenseValidityType = viewModel != null ? viewModel.getMLicenseValidityType() : null;
                updateLiveDataRegistration(12, viewModelMLicenseValidityType);
                licenseValidityType = ViewDataBinding.safeUnbox(viewModelMLicenseValidityType != null ? viewModelMLicenseValidityType.getValue()
                        : null);
                // Validity types are 0-based, unlike the other types. 0 sets the zero flag that
                // drives the date row, and any value from 0 up counts as set. For example, -1
                // gives hasLicenseValidityType false and the text "", while 0 gives the first
                // validity name and a true zero flag.
                licenseValidityTypeZero = licenseValidityType == 0;
                hasLicenseValidityType = licenseValidityType > -1;
                if ((dirtyFlags & 0x601000L) != 0L) {
                    if (hasLicenseValidityType) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                licenseValidityType = 0;
                licenseValidityTypeZero = false;
                hasLicenseValidityType = false;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                MutableLiveData<String> viewModelMIdentityName = viewModel != null ? viewModel.getMIdentityName() : null;
                updateLiveDataRegistration(13, viewModelMIdentityName);
                identityName = viewModelMIdentityName != null ? viewModelMIdentityName.getValue() : null;
            } else {
                identityName = null;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                MutableLiveData<String> viewModelMLicenseImgUrl = viewModel != null ? viewModel.getMLicenseImgUrl() : null;
                updateLiveDataRegistration(14, viewModelMLicenseImgUrl);
                licenseImgUrl = viewModelMLicenseImgUrl != null ? viewModelMLicenseImgUrl.getValue() : null;
                // Same null split as the identity image: 0x40000000000 for null, 0x20000000000 to
                // allow the isEmpty check.
                licenseImgUrlNull = licenseImgUrl == null;
                if ((dirtyFlags & 0x604000L) != 0L) {
                    if (licenseImgUrlNull) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                licenseImgUrl = null;
                licenseImgUrlNull = false;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                MutableLiveData<Integer> viewModelMIdentityValidityType = viewModel != null ? viewModel.getMIdentityValidityType() : null;
                updateLiveDataRegistration(15, viewModelMIdentityValidityType);
                identityValidityType = ViewDataBinding.safeUnbox(viewModelMIdentityValidityType != null ? viewModelMIdentityValidityType.getValue()
                        : null);
                // Same rule as the license validity: -1 or lower means unset, and 0 also sets the
                // zero flag for the identity date row.
                hasIdentityValidityType = identityValidityType > -1;
                identityValidityTypeZero = identityValidityType == 0;
                if ((dirtyFlags & 0x608000L) != 0L) {
                    dirtyFlags |= hasIdentityValidityType ? 0x100000000L : 0x80000000L;
                }
            } else {
                identityValidityType = 0;
                hasIdentityValidityType = false;
                identityValidityTypeZero = false;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                MutableLiveData<String> viewModelMWechatAccount = viewModel != null ? viewModel.getMWechatAccount() : null;
                updateLiveDataRegistration(16, viewModelMWechatAccount);
                wechatAccount = viewModelMWechatAccount != null ? viewModelMWechatAccount.getValue() : null;
            } else {
                wechatAccount = null;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                MutableLiveData<String> viewModelMLicenseName = viewModel != null ? viewModel.getMLicenseName() : null;
                updateLiveDataRegistration(17, viewModelMLicenseName);
                licenseName = viewModelMLicenseName != null ? viewModelMLicenseName.getValue() : null;
            } else {
                licenseName = null;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                MutableLiveData<String> viewModelMBankAccount = viewModel != null ? viewModel.getMBankAccount() : null;
                updateLiveDataRegistration(18, viewModelMBankAccount);
                bankAccount = viewModelMBankAccount != null ? viewModelMBankAccount.getValue() : null;
            } else {
                bankAccount = null;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                MutableLiveData<String> viewModelMBankBranchName = viewModel != null ? viewModel.getMBankBranchName() : null;
                updateLiveDataRegistration(19, viewModelMBankBranchName);
                bankBranchName = viewModelMBankBranchName != null ? viewModelMBankBranchName.getValue() : null;
            } else {
                bankBranchName = null;
            }
            if ((dirtyFlags & 0x700000L) != 0L) {
                MutableLiveData<Long> viewModelMLicenseEndTime = viewModel != null ? viewModel.getMLicenseEndTime() : null;
                updateLiveDataRegistration(20, viewModelMLicenseEndTime);
                licenseEndTime = ViewDataBinding.safeUnbox(viewModelMLicenseEndTime != null ? viewModelMLicenseEndTime.getValue() : null);
                hasLicenseEndTime = licenseEndTime != 0L;
                // A non-zero license end date selects 0x1000000, which enables formatting; zero
                // leaves the text to become "" below.
                if ((dirtyFlags & 0x700000L) != 0L) {
                    if (hasLicenseEndTime) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                hasLicenseEndTime = false;
                licenseEndTime = 0L;
            }
        } else {
            // Nothing in bits 0 to 22 was dirty, so every value takes its empty default. The
            // derived bits stay clear and no view is written in the rest of the pass.
            licenseNo = null;
            wechatAccount = null;
            identityFrontImgUrl = null;
            bankName = null;
            bankBranchName = null;
            identityName = null;
            bankAccount = null;
            identityNo = null;
            licenseImgUrl = null;
            licenseName = null;
            phone = null;
            bankAccountName = null;
            licenseType = 0;
            licenseValidityType = 0;
            identityValidityType = 0;
            hasLicenseEndTime = false;
            identityStartTime = 0L;
            licenseEndTime = 0L;
            licenseStartTime = 0L;
            identityEndTime = 0L;
            hasBankType = false;
            hasLicenseValidityType = false;
            hasLicenseType = false;
            identityType = 0;
            hasIdentityType = false;
            identityFrontImgUrlNull = false;
            hasLicenseStartTime = false;
            hasIdentityEndTime = false;
            isFromType1 = false;
            licenseValidityTypeZero = false;
            isStatus1 = false;
            bankType = 0;
            licenseImgUrlNull = false;
            hasIdentityStartTime = false;
            hasIdentityValidityType = false;
            isFromType2 = false;
            identityValidityTypeZero = false;
        }
        // type names are looked up with a 1-based type value
        String identityTypeText;
        // The names come from getMIdentityTypes() using identityType - 1. For example, an identity
        // type of 2 reads entry 1, the second name. getFromArray gives null for an index outside
        // the array, so an unknown type shows no text instead of throwing.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            String[] identityTypes = viewModel != null ? viewModel.getMIdentityTypes() : null;
            int index = identityType - 1;
            identityTypeText = identityTypes != null ? getFromArray(identityTypes, index) : null;
        } else {
            identityTypeText = null;
        }
        String licenseStartTimeText;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            // Formats the millisecond timestamp with the pattern yyyy-MM-dd. This runs only when
            // the value is non-zero, so 0 is never shown as a date.
            licenseStartTimeText = TimeUtils.millis2String(licenseStartTime, "yyyy-MM-dd");
        } else {
            licenseStartTimeText = null;
        }
        String licenseTypeText;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            // Same 1-based lookup in getMLicenseTypes(): a license type of 1 reads entry 0.
            String[] licenseTypes = viewModel != null ? viewModel.getMLicenseTypes() : null;
            int index = licenseType - 1;
            licenseTypeText = licenseTypes != null ? getFromArray(licenseTypes, index) : null;
        } else {
            licenseTypeText = null;
        }
        // Both end dates are formatted only when their derived bit shows a non-zero value;
        // otherwise they stay null here and may become "" below.
        String identityEndTimeText = (dirtyFlags & 0x10000000000L) != 0L ? TimeUtils.millis2String(identityEndTime, "yyyy-MM-dd") : null;
        String licenseEndTimeText = (dirtyFlags & 0x1000000L) != 0L ? TimeUtils.millis2String(licenseEndTime, "yyyy-MM-dd") : null;
        String licenseValidityText;
        String identityValidityText;
        // One array, getMValiditys(), serves both validity labels, and it is indexed with the raw
        // 0-based value. For example, a license validity of 1 reads entry 1. Each label is looked
        // up only when its own derived bit (0x10000000 or 0x100000000) says the value is 0 or
        // more.
        if ((0x110000000L & dirtyFlags) != 0L) {
            String[] validities = viewModel != null ? viewModel.getMValiditys() : null;
            licenseValidityText = (0x10000000L & dirtyFlags) != 0L && validities != null ? getFromArray(validities, licenseValidityType) : null;
            identityValidityText = (0x100000000L & dirtyFlags) != 0L && validities != null ? getFromArray(validities, identityValidityType) : null;
        } else {
            licenseValidityText = null;
            identityValidityText = null;
        }
        // Gives the answer "show the tip" when the identity image URL is null, in the choice
        // further down.
        boolean alwaysTrue = true;
        String bankAccountTypeText;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            // Bank types use the same 1-based rule as the other type lists: bank type 1 reads
            // entry 0 of getMBankAccountTypes().
            int index = bankType - 1;
            String[] bankAccountTypes = viewModel != null ? viewModel.getMBankAccountTypes() : null;
            bankAccountTypeText = bankAccountTypes != null ? getFromArray(bankAccountTypes, index) : null;
        } else {
            bankAccountTypeText = null;
        }
        // isEmpty is only tested when the URL is known to be non-null; in every other case this
        // stays false, and the null case is handled later.
        boolean identityFrontImgUrlEmpty = (0x80000000000L & dirtyFlags) != 0L && identityFrontImgUrl != null ? identityFrontImgUrl.isEmpty() : false;
        boolean licenseImgUrlEmpty;
        if ((dirtyFlags & 0x20000000000L) != 0L && licenseImgUrl != null) {
            licenseImgUrlEmpty = licenseImgUrl.isEmpty();
        } else {
            licenseImgUrlEmpty = false;
        }
        // The identity start date is formatted under the same non-zero rule as the other dates.
        String identityStartTimeText = (dirtyFlags & 0x4000000000L) != 0L ? TimeUtils.millis2String(identityStartTime, "yyyy-MM-dd") : null;

        // unset values are shown as empty text
        long licenseEndTimeFlags = 0x700000L & dirtyFlags;
        if (licenseEndTimeFlags != 0L) {
            if (!hasLicenseEndTime) {
                licenseEndTimeText = "";
            }
        } else {
            licenseEndTimeText = null;
        }
        long licenseStartTimeFlags = dirtyFlags & 0x600008L;
        if (licenseStartTimeFlags != 0L) {
            if (!hasLicenseStartTime) {
                licenseStartTimeText = "";
            }
        } else {
            licenseStartTimeText = null;
        }
        // A validity of 0 or more keeps the looked-up name, or null if the array is missing or too
        // short; only values below 0 become "".
        long licenseValidityFlags = 0x601000L & dirtyFlags;
        if (licenseValidityFlags != 0L) {
            if (!hasLicenseValidityType) {
                licenseValidityText = "";
            }
        } else {
            licenseValidityText = null;
        }
        long licenseTypeFlags = 0x600040L & dirtyFlags;
        if (licenseTypeFlags != 0L) {
            if (!hasLicenseType) {
                licenseTypeText = "";
            }
        } else {
            licenseTypeText = null;
        }
        long identityValidityFlags = 0x608000L & dirtyFlags;
        if (identityValidityFlags != 0L) {
            if (!hasIdentityValidityType) {
                identityValidityText = "";
            }
        } else {
            identityValidityText = null;
        }
        // An identity type of 0 or less shows "", and a positive type keeps its looked-up name.
        long identityTypeFlags = dirtyFlags & 0x600004L;
        if (identityTypeFlags != 0L) {
            if (!hasIdentityType) {
                identityTypeText = "";
            }
        } else {
            identityTypeText = null;
        }
        // A bank type of 0 or less shows "" in tvBankAccountType.
        long bankTypeFlags = dirtyFlags & 0x600001L;
        if (bankTypeFlags != 0L) {
            if (!hasBankType) {
                bankAccountTypeText = "";
            }
        } else {
            bankAccountTypeText = null;
        }
        long identityStartTimeFlags = 0x600080L & dirtyFlags;
        if (identityStartTimeFlags != 0L) {
            if (!hasIdentityStartTime) {
                identityStartTimeText = "";
            }
        } else {
            identityStartTimeText = null;
        }
        long identityEndTimeFlags = 0x600200L & dirtyFlags;
        if (identityEndTimeFlags != 0L) {
            if (!hasIdentityEndTime) {
                identityEndTimeText = "";
            }
        } else {
            identityEndTimeText = null;
        }
        // a null or empty image url shows the tip
        long licenseImgUrlFlags = 0x604000L & dirtyFlags;
        // licenseImgUrlEmpty ends up true for a null or empty URL. When the URL's inputs are not
        // dirty it is false, and the tip view is not touched at all.
        if (licenseImgUrlFlags != 0L) {
            if (licenseImgUrlNull) {
                licenseImgUrlEmpty = true;
            }
        } else {
            licenseImgUrlEmpty = false;
        }
        long identityFrontImgUrlFlags = dirtyFlags & 0x600002L;
        boolean identityFrontImgUrlNullOrEmpty;
        if (identityFrontImgUrlFlags != 0L) {
            // A null URL takes alwaysTrue, and a non-null one takes its isEmpty result, so both
            // null and "" give true.
            identityFrontImgUrlNullOrEmpty = !identityFrontImgUrlNull ? identityFrontImgUrlEmpty : alwaysTrue;
        } else {
            identityFrontImgUrlNullOrEmpty = false;
        }

        if ((0x640000L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a value that has just come from the field's inverse listener does
            // not reset the cursor or feed the loop again.
            TextViewBindingAdapter.setText(this.etBankAccount, bankAccount);
        }
        // Runs only on a full refresh: it attaches a text watcher to each two-way field, with only
        // the inverse listener set. The adapter swaps out the watcher it added before, so calling
        // invalidateAll again does not stack watchers. etBankAccount gets its text above before
        // its watcher exists, while the other fields get theirs further down, after their
        // watchers; in the same pass those fields can pass through their inverse listeners, which
        // write the same string back, and the follow-up rebind finds the text unchanged.
        if ((0x400000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.BeforeTextChanged before = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged on = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged after = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.etBankAccount, before, on, after, etBankAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIdentityNo, before, on, after, etIdentityNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIdentityName, before, on, after, etIdentityNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBankAccountName, before, on, after, etBankAccountNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBankName, before, on, after, etBankNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvBankBranchName, before, on, after, tvBankBranchNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWechatAccount, before, on, after, etWechatAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, before, on, after, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLicenseNo, before, on, after, etLicenseNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLicenseName, before, on, after, etLicenseNameandroidTextAttrChanged);
        }
        // The identity validity flags were dirty. setGone gets the zero flag for both the identity
        // date row and its divider, so a validity value of 0 passes true to both, and the validity
        // name goes into tvIdentityValidity.
        if (identityValidityFlags != 0L) {
            ViewExtKt.setGone(this.lytIdentityTime, identityValidityTypeZero);
            TextViewBindingAdapter.setText(this.tvIdentityValidity, identityValidityText);
            ViewExtKt.setGone(this.viewIdentityValidityDivider, identityValidityTypeZero);
        }
        // Same handling for the license side: a license validity of 0 passes true to setGone for
        // lytLicenseTime and its divider.
        if (licenseValidityFlags != 0L) {
            ViewExtKt.setGone(this.lytLicenseTime, licenseValidityTypeZero);
            TextViewBindingAdapter.setText(this.tvLicenseValidity, licenseValidityText);
            ViewExtKt.setGone(this.viewLicenseValidityDivider, licenseValidityTypeZero);
        }
        if (identityTypeFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvIdentityType, identityTypeText);
        }
        // Plain text fields are written whenever their own LiveData bit, the view-model bit or the
        // full-refresh bit is set; a null value goes to setText as is.
        if ((0x600800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etIdentityNo, identityNo);
        }
        if ((0x602000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etIdentityName, identityName);
        }
        // The view model was replaced or a full refresh ran. fromType 1 drives all five bank,
        // WeChat and phone views together, status 1 drives tvAuthed and fromType 2 drives tvPass,
        // each through setGone.
        if ((dirtyFlags & 0x600000L) != 0L) {
            ViewExtKt.setGone(this.ctvBankSection, isFromType1);
            ViewExtKt.setGone(this.lytBankTypeSection, isFromType1);
            ViewExtKt.setGone(this.ctvWechatSection, isFromType1);
            ViewExtKt.setGone(this.lytWechatSection, isFromType1);
            ViewExtKt.setGone(this.lytPhoneSection, isFromType1);
            ViewExtKt.setGone(this.tvAuthed, isStatus1);
            ViewExtKt.setGone(this.tvPass, isFromType2);
        }
        // Uses the mask saved earlier, so the type label is written exactly when the bank type
        // could have changed.
        if (bankTypeFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvBankAccountType, bankAccountTypeText);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            TextViewBindingAdapter.setText(this.etBankAccountName, bankAccountName);
        }
        if ((0x600100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etBankName, bankName);
        }
        // tvBankBranchName is written here like an EditText, because it is also bound both ways
        // through tvBankBranchNameandroidTextAttrChanged.
        if ((0x680000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvBankBranchName, bankBranchName);
        }
        if ((0x610000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etWechatAccount, wechatAccount);
        }
        if (licenseTypeFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvLicenseType, licenseTypeText);
        }
        if ((0x600400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etPhone, phone);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            TextViewBindingAdapter.setText(this.etLicenseNo, licenseNo);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            TextViewBindingAdapter.setText(this.etLicenseName, licenseName);
        }
        // The four date labels each use the mask of their own timestamp, so formatted or cleared
        // text reaches them only after that timestamp, the view model or a full refresh changed.
        if (identityEndTimeFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvIdentityEndTime, identityEndTimeText);
        }
        if (identityStartTimeFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvIdentityStartTime, identityStartTimeText);
        }
        if (licenseEndTimeFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvLicenseEndTime, licenseEndTimeText);
        }
        if (licenseStartTimeFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvLicenseStartTime, licenseStartTimeText);
        }
        // setGone gets true when the identity front image URL is null or empty.
        if (identityFrontImgUrlFlags != 0L) {
            ViewExtKt.setGone(this.tvTipsIdentityLogo, identityFrontImgUrlNullOrEmpty);
        }
        // setGone gets true when the license image URL is null or empty; the value only counts
        // when its inputs were dirty, which this check enforces.
        if (licenseImgUrlFlags != 0L) {
            ViewExtKt.setGone(this.tvTipsLicenseImg, licenseImgUrlEmpty);
        }
    }
}
