/*
 * Fills the user card of fragment_mine from the userInfo variable and the stored phone, and
 * locates the other rows by id. setUserInfo stores the value, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock.
 * When either bit is set, it reads headImg and getShowName from userInfo and getShowPhone from
 * UserSPRepository.Phone, then writes them to the avatar, name and phone views. The phone is read
 * from storage only during a pass, so a stored change appears after the next rebind.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.storage.UserSPRepository;

/**
 * Shows userInfo's avatar and display name and the stored masked phone. AppUserInfo is a plain
 * class, so nothing is observed; each setUserInfo rebinds the card.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * The layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the bound views (avatar, name, phone); the id-only views follow.
        sViewsWithIds.put(R.id.cons_layout_user_info, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.ll_account_info, 6);
        sViewsWithIds.put(R.id.ll_my_service, 7);
        sViewsWithIds.put(R.id.ll_short_msg, 8);
        sViewsWithIds.put(R.id.ll_quick_access, 9);
        sViewsWithIds.put(R.id.ll_feedback, 10);
        sViewsWithIds.put(R.id.ll_contract_customer_service, 11);
        sViewsWithIds.put(R.id.ll_use_guide, 12);
        sViewsWithIds.put(R.id.ll_about_us, 13);
        sViewsWithIds.put(R.id.tv_logout, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flags: 0x1 userInfo changed, 0x2 full rebind
    private long mDirtyFlags = -1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 root, 1 to 3 bound views, 4 to 14 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 are the avatar, name and phone found by binding tag; slots 4 to 14 follow
     * sViewsWithIds, with 4 the user card container and 14 the logout text.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags on the bound views and the root removes the markers used to
        // find them; setRootTag then records this binding on root.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills the card even when
        // setUserInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit, but executeBindings
                // treats both bits alike through its 0x3 mask, so the card is still refreshed.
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
        // Unknown ids leave variableSet false, telling the caller the variable is not part of this
        // layout.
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
        // The field is written before the flag, so a pass that clears the flag and then reads
        // mUserInfo cannot miss the new value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // OR keeps a full-rebind bit 0x2 set earlier by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding about userInfo before the rebind is
        // scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are registered, so the empty switch falls through and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot taken after the flags are cleared; a later setUserInfo sets the flag again and
        // causes another pass.
        com.belrelor.mddmerchant.entity.AppUserInfo userInfo = mUserInfo;
        java.lang.String userInfoHeadImg = null;
        java.lang.String userInfoGetShowName = null;
        java.lang.String phoneGetShowPhone = null;

        // Mask 0x3 covers userInfo (0x1) and full rebind (0x2). Example: right after construction
        // the flags are 0x2, so the card is filled from whatever userInfo holds, null included;
        // with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Null user info clears the avatar and name; the phone comes from storage either way.
            if (userInfo != null) {
                // read userInfo.headImg
                userInfoHeadImg = userInfo.getHeadImg();
                // read userInfo.getShowName()
                userInfoGetShowName = userInfo.getShowName();
            }
            // read Phone.getShowPhone()
            phoneGetShowPhone = UserSPRepository.Phone.getShowPhone();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setUrl belongs to the chat library ImageView; TextViewBindingAdapter.setText skips
            // the write when the new text matches the current one.
            this.ivAvatar.setUrl(userInfoHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoGetShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phoneGetShowPhone);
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
