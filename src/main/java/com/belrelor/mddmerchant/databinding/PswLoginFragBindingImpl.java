/*
 * Keeps the password-login form in step with a LoginViewModel. executeBindings reads the model's
 * mVisible and mMobile LiveData, observes them in slots 0 and 1, and pushes their values into the
 * phone field, the password field's visibility and the eye icon's selected state. Work starts from
 * setViewModel, from invalidateAll, or from a LiveData emission routed through onFieldChange; user
 * typing goes through the inverse listener into mMobile and so returns as an emission. Each start
 * sets a bit in mDirtyFlags and requests a rebind, and executeBindings updates only the views
 * whose mask meets the bits it took. Taps on the eye icon reach visibleClick through a generated
 * click callback.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.generated.callback.OnClickListener;

/**
 * Binds LoginViewModel's mMobile (two-way) and mVisible to the password login views. Each source
 * owns one bit in mDirtyFlags, as listed in the flag mapping at the end of the class.
 */
public class PswLoginFragBindingImpl extends PswLoginFragBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions. Slot 0 is the root and slots 1 to 3 hold the
        // bound views, so these take slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.to_verify, 4);
        sViewsWithIds.put(R.id.tv_forget_psw, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with source id 1; clicks arrive at _internalCallbackOnClick,
     * and it is attached to ivVisible only on a full rebind.
     */
    private final View.OnClickListener visibleClickCallback;
    /**
     * Two-way half of etMobile: each edit is written back to viewModel.mMobile. Without a view
     * model or its mMobile the edit is dropped.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMobile.get()
            java.lang.String textString = TextViewBindingAdapter.getTextString(etMobile);
            // Reused for both checks: first that a view model is set, then that its mMobile
            // LiveData exists.
            boolean mMobileJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMobile = null;
            com.belrelor.mddmerchant.login.LoginViewModel viewModel = mViewModel;

            mMobileJavaLangObjectNull = (viewModel) != (null);
            if (mMobileJavaLangObjectNull) {
                viewModelMMobile = viewModel.getMMobile();
                mMobileJavaLangObjectNull = (viewModelMMobile) != (null);
                if (mMobileJavaLangObjectNull) {
                    // Setting mMobile fires its observer in slot 1, which sets bit 0x2 and leads
                    // to a rebind that writes the same text back into etMobile.
                    viewModelMMobile.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * -1 sets every bit, so hasPendingBindings already reports work before the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public PswLoginFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills the array by slot; the bound views sit at 1 to 3 and the id-only views at
     * 4 to 7, and each cast must match the view type found at that slot.
     */
    private PswLoginFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 the password visibility, 1 the phone.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        // Clears the mapping tags that let mapBindings find these views.
        this.etMobile.setTag(null);
        this.etPsw.setTag(null);
        this.ivVisible.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        visibleClickCallback = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created so the first executeBindings, which attaches it under
        // bit 0x8, finds it set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so this bit redoes everything.
            mDirtyFlags = 0x8L;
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
        // 48 is the variable id for viewModel.
        if (48 == variableId) {
            setViewModel((com.belrelor.mddmerchant.login.LoginViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not taken here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrelor.mddmerchant.login.LoginViewModel ViewModel) {
        // Assigned outside the lock; bit 0x4 is in both the 0xd and 0xe masks, so the next pass
        // re-reads mVisible and mMobile from the new model and moves both observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 48 is the viewModel id, so listeners on this binding hear that the variable changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for mVisible, 1 for
        // mMobile; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMVisible, int fieldId) {
        // A LiveData change arrives as fieldId 0; returning true asks the base class to rebind
        // with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMobile, int fieldId) {
        // Same pattern for the phone: bit 0x2 makes the next pass re-read mMobile and reset
        // etMobile's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMVisible = null;
        java.lang.Boolean viewModelMVisibleGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelMVisibleJavaLangBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMobile = null;
        java.lang.String viewModelMMobileGet = null;
        boolean viewModelJavaLangObjectNull = false;
        com.belrelor.mddmerchant.login.LoginViewModel viewModel = mViewModel;

        // 0xf covers all four flags; the reads below are skipped when none is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0xd = bits 0, 2 and 3.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.mVisible
                        viewModelMVisible = viewModel.getMVisible();
                    }
                    // Points slot 0's observer at the current mVisible, or drops it when null, so
                    // a replaced view model stops driving the views.
                    updateLiveDataRegistration(0, viewModelMVisible);

                    if (viewModelMVisible != null) {
                        // read viewModel.mVisible.get()
                        viewModelMVisibleGet = viewModelMVisible.getValue();
                    }
                    // A null Boolean unboxes to false, so with no view model or no value both
                    // extensions below get false.
                    androidDatabindingViewDataBindingSafeUnboxViewModelMVisibleJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVisibleGet);
            }
            // 0xe = bits 1, 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.mMobile
                        viewModelMMobile = viewModel.getMMobile();
                    }
                    updateLiveDataRegistration(1, viewModelMMobile);

                    if (viewModelMMobile != null) {
                        // read viewModel.mMobile.get()
                        viewModelMMobileGet = viewModelMMobile.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMMobileGet);
        }
        // Only a full rebind attaches the watcher and click listener; both read mViewModel when
        // fired, so setViewModel needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            this.ivVisible.setOnClickListener(visibleClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both views follow one flag: mVisible true gives visiblePassword(etPsw, true) and
            // selected(ivVisible, true).
            com.belrelor.mddmerchant.ext.ViewExtKt.visiblePassword(this.etPsw, androidDatabindingViewDataBindingSafeUnboxViewModelMVisibleJavaLangBoolean);
            com.belrelor.mddmerchant.ext.ViewExtKt.selected(this.ivVisible, androidDatabindingViewDataBindingSafeUnboxViewModelMVisibleJavaLangBoolean);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belrelor.mddmerchant.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            // Whatever visibleClick does to mVisible comes back through slot 0 and bit 0x1.
            viewModel.visibleClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mVisible
        flag 1 (0x2L): viewModel.mMobile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
