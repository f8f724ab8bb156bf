/*
 * Wires the fragment_collection_mdd views to CollectionMddFragViewModel through five LiveData
 * fields and a long of dirty bits. Observer callbacks, setViewModel and invalidateAll only set
 * bits under the instance lock and request a rebind. executeBindings later takes and clears all
 * bits at once, re-reads and re-registers each affected LiveData, and then writes only the views
 * whose bits were set. Text typed into the three EditTexts flows back through inverse listeners
 * into the same LiveData, which marks those fields dirty again. The constructor ends with
 * invalidateAll, so the first pass registers every observer and attaches the watchers.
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
 * Observes isCreated, mType, mAccount, mUser and mUid in slots 0 to 4 (dirty bits 0x1 to 0x10);
 * 0x20 marks a new view model and 0x40 a full rebind, which also attaches the text watchers.
 */
public class CollectionMddFragBindingImpl extends CollectionMddFragBinding {

    /**
     * There are no included layouts, so mapBindings only collects the tagged views and the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array built by mapBindings; the array
        // size of 11 used in the constructor must exceed the highest index, 10.
        sViewsWithIds = new SparseIntArray();
        // Views found by id take the slots after the root (0) and the tagged views (1 to 5).
        sViewsWithIds.put(R.id.multipleStatusView, 6);
        sViewsWithIds.put(R.id.lyt_type, 7);
        sViewsWithIds.put(R.id.tv_view_alipay_uid, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
        sViewsWithIds.put(R.id.tv_contact_service, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 are tagged views without public fields: the tips line, the type
     * text, and the account, name and UID inputs, in slot order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of mboundView3. Storing the text in mAccount sets bit 0x4 and leads to
        // a pass in which TextViewBindingAdapter.setText finds the text unchanged and leaves the
        // view alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAccount.getValue()
            //         is viewModel.mAccount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.belrelor.mddmerchant.collection.fragment.CollectionMddFragViewModel viewModel = mViewModel;
            // viewModel.mAccount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAccount = null;
            // The edit is dropped when there is no view model or no LiveData yet.
            if ((viewModel) != (null)) {
                // read viewModel.mAccount
                viewModelMAccount = viewModel.getMAccount();
                // LiveData.setValue must run on the main thread; this listener is reached from the
                // EditText's text watcher, which runs there.
                if ((viewModelMAccount) != (null)) {
                    viewModelMAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4 into mUser; a change ends up setting dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUser.getValue()
            //         is viewModel.mUser.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.belrelor.mddmerchant.collection.fragment.CollectionMddFragViewModel viewModel = mViewModel;
            // viewModel.mUser
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMUser = null;
            // The edit is dropped when there is no view model or no LiveData yet.
            if ((viewModel) != (null)) {
                // read viewModel.mUser
                viewModelMUser = viewModel.getMUser();
                if ((viewModelMUser) != (null)) {
                    viewModelMUser.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5 into mUid; a change ends up setting dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mUid.getValue()
            //         is viewModel.mUid.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.belrelor.mddmerchant.collection.fragment.CollectionMddFragViewModel viewModel = mViewModel;
            // viewModel.mUid
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMUid = null;
            // The edit is dropped when there is no view model or no LiveData yet.
            if ((viewModel) != (null)) {
                // read viewModel.mUid
                viewModelMUid = viewModel.getMUid();
                if ((viewModelMUid) != (null)) {
                    viewModelMUid.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CollectionMddFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 11 slots: 0 is the root, 1 to 5 are tagged
        // views, and 6 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CollectionMddFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed LiveData fields, slots 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.classic.common.MultipleStatusView) bindings[6]
            , (com.britetix.util.widget.CustomTextView) bindings[10]
            , (com.britetix.util.widget.CustomTextView) bindings[9]
            , (com.britetix.util.widget.CustomTextView) bindings[8]
            );
        // Each tag is cleared once its slot has been read, so the markers used by mapBindings do
        // not stay on the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding and
        // bind(view) find it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 rather than ORing them. Every mask in executeBindings (0x61,
     * 0x62, 0x64, 0x68, 0x70) includes 0x40, so each LiveData is re-registered and every view is
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it now; calls made before the
        // pass only accumulate bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so bits set from any thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so a generic caller can tell that the variable is not part
     * of this layout. A model of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48: id of the "viewModel" variable
        if (48 == variableId) {
            setViewModel((com.belrelor.mddmerchant.collection.fragment.CollectionMddFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrelor.mddmerchant.collection.fragment.CollectionMddFragViewModel ViewModel) {
        // The new bit 0x20 makes the next pass fetch all five LiveData from the new model and
        // re-register each slot, which drops the observers on the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks watching this binding's viewModel property, using the same id as
        // setVariable.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Called by the LiveData observers registered in executeBindings. The slot number selects the
     * handler, and a true result makes the caller request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCreated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMUser((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMUid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 4 are never registered here, so nothing is marked.
        return false;
    }
    /**
     * The LiveData observer reports fieldId BR._all, so every value change sets bit 0x1; any other
     * fieldId leaves the flags untouched.
     */
    private boolean onChangeViewModelIsCreated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCreated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only feeds the type text through mask 0x62.
     */
    private boolean onChangeViewModelMType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only feeds mboundView3 through mask 0x64.
     */
    private boolean onChangeViewModelMAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only feeds mboundView4 through mask 0x68.
     */
    private boolean onChangeViewModelMUser(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only feeds mboundView5 through mask 0x70.
     */
    private boolean onChangeViewModelMUid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMUid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass. Reading and clearing the flags in one locked step means that
     * changes arriving during the pass set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values default to null and false, so a null model or a LiveData with no value yet gives
        // empty text and a false flag.
        java.lang.Boolean viewModelIsCreatedGetValue = null;
        java.lang.Integer viewModelMTypeGetValue = null;
        java.lang.String viewModelMAccountGetValue = null;
        java.lang.String viewModelMUserGetValue = null;
        java.lang.String viewModelMUidGetValue = null;
        boolean createdTipsShown = false;
        java.lang.String typeText = null;
        // The model is read once into a local, so every field in this pass comes from the same
        // instance even if setViewModel runs in the meantime.
        com.belrelor.mddmerchant.collection.fragment.CollectionMddFragViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6. Only values are computed inside this block, and views are
        // written after it.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is the field's own bit plus 0x60 (new model or full rebind). For example,
            // a changed mUser gives flags 0x8, which matches only 0x68, so only mUser is re-read
            // and only mboundView4 is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCreated = null;
                    if (viewModel != null) {
                        // read viewModel.isCreated
                        viewModelIsCreated = viewModel.isCreated();
                    }
                    // Registration also runs with a null LiveData, which clears whatever observer
                    // slot 0 held before; with a non-null one, the binding starts observing it.
                    updateLiveDataRegistration(0, viewModelIsCreated);


                    // getValue returns null until a value has been set; safeUnbox later turns that
                    // null into false.
                    if (viewModelIsCreated != null) {
                        // read viewModel.isCreated.getValue()
                        viewModelIsCreatedGetValue = viewModelIsCreated.getValue();
                    }
            }
            // The type bit or a model change re-fetches mType, whose value selects the type text
            // below.
            if ((dirtyFlags & 0x62L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMType = null;
                    if (viewModel != null) {
                        // read viewModel.mType
                        viewModelMType = viewModel.getMType();
                    }
                    updateLiveDataRegistration(1, viewModelMType);


                    if (viewModelMType != null) {
                        // read viewModel.mType.getValue()
                        viewModelMTypeGetValue = viewModelMType.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAccount = null;
                    if (viewModel != null) {
                        // read viewModel.mAccount
                        viewModelMAccount = viewModel.getMAccount();
                    }
                    updateLiveDataRegistration(2, viewModelMAccount);


                    if (viewModelMAccount != null) {
                        // read viewModel.mAccount.getValue()
                        viewModelMAccountGetValue = viewModelMAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMUser = null;
                    if (viewModel != null) {
                        // read viewModel.mUser
                        viewModelMUser = viewModel.getMUser();
                    }
                    updateLiveDataRegistration(3, viewModelMUser);


                    if (viewModelMUser != null) {
                        // read viewModel.mUser.getValue()
                        viewModelMUserGetValue = viewModelMUser.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMUid = null;
                    if (viewModel != null) {
                        // read viewModel.mUid
                        viewModelMUid = viewModel.getMUid();
                    }
                    updateLiveDataRegistration(4, viewModelMUid);


                    if (viewModelMUid != null) {
                        // read viewModel.mUid.getValue()
                        viewModelMUidGetValue = viewModelMUid.getValue();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // the tips line shows only once an account has been loaded
                createdTipsShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCreatedGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // type n (1-based) shows entry n - 1 of mAlipayTypes; 0 or out of range shows the hint
                int type = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMTypeGetValue);
                // mAlipayTypes is not an observed field; its current contents are read on each
                // pass whose flags match 0x62.
                java.lang.String[] types = viewModel != null ? viewModel.getMAlipayTypes() : null;
                // safeUnbox turns a null mType into 0. For example, with three types, mType 2
                // gives types[1], while 0 or 4 leaves typeText null.
                if (types != null && type > 0 && type <= types.length) {
                    typeText = types[type - 1];
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            com.belrelor.mddmerchant.ext.ViewExtKt.setGone(this.mboundView1, createdTipsShown);
        }
        // Views are written only after all values are computed, and each view only when its own
        // mask matches.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, typeText);
        }
        // On the first pass this runs before the watcher below is attached, so the initial value
        // is not written back. Later, a differing model value fires the watcher, which sets the
        // same string again and causes one more pass, in which setText finds the text unchanged
        // and stops.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMAccountGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMUserGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMUidGetValue);
        }
        // Only the full-rebind bit attaches the watchers, so they are installed once per
        // invalidateAll and not on every value change. The before, on and after callbacks are
        // null, and only the inverse listener is used.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Same attachment for mboundView4 and its inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Same attachment for mboundView5 and its inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCreated
        flag 1 (0x2L): viewModel.mType
        flag 2 (0x4L): viewModel.mAccount
        flag 3 (0x8L): viewModel.mUser
        flag 4 (0x10L): viewModel.mUid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
