/*
 * Keeps the register form in step with a LoginViewModel. executeBindings reads three LiveData
 * fields, mRegisterCountDownTime, mVisible and mMobile, observes them in slots 0, 1 and 2, and
 * drives the send button's enabled state and text, the password visibility toggle and the phone
 * field. setViewModel, invalidateAll and the LiveData observers each set a bit in mDirtyFlags and
 * request a rebind; executeBindings swaps the bits out under the lock and updates only the views
 * whose mask meets them. Phone text typed by the user is written back into mMobile by the inverse
 * listener, and eye-icon clicks reach visibleClick through a generated callback.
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
 * Binds LoginViewModel's mMobile, mVisible and mRegisterCountDownTime to the register views. Each source owns one bit in mDirtyFlags, as listed in the flag mapping at the end of the
 * class.
 */
public class RegisterFragBindingImpl extends RegisterFragBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views with no expressions: the root is slot 0 and the four bound views fill 1 to
        // 4, so these start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.to_back, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.iv_protocol, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Made once in the constructor with source id 1 and handed to ivVisible only on a full rebind;
     * clicks land in _internalCallbackOnClick.
     */
    private final View.OnClickListener visibleClickCallback;
    /**
     * Copies etMobile's text into viewModel.mMobile on each edit; with no view model or no mMobile
     * the edit is dropped.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMobile.get()
            java.lang.String textString = TextViewBindingAdapter.getTextString(etMobile);
            // viewModel.mMobile.setValue(textString)
            boolean mMobileJavaLangObjectNull = false;
            // Two locals name the same LiveData: the one from getMMobile is null-checked and this
            // copy receives setValue.
            androidx.lifecycle.MutableLiveData<java.lang.String> mMobileJavaLangObjectAndroidDatabindingObservableFieldJavaLangString = null;
            com.belrelor.mddmerchant.login.LoginViewModel viewModel = mViewModel;

            mMobileJavaLangObjectNull = (viewModel) != (null);
            if (mMobileJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mMobileJavaLangObjectAndroidDatabindingObservableFieldJavaLangString_ = viewModel.getMMobile();
                mMobileJavaLangObjectAndroidDatabindingObservableFieldJavaLangString = mMobileJavaLangObjectAndroidDatabindingObservableFieldJavaLangString_;
                mMobileJavaLangObjectNull = (mMobileJavaLangObjectAndroidDatabindingObservableFieldJavaLangString_) != (null);
                if (mMobileJavaLangObjectNull) {
                    // The new value fires slot 2's observer, setting bit 0x4, and the rebind
                    // writes the same text back into etMobile.
                    mMobileJavaLangObjectAndroidDatabindingObservableFieldJavaLangString.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * -1 sets every bit, so the binding is pending from creation; the constructor's invalidateAll
     * then narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public RegisterFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the four bound views at 1 to 4, the id-only views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegisterFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots: 0 the register countdown, 1 the password visibility, 2 the
        // phone; each slot is the localFieldId onFieldChange later gets.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                );
        this.etMobile.setTag(null);
        this.etPsw.setTag(null);
        this.ivVisible.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        visibleClickCallback = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 1);
        // Comes after the callback is built so the first pass, which attaches it under bit 0x10,
        // finds it set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 (flag 4) is in every mask executeBindings tests, 0x1f, 0x19, 0x1a, 0x1c and
            // 0x10, so this one bit refreshes every view and attaches the listeners.
            mDirtyFlags = 0x10L;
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
        // 48 is the viewModel id; any other id is refused with false.
        if (48 == variableId) {
            setViewModel((com.belrelor.mddmerchant.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrelor.mddmerchant.login.LoginViewModel ViewModel) {
        // Assigned outside the lock; bit 0x8 sits in 0x19, 0x1a and 0x1c, so all three LiveData
        // fields are re-read from the new model and their observers moved.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateLiveDataRegistration below: 0 countdown, 1 visibility, 2
        // phone; other values return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRegisterCountDownTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRegisterCountDownTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMRegisterCountDownTime, int fieldId) {
        // Only fieldId 0, a LiveData change, marks bit 0x1; returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMVisible, int fieldId) {
        // A visibility change marks bit 0x2, which only mask 0x1a and the 0x1f gate include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMobile, int fieldId) {
        // A phone change marks bit 0x4, picked up by mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock means changes that land mid-pass set new bits
            // and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMRegisterCountDownTime = null;
        java.lang.Integer viewModelMRegisterCountDownTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMobile = null;
        boolean viewModelMRegisterCountDownTimeGetViewModelNull = false;
        com.belrelor.mddmerchant.login.LoginViewModel viewModel = mViewModel;
        int viewModelMRegisterCountDownTimeGetInt0 = 0;
        java.lang.String viewModelGenSendStrJavaLangStringViewModelMRegisterCountDownTimeGet = null;
        java.lang.String viewModelMMobileGet = null;
        boolean viewModelMRegisterCountDownTimeGetViewModelGetMRegisterCountDownTimeAndroidDatabindingObservableFieldJavaLangInteger0Int0 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelMVisibleJavaLangBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMVisible = null;
        java.lang.Boolean viewModelMVisibleGet = null;

        // 0x1f covers all five flags; with none set nothing is read and, as every later mask lies
        // inside it, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read viewModel != null
            viewModelMRegisterCountDownTimeGetViewModelNull = (viewModel) != (null);


            // 0x19 = bits 0, 3 and 4: the countdown changed, the view model was replaced, or a
            // full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelMRegisterCountDownTimeGetViewModelNull) {
                    // read viewModel.mRegisterCountDownTime
                    viewModelMRegisterCountDownTime = viewModel.getMRegisterCountDownTime();
                }
                // Points slot 0's observer at the current countdown LiveData, or drops it when
                // there is none.
                updateLiveDataRegistration(0, viewModelMRegisterCountDownTime);


                // With no view model or no value the Integer stays null and safeUnbox yields 0,
                // which counts as run out.
                if (viewModelMRegisterCountDownTime != null) {
                    // read viewModel.mRegisterCountDownTime.get()
                    viewModelMRegisterCountDownTimeGet = viewModelMRegisterCountDownTime.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mRegisterCountDownTime.get())
                viewModelMRegisterCountDownTimeGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMRegisterCountDownTimeGet);
                // the send button is only enabled once the countdown has run out
                viewModelMRegisterCountDownTimeGetViewModelGetMRegisterCountDownTimeAndroidDatabindingObservableFieldJavaLangInteger0Int0 = (viewModelMRegisterCountDownTimeGetInt0) == (0);
                // Without a view model genSendStr is not called and the send text stays null.
                if (viewModelMRegisterCountDownTimeGetViewModelNull) {
                    // read viewModel.genSendStr(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mRegisterCountDownTime != null ? viewModel.mRegisterCountDownTime.get() : null))
                    viewModelGenSendStrJavaLangStringViewModelMRegisterCountDownTimeGet = viewModel.genSendStr(viewModelMRegisterCountDownTimeGetInt0);
                }
            }
            // 0x1a = bits 1, 3 and 4: visibility changed, view model replaced, or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelMRegisterCountDownTimeGetViewModelNull) {
                        // read viewModel.mVisible
                        viewModelMVisible = viewModel.getMVisible();
                    }
                    // Slot 1 now follows the current mVisible, or nothing without a view model.
                    updateLiveDataRegistration(1, viewModelMVisible);


                    if (viewModelMVisible != null) {
                        // read viewModel.mVisible.get()
                        viewModelMVisibleGet = viewModelMVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mVisible.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelMVisibleJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVisibleGet);
            }
            // 0x1c = bits 2, 3 and 4: phone changed, view model replaced, or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelMRegisterCountDownTimeGetViewModelNull) {
                        // read viewModel.mMobile
                        viewModelMMobile = viewModel.getMMobile();
                    }
                    updateLiveDataRegistration(2, viewModelMMobile);


                    if (viewModelMMobile != null) {
                        // read viewModel.mMobile.get()
                        viewModelMMobileGet = viewModelMMobile.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null phone, as with no view model, is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMMobileGet);
        }
        // Only the full-rebind bit attaches the watcher and click listener; both read mViewModel
        // when fired, so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            this.ivVisible.setOnClickListener(visibleClickCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both views follow one flag: mVisible true gives visiblePassword(etPsw, true) and
            // selected(ivVisible, true); a null value gives false to both.
            com.belrelor.mddmerchant.ext.ViewExtKt.visiblePassword(this.etPsw, androidDatabindingViewDataBindingSafeUnboxViewModelMVisibleJavaLangBoolean);
            com.belrelor.mddmerchant.ext.ViewExtKt.selected(this.ivVisible, androidDatabindingViewDataBindingSafeUnboxViewModelMVisibleJavaLangBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For a countdown of 30 the button is disabled and shows genSendStr(30); at 0 it is
            // enabled and shows genSendStr(0).
            this.tvSend.setEnabled(viewModelMRegisterCountDownTimeGetViewModelGetMRegisterCountDownTimeAndroidDatabindingObservableFieldJavaLangInteger0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, viewModelGenSendStrJavaLangStringViewModelMRegisterCountDownTimeGet);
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


            // Any change visibleClick makes to mVisible returns through slot 1 and bit 0x2.
            viewModel.visibleClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mRegisterCountDownTime
        flag 1 (0x2L): viewModel.mVisible
        flag 2 (0x4L): viewModel.mMobile
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
