/*
 * Concrete binding for the account-info layout. It maps the inflated tree into four slots, keeps
 * three views of its own and, on a rebind, writes the text from
 * UserSPRepository.Phone.getShowPhone() into a text view. Dirty-flag bits record pending work:
 * invalidateAll sets bit 0x4, and the base class later calls executeBindings, which takes and
 * clears the flags under the instance lock and applies the text. The two variable setters only
 * store their values and set no flag, so changing them alone does not refresh any view.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.AppUserInfo;
import com.belrelor.mddmerchant.storage.UserSPRepository;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the modify-password row is looked up by id, into slot 3; mapBindings fills slots 0
        // to 2 from the layout's own bound views.
        sViewsWithIds.put(R.id.ll_modify_pwd, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: three bound views plus the modify-password row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending, so the phone text is filled in on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this value is what makes the phone
                // text refresh.
                mDirtyFlags = 0x4L;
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
        // The id picks the setter: 36 goes to setPhoneObject, 47 to setUserInfo, and any other id
        // returns false; a value of the wrong type throws ClassCastException at the cast.
        if (36 == variableId) {
            setPhoneObject((com.belrelor.mddmerchant.storage.UserSPRepository.Phone) variable);
        }
        else if (47 == variableId) {
            setUserInfo((com.belrelor.mddmerchant.entity.AppUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneObject(@Nullable UserSPRepository.Phone PhoneObject) {
        this.mPhoneObject = PhoneObject;
    }

    @Override
    public void setUserInfo(@Nullable AppUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock means a concurrent invalidateAll
            // sets bits that the next pass will see rather than losing them.
            mDirtyFlags = 0;
        }
        java.lang.String phoneGetShowPhone = null;

        if ((dirtyFlags & 0x4L) != 0) {



                // read Phone.getShowPhone()
                phoneGetShowPhone = UserSPRepository.Phone.getShowPhone();
        }
        // The same bit guards the write, so setText runs only in a pass where the value was just
        // read.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneGetShowPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
