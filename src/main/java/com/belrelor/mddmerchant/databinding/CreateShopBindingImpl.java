/*
 * Keeps the create-store form and CreateShopViewModel in step through one dirty-flag bitmask.
 * Requests reach it three ways: setViewModel sets the view-model bit, invalidateAll sets the
 * full-rebind bit, and a changed LiveData reaches onFieldChange, which sets that field's own bit.
 * Each of these then leads to a rebind. executeBindings snapshots and clears the mask under the
 * lock, re-reads and re-registers only the LiveData whose bits are set, and then writes those
 * values into the views. In the other direction, the four inverse listeners push typed text from
 * the name, address, contact and phone fields back into their LiveData.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.BR;
import com.belrelor.mddmerchant.R;

/**
 * Observes the ten form LiveData of CreateShopViewModel in slots 0 to 9 (dirty bits 0x1 to 0x200);
 * 0x400 marks a new view model and 0x800 a full rebind, which also attaches the text watchers of
 * the two-way fields.
 */
public class CreateShopBindingImpl extends CreateShopBinding {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each index here must stay below the array size of 21 passed to mapBindings. Changing a slot
     * also requires changing the matching bindings[i] cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take the slots after the root (0) and the tagged views (1 to 9).
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.lyt_content, 11);
        sViewsWithIds.put(R.id.lyt_logo, 12);
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.lyt_type, 14);
        sViewsWithIds.put(R.id.lyt_label, 15);
        sViewsWithIds.put(R.id.lyt_city, 16);
        sViewsWithIds.put(R.id.lyt_district, 17);
        sViewsWithIds.put(R.id.mapView, 18);
        sViewsWithIds.put(R.id.lyt_time, 19);
        sViewsWithIds.put(R.id.tv_create, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These unnamed text views come from the tagged slots. In executeBindings, 2 shows the type
     * name, 3 the label name, 5 the district and 9 the time text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etName, once executeBindings has attached it under flag
        // 0x800. Because it uses setValue, it must run on the main thread. The resulting LiveData
        // change sets flag 0x1 and comes back as a setText of the same string, which
        // TextViewBindingAdapter.setText skips when the text is unchanged, so the round trip does
        // not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.mName.getValue()
            //         is viewModel.mName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            com.belrelor.mddmerchant.claim.CreateShopViewModel viewModel = mViewModel;
            // viewModel.mName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
            // The edit is dropped when there is no view model or no LiveData yet.
            if ((viewModel) != (null)) {
                // read viewModel.mName
                viewModelMName = viewModel.getMName();
                if ((viewModelMName) != (null)) {
                    viewModelMName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etAddress into mAddress. The write then returns through flag 0x40.
     */
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mAddress.getValue()
            //         is viewModel.mAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel
            com.belrelor.mddmerchant.claim.CreateShopViewModel viewModel = mViewModel;
            // viewModel.mAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAddress = null;
            // The edit is dropped when there is no view model or no LiveData yet.
            if ((viewModel) != (null)) {
                // read viewModel.mAddress
                viewModelMAddress = viewModel.getMAddress();
                if ((viewModelMAddress) != (null)) {
                    viewModelMAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etContactName into mContactName. The write then returns through flag 0x80.
     */
    private androidx.databinding.InverseBindingListener etContactNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mContactName.getValue()
            //         is viewModel.mContactName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContactName);
            // localize variables for thread safety
            // viewModel
            com.belrelor.mddmerchant.claim.CreateShopViewModel viewModel = mViewModel;
            // viewModel.mContactName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMContactName = null;
            // The edit is dropped when there is no view model or no LiveData yet.
            if ((viewModel) != (null)) {
                // read viewModel.mContactName
                viewModelMContactName = viewModel.getMContactName();
                if ((viewModelMContactName) != (null)) {
                    viewModelMContactName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The field etPhone feeds mContactPhone, not a LiveData named after the view. The write then
     * returns through flag 0x100.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mContactPhone.getValue()
            //         is viewModel.mContactPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.belrelor.mddmerchant.claim.CreateShopViewModel viewModel = mViewModel;
            // viewModel.mContactPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMContactPhone = null;
            // The edit is dropped when there is no view model or no LiveData yet.
            if ((viewModel) != (null)) {
                // read viewModel.mContactPhone
                viewModelMContactPhone = viewModel.getMContactPhone();
                if ((viewModelMContactPhone) != (null)) {
                    viewModelMContactPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills a 21-element array: the root at 0, the tagged
     * views at 1 to 9 and the id-mapped views at 10 to 20.
     */
    public CreateShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. For example, etName comes from
     * slot 1, tvCity from 4, etAddress from 6, etContactName from 7 and etPhone from 8.
     */
    private CreateShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observed LiveData fields, slots 0 to 9.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (com.belrelor.mddmerchant.widget.WhiteUIHeader2) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.amap.api.maps.MapView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.britetix.util.widget.CustomTextView) bindings[20]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free again
        // for other code.
        this.etName.setTag(null);
        this.tvCity.setTag(null);
        this.etAddress.setTag(null);
        this.etContactName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root so this binding can later be found from the view. The invalidateAll call
        // that follows makes the first executeBindings fill every view and attach the text
        // watchers.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns the mask rather than OR-ing into it. 0x800 alone is enough because every view block
     * also tests that bit: for example, 0xc01 is 0x800 | 0x400 | 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own mask, since there are no included bindings to ask. The
     * initial all-ones value of mDirtyFlags means a new instance reports pending work.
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
     * Returns false for any other id, so the caller can tell the variable does not belong to this
     * layout. A value of the wrong type for id 48 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48: id of the "viewModel" variable
        if (48 == variableId) {
            setViewModel((com.belrelor.mddmerchant.claim.CreateShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x400 makes the next executeBindings fetch all ten LiveData from the new view model
     * and re-register each slot, replacing the observers held on the previous view model's
     * LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.belrelor.mddmerchant.claim.CreateShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The slot number is the localFieldId passed to updateLiveDataRegistration in executeBindings,
     * so the switch cases must match those calls. An unknown id returns false, and no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMLabelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMProvince((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMContactName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMContactPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Returning true lets the base class request a
     * rebind, while any other id is ignored.
     */
    private boolean onChangeViewModelMName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which refreshes only the type-name text in mboundView2.
     */
    private boolean onChangeViewModelMTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLabelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLabelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Province (0x8) and city (0x10) both feed the single tvCity text, so either bit rebuilds it.
     */
    private boolean onChangeViewModelMProvince(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMProvince, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which rewrites etAddress.
     */
    private boolean onChangeViewModelMAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMContactName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMContactName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMContactPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMContactPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the last of the ten slots reserved in the constructor. Adding a field means
     * raising that count and moving the view-model and full-rebind bits above the new field bits.
     */
    private boolean onChangeViewModelMTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and schedules another pass instead of being lost. All values are read first, and
     * the views are written afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMNameGetValue = null;
        java.lang.String viewModelMTypeNameGetValue = null;
        java.lang.String viewModelMLabelNameGetValue = null;
        java.lang.String viewModelMProvinceGetValue = null;
        java.lang.String viewModelMCityGetValue = null;
        java.lang.String viewModelMDistrictGetValue = null;
        java.lang.String viewModelMAddressGetValue = null;
        java.lang.String viewModelMContactNameGetValue = null;
        java.lang.String viewModelMContactPhoneGetValue = null;
        java.lang.String viewModelMTimeStrGetValue = null;
        java.lang.String cityText = null;
        // Read once, so a setViewModel call during the pass cannot mix two view models. The new
        // view model's 0x400 bit then triggers a later pass.
        com.belrelor.mddmerchant.claim.CreateShopViewModel viewModel = mViewModel;

        // 0xfff covers all twelve bits. With none set, nothing is read, and the later blocks write
        // nothing either.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800 | 0x400 | 0x1: the name is refreshed on a full rebind, on a new view
            // model or on a change to mName itself.
            if ((dirtyFlags & 0xc01L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.getMName();
                    }
                    // Called even when the view model is null. Registering null removes whatever
                    // observer slot 0 held before, so an old view model no longer drives the form.
                    updateLiveDataRegistration(0, viewModelMName);


                    if (viewModelMName != null) {
                        // read viewModel.mName.getValue()
                        viewModelMNameGetValue = viewModelMName.getValue();
                    }
            }
            // 0xc02 is the full-rebind and view-model bits plus 0x2, the type-name bit.
            if ((dirtyFlags & 0xc02L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMTypeName = null;
                    if (viewModel != null) {
                        // read viewModel.mTypeName
                        viewModelMTypeName = viewModel.getMTypeName();
                    }
                    updateLiveDataRegistration(1, viewModelMTypeName);


                    if (viewModelMTypeName != null) {
                        // read viewModel.mTypeName.getValue()
                        viewModelMTypeNameGetValue = viewModelMTypeName.getValue();
                    }
            }
            // 0xc04 is the full-rebind and view-model bits plus 0x4, the label-name bit.
            if ((dirtyFlags & 0xc04L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMLabelName = null;
                    if (viewModel != null) {
                        // read viewModel.mLabelName
                        viewModelMLabelName = viewModel.getMLabelName();
                    }
                    updateLiveDataRegistration(2, viewModelMLabelName);


                    if (viewModelMLabelName != null) {
                        // read viewModel.mLabelName.getValue()
                        viewModelMLabelNameGetValue = viewModelMLabelName.getValue();
                    }
            }
            // 0xc18 includes both 0x8 and 0x10. A change to either province or city therefore
            // reloads both values, which the combined city text needs.
            if ((dirtyFlags & 0xc18L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMProvince = null;
                    if (viewModel != null) {
                        // read viewModel.mProvince
                        viewModelMProvince = viewModel.getMProvince();
                    }
                    updateLiveDataRegistration(3, viewModelMProvince);


                    if (viewModelMProvince != null) {
                        // read viewModel.mProvince.getValue()
                        viewModelMProvinceGetValue = viewModelMProvince.getValue();
                    }
            }
            // Uses the same mask as the province block, so the two values are always loaded
            // together.
            if ((dirtyFlags & 0xc18L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCity = null;
                    if (viewModel != null) {
                        // read viewModel.mCity
                        viewModelMCity = viewModel.getMCity();
                    }
                    updateLiveDataRegistration(4, viewModelMCity);


                    if (viewModelMCity != null) {
                        // read viewModel.mCity.getValue()
                        viewModelMCityGetValue = viewModelMCity.getValue();
                    }
            }
            // District uses only its own bit, 0x20, and is shown separately in mboundView5.
            if ((dirtyFlags & 0xc20L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDistrict = null;
                    if (viewModel != null) {
                        // read viewModel.mDistrict
                        viewModelMDistrict = viewModel.getMDistrict();
                    }
                    updateLiveDataRegistration(5, viewModelMDistrict);


                    if (viewModelMDistrict != null) {
                        // read viewModel.mDistrict.getValue()
                        viewModelMDistrictGetValue = viewModelMDistrict.getValue();
                    }
            }
            // 0xc40 is the full-rebind and view-model bits plus 0x40, the address bit.
            if ((dirtyFlags & 0xc40L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAddress = null;
                    if (viewModel != null) {
                        // read viewModel.mAddress
                        viewModelMAddress = viewModel.getMAddress();
                    }
                    updateLiveDataRegistration(6, viewModelMAddress);


                    if (viewModelMAddress != null) {
                        // read viewModel.mAddress.getValue()
                        viewModelMAddressGetValue = viewModelMAddress.getValue();
                    }
            }
            // 0xc80 is the full-rebind and view-model bits plus 0x80, the contact-name bit.
            if ((dirtyFlags & 0xc80L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMContactName = null;
                    if (viewModel != null) {
                        // read viewModel.mContactName
                        viewModelMContactName = viewModel.getMContactName();
                    }
                    updateLiveDataRegistration(7, viewModelMContactName);


                    if (viewModelMContactName != null) {
                        // read viewModel.mContactName.getValue()
                        viewModelMContactNameGetValue = viewModelMContactName.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, for mContactPhone, which is shown in etPhone.
            if ((dirtyFlags & 0xd00L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMContactPhone = null;
                    if (viewModel != null) {
                        // read viewModel.mContactPhone
                        viewModelMContactPhone = viewModel.getMContactPhone();
                    }
                    updateLiveDataRegistration(8, viewModelMContactPhone);


                    if (viewModelMContactPhone != null) {
                        // read viewModel.mContactPhone.getValue()
                        viewModelMContactPhoneGetValue = viewModelMContactPhone.getValue();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, for mTimeStr.
            if ((dirtyFlags & 0xe00L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMTimeStr = null;
                    if (viewModel != null) {
                        // read viewModel.mTimeStr
                        viewModelMTimeStr = viewModel.getMTimeStr();
                    }
                    updateLiveDataRegistration(9, viewModelMTimeStr);


                    if (viewModelMTimeStr != null) {
                        // read viewModel.mTimeStr.getValue()
                        viewModelMTimeStrGetValue = viewModelMTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc18L) != 0) {
                // "province city"; null (the hint) while neither is known
                if (viewModelMProvinceGetValue != null || viewModelMCityGetValue != null) {
                    // Example: province "P" with a null city gives "P " + "", which trims to "P".
                    // Both present give "P C". A missing part becomes an empty string before
                    // trimming.
                    cityText = ((viewModelMProvinceGetValue != null ? viewModelMProvinceGetValue : "") + " " + (viewModelMCityGetValue != null ? viewModelMCityGetValue : "")).trim();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelMNameGetValue);
        }
        // The writes use the same masks as the reads, so each view receives the value loaded in
        // this pass. A null value clears the text.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMTypeNameGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMLabelNameGetValue);
        }
        // Either the province bit or the city bit leads here, and both write cityText into tvCity.
        if ((dirtyFlags & 0xc18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, cityText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMDistrictGetValue);
        }
        // The address written here flows back through etAddressandroidTextAttrChanged when the
        // user edits it.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelMAddressGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContactName, viewModelMContactNameGetValue);
        }
        // etPhone receives the value of mContactPhone.
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelMContactPhoneGetValue);
        }
        // The time text goes to the unnamed view in slot 9.
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMTimeStrGetValue);
        }
        // The watchers are attached only on a full rebind (0x800), which the constructor sets
        // through invalidateAll. A new view model reuses them, because each listener reads
        // mViewModel at the moment of the edit.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactNameandroidTextAttrChanged);
        }
        // The phone watcher is the last of the four two-way fields attached on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mName
        flag 1 (0x2L): viewModel.mTypeName
        flag 2 (0x4L): viewModel.mLabelName
        flag 3 (0x8L): viewModel.mProvince
        flag 4 (0x10L): viewModel.mCity
        flag 5 (0x20L): viewModel.mDistrict
        flag 6 (0x40L): viewModel.mAddress
        flag 7 (0x80L): viewModel.mContactName
        flag 8 (0x100L): viewModel.mContactPhone
        flag 9 (0x200L): viewModel.mTimeStr
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
