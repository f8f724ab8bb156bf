package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrelor.mddmerchant.R;

/**
 * Binds LoginViewModel's mMobile (two-way) and mLoginCountDownTime to the SMS-code login views.
 * Each source owns one bit in mDirtyFlags, as listed in the flag mapping at the end of the class.
 */
public class LoginFragBindingImpl extends LoginFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions. Slot 0 is the root and slots 1 and 2 hold the
        // bound views, so these take slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.to_psw, 4);
        sViewsWithIds.put(R.id.tv_forget_psw, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way half of etMobile: each edit is written back to viewModel.mMobile. Without a view
     * model or its mMobile the edit is dropped.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMobile.get()
            java.lang.String textString = TextViewBindingAdapter.getTextString(etMobile);
            boolean mMobileJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMobile = null;
            com.belrelor.mddmerchant.login.LoginViewModel viewModel = mViewModel;

            mMobileJavaLangObjectNull = (viewModel) != (null);
            if (mMobileJavaLangObjectNull) {
                viewModelMMobile = viewModel.getMMobile();
                mMobileJavaLangObjectNull = (viewModelMMobile) != (null);
                if (mMobileJavaLangObjectNull) {
                    viewModelMMobile.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    private long mDirtyFlags = -1;

    public LoginFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 the countdown, 1 the phone.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                );
        this.etMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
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
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrelor.mddmerchant.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoginCountDownTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoginCountDownTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMLoginCountDownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMobile, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMLoginCountDownTime = null;
        java.lang.Integer viewModelMLoginCountDownTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMobile = null;
        boolean viewModelJavaLangObjectNull = false;
        com.belrelor.mddmerchant.login.LoginViewModel viewModel = mViewModel;
        int viewModelMLoginCountDownTimeGetInt0 = 0;
        java.lang.String viewModelGenSendStrViewModelMLoginCountDownTimeGet = null;
        java.lang.String viewModelMMobileGet = null;
        boolean viewModelMLoginCountDownTimeGetInt0Int0 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0xd = bits 0, 2 and 3: the countdown changed, the view model was replaced, or a full
            // rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.mLoginCountDownTime
                    viewModelMLoginCountDownTime = viewModel.getMLoginCountDownTime();
                }
                updateLiveDataRegistration(0, viewModelMLoginCountDownTime);

                if (viewModelMLoginCountDownTime != null) {
                    // read viewModel.mLoginCountDownTime.get()
                    viewModelMLoginCountDownTimeGet = viewModelMLoginCountDownTime.getValue();
                }
                viewModelMLoginCountDownTimeGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLoginCountDownTimeGet);
                // the send button is only enabled once the countdown has run out
                viewModelMLoginCountDownTimeGetInt0Int0 = (viewModelMLoginCountDownTimeGetInt0) == (0);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.genSendStr(safeUnbox(viewModel.mLoginCountDownTime.get()))
                    viewModelGenSendStrViewModelMLoginCountDownTimeGet = viewModel.genSendStr(viewModelMLoginCountDownTimeGetInt0);
                }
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMMobileGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvSend.setEnabled(viewModelMLoginCountDownTimeGetInt0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, viewModelGenSendStrViewModelMLoginCountDownTimeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoginCountDownTime
        flag 1 (0x2L): viewModel.mMobile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
