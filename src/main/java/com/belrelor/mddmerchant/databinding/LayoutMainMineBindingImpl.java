/*
 * Concrete binding for the mine layout, whose only variable is the click listener. Bit 0 of
 * mDirtyFlags tracks that listener and bit 1 tracks a full invalidation. setClickListener stores
 * the value, marks bit 0, notifies observers and schedules a rebind. executeBindings snapshots and
 * clears the bits, and when either bit is set it assigns the current listener to all eight
 * entries.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutMainMineBindingImpl extends LayoutMainMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;
    @Nullable
    private static final SparseIntArray sViewsWithIds= null;
    /**
     * The root layout has no public field, so it is held privately here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so pending bindings are reported before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1l;

    public LayoutMainMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root in slot 0 plus the eight function entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private  LayoutMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: lytFuncAuthClerk comes
        // from slot 4 and lytFuncShopInfo from slot 1.
        super(bindingComponent, root, 0, (LinearLayout)bindings[4]
                , (LinearLayout)bindings[2]
                , (LinearLayout)bindings[3]
                , (LinearLayout)bindings[1]
                , (LinearLayout)bindings[6]
                , (LinearLayout)bindings[8]
                , (LinearLayout)bindings[7]
                , (LinearLayout)bindings[5]
        );
        // Clears the tags mapBindings used to find each view, leaving them free for other use.
        this.lytFuncAuthClerk.setTag(null);
        this.lytFuncShopAuth.setTag(null);
        this.lytFuncShopFans.setTag(null);
        this.lytFuncShopInfo.setTag(null);
        this.lytFuncSystemGuide.setTag(null);
        this.lytFuncSystemMsg.setTag(null);
        this.lytFuncSystemService.setTag(null);
        this.lytFuncSystemSetting.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full invalidation, which is covered by the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2l;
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
        // 6 is the only id accepted, the same one setClickListener notifies; other ids return
        // false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0 is ORed in so that a pending full-invalidation bit is kept.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a listener set during the pass is applied on
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 is the listener bit plus the full bit. Right after construction the flags are 0x2,
        // so this runs and attaches the listener, which is still null at that point.
        if ((dirtyFlags & 0x3l) != 0) {
            this.lytFuncAuthClerk.setOnClickListener(clickListener);
            this.lytFuncShopAuth.setOnClickListener(clickListener);
            this.lytFuncShopFans.setOnClickListener(clickListener);
            this.lytFuncShopInfo.setOnClickListener(clickListener);
            this.lytFuncSystemGuide.setOnClickListener(clickListener);
            this.lytFuncSystemMsg.setOnClickListener(clickListener);
            this.lytFuncSystemService.setOnClickListener(clickListener);
            this.lytFuncSystemSetting.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1l): clickListener
        flag 1 (0x2l): null
    flag mapping end*/
}
