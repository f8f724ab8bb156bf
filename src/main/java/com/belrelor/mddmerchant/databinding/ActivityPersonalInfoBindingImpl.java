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
 * Shows userInfo's avatar, sex and age, and binds the surname and given-name fields both ways, so
 * the bound userInfo carries the edits when it is saved. AppUserInfo is a plain class: nothing is
 * observed, and setUserInfo rebinds.
 */
public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the bound views; the id-only views take slots 6 to 9.
        sViewsWithIds.put(R.id.ll_avatar, 6);
        sViewsWithIds.put(R.id.ll_sex, 7);
        sViewsWithIds.put(R.id.ll_age, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way half of etSurName: each edit is written to userInfo.surName. Without user info the
     * edit is dropped.
     */
    private InverseBindingListener etSurNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.surName
            java.lang.String textString = TextViewBindingAdapter.getTextString(etSurName);
            com.belrelor.mddmerchant.entity.AppUserInfo userInfo = mUserInfo;
            boolean userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setSurName(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Two-way half of etName: each edit is written to userInfo.name.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.name
            java.lang.String textString = TextViewBindingAdapter.getTextString(etName);
            com.belrelor.mddmerchant.entity.AppUserInfo userInfo = mUserInfo;
            boolean userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {
                userInfo.setName(((java.lang.String) (textString)));
            }
        }
    };
    // dirty flags: 0x1 userInfo changed, 0x2 full rebind
    private long mDirtyFlags = -1;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.etName.setTag(null);
        this.etSurName.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 47 is the variable id for userInfo.
        if (47 == variableId) {
            setUserInfo((com.belrelor.mddmerchant.entity.AppUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.belrelor.mddmerchant.entity.AppUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.belrelor.mddmerchant.entity.AppUserInfo userInfo = mUserInfo;
        java.lang.String userInfoHeadImg = null;
        java.lang.String userInfoSurName = null;
        java.lang.String userInfoName = null;
        java.lang.String userInfoGetSexStr = null;
        java.lang.String userInfoShowAge = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (userInfo != null) {
                // read userInfo.headImg
                userInfoHeadImg = userInfo.getHeadImg();
                // read userInfo.surName
                userInfoSurName = userInfo.getSurName();
                // read userInfo.name
                userInfoName = userInfo.getName();
                // read userInfo.getSexStr()
                userInfoGetSexStr = userInfo.getSexStr();
                // read userInfo.showAge
                userInfoShowAge = userInfo.getShowAge();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves an unchanged text alone, so rebinding after an edit keeps the
            // cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurName, userInfoSurName);
            this.ivAvatar.setUrl(userInfoHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, userInfoShowAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, userInfoGetSexStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSurNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
