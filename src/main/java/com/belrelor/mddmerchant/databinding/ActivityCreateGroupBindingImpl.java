/*
 * Keeps a CreateGroupBody form and three views in step in both directions. The path into the views
 * starts at setData or setVariable id 10, which mark 0x1 and request a rebind. executeBindings
 * then copies the form's strings into the inputs and hands a non-empty image string to Glide. The
 * path back starts at the two InverseBindingListeners, which the first full pass attaches as text
 * watchers. On each edit they read the text and write it into whichever form object mData holds at
 * that moment. Both paths share mData and mDirtyFlags, and the flags are touched only under the
 * instance lock.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Two-way binds data.groupName and data.groupIntroduce to the inputs and shows data.groupImg (a local path or URL) in the picker. Dirty bits: 0x1 data, 0x2 full refresh.
 */
public class ActivityCreateGroupBindingImpl extends ActivityCreateGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 4, after the root (0) and the tagged views (1 to 3).
        sViewsWithIds.put(R.id.tv_create_group, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGroupNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.groupName: the typed text goes straight into the form object.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGroupName);
            // mData is read when the change fires, so after setData the watcher writes into the
            // new object; with no form set, the typed text is dropped.
            com.belrelor.mddmerchant.chat.view.activity.CreateGroupActivity.CreateGroupBody data = mData;
            if (data != null) {
                data.setGroupName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etGroupIntroduceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.groupIntroduce.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGroupIntroduce);
            // Follows the same null rule as the name listener: without a form object, the text is
            // not stored.
            com.belrelor.mddmerchant.chat.view.activity.CreateGroupActivity.CreateGroupBody data = mData;
            if (data != null) {
                data.setGroupIntroduce(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCreateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCreateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the introduction input, 1 the name input, 3 the picker and 4 the create
        // button, reordered to fit the base constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tagged inputs and the picker drop their binding tags once their slots are filled.
        this.etGroupName.setTag(null);
        this.etGroupIntroduce.setTag(null);
        this.ivAdd.setTag(null);
        setRootTag(root);
        // The constructor starts with 0x2, so the first pass both fills the inputs and attaches
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: the full-refresh bit covers every pending variable bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id stores nothing and returns false; a value of the wrong type throws
        // ClassCastException.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.chat.view.activity.CreateGroupActivity.CreateGroupBody) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.chat.view.activity.CreateGroupActivity.CreateGroupBody Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock keeps any bit that setData raises during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.chat.view.activity.CreateGroupActivity.CreateGroupBody data = mData;
        String dataGroupName = null;
        String dataGroupIntroduce = null;
        String dataGroupImg = null;
        // On setData(null) the strings stay null, which empties both inputs but leaves the
        // picker's current image in place.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.groupName, data.groupIntroduce, data.groupImg
                dataGroupName = data.getGroupName();
                dataGroupIntroduce = data.getGroupIntroduce();
                dataGroupImg = data.getGroupImg();
            }
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // value that just came back through the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGroupName, dataGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGroupIntroduce, dataGroupIntroduce);
            // The adder icon from the layout stays until an image has been picked.
            if (dataGroupImg != null && !dataGroupImg.isEmpty()) {
                // ivAdd serves as both Glide's lifecycle scope and the target, so a newer load on
                // it replaces the earlier request.
                com.bumptech.glide.Glide.with(this.ivAdd).load(dataGroupImg).centerCrop().into(this.ivAdd);
            }
        }
        // The text watchers are attached once, on the full pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse listener is supplied; the null before, on and after hooks add no
            // other callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGroupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etGroupNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGroupIntroduce, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etGroupIntroduceandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
