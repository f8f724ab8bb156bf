/*
 * Binds a chat Group bean to a list-item layout. setData stores the bean, sets a dirty bit and
 * schedules a rebind; executeBindings later copies the group image, name, member-count text and
 * latest message into the views. The bean's latestFullMsg is an ObservableField registered as
 * local field 0, so its own changes arrive through onFieldChange and dirty only the message view.
 * A long bitmask, read and written under the object's lock, records what changed, and
 * executeBindings rewrites only the view groups whose bits are set.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

public class ItemGroupBindingImpl extends ItemGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame_badge, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.ll_view_member, 7);
        sViewsWithIds.put(R.id.ll_publish_notice, 8);
        sViewsWithIds.put(R.id.ll_enter_chat, 9);
    }

    public ItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 10 slots, which must cover the
        // highest index, 9, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used at index 0 for latestFullMsg; the casts and
        // slot order must match the parameter order of the parent constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings used to locate bound views are cleared, and setRootTag links the
        // root view to this binding so it can be found again from the view.
        this.consLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvLatestMsg.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is filled before the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 passes both the 0x7 and 0x6 tests in
                // executeBindings, so every view is written.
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
        // Only variable id 10 is accepted; any other id leaves the binding untouched and returns
        // false so the caller can tell.
        if (10 == variableId) {
            setData((com.belrelor.chatlib.core.model.bean.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.chatlib.core.model.bean.Group Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x2 marks the whole bean as replaced; it passes both masks, so all four views
            // refresh on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLatestFullMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLatestFullMsg(androidx.databinding.ObservableField<java.lang.String> DataLatestFullMsg, int fieldId) {
        // Field id 0 means the whole observable changed; only then is flag 0x1 set, and returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldgetDataLatestFullMsg = null;
        java.lang.String DataFormatGroupNum = null;
        java.lang.String DataGroupImg = null;
        java.lang.String DataGroupName = null;
        com.belrelor.chatlib.core.model.bean.Group Data = mData;
        androidx.databinding.ObservableField<java.lang.String> DataLatestFullMsg = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (Data != null) {
                        // read Data.formatGroupNum
                        DataFormatGroupNum = Data.getFormatGroupNum();
                        // read Data.groupImg
                        DataGroupImg = Data.getGroupImg();
                        // read Data.groupName
                        DataGroupName = Data.getGroupName();
                    }
                }

                // latestFullMsg is re-read on every pass because updateRegistration must move the
                // listener to the field the current bean holds; with a null bean it is given null
                // and the old field is no longer watched.
                if (Data != null) {
                    // read Data.latestFullMsg
                    DataLatestFullMsg = Data.getLatestFullMsg();
                }
                updateRegistration(0, DataLatestFullMsg);


                if (DataLatestFullMsg != null) {
                    // read Data.latestFullMsg.get()
                    androidxDatabindingObservableFieldgetDataLatestFullMsg = DataLatestFullMsg.get();
                }
        }
        // After setData the flags are 0x2, and 0x2 & 0x6 is nonzero, so the image, title and count
        // update; after a message change the flags are 0x1, 0x1 & 0x6 is 0, and only tvLatestMsg
        // below is written.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivAvatar.setUrl(DataGroupImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, DataGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCount, DataFormatGroupNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatestMsg, androidxDatabindingObservableFieldgetDataLatestFullMsg);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.latestFullMsg
        flag 1 (0x2L): Data
        flag 2 (0x4L): null
    flag mapping end*/
}
