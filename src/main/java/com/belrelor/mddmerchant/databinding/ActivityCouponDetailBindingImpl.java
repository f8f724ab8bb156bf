/*
 * Binds the coupon detail layout so that its included coupon-user head shows the BmsCouponWrap's
 * business coupon. setData stores the wrap, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then hands mData.getBmsBusinessCoupon(), or null, to layoutHead and runs the
 * head's own pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to layoutHead, so the outer binding and the include stay in
 * step.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.coupon.BmsCouponWrap;

/**
 * Implementation for activity_coupon_detail: the head shows the data's coupon; cvCode is located by id.
 */
public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 contains the include of item_coupon_user, whose binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[] {"item_coupon_user"}, new int[] {2}, new int[] {R.layout.item_coupon_user});
        sViewsWithIds = new SparseIntArray();
        // cv_code takes slot 3, after the include's slot.
        sViewsWithIds.put(R.id.cv_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the include container, 2 the head binding and 3 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds a binding object rather than a view, hence the cast to
        // ItemCouponUserBinding.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.belrelor.chatlib.databinding.ItemCouponUserBinding) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. With the 0x3 mask in executeBindings, this
                // makes the next pass reset the head's data.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the include would keep its own flags after a full invalidation.
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the head has unexecuted bindings.
        return layoutHead.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only one accepted. The value is cast to BmsCouponWrap, so another type
        // throws ClassCastException.
        if (10 == variableId) {
            setData((BmsCouponWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BmsCouponWrap Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is the data flag from the mapping. It is ORed in so that a pending
            // invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that data changed.
        notifyPropertyChanged(com.belrelor.mddmerchant.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as the outer binding.
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the data bit and the invalidate-all bit, so either setData or
        // invalidateAll updates the head. For example, after setData(wrap) the flags are 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null wrap gives the head null instead of throwing.
            layoutHead.setData(mData != null ? mData.getBmsBusinessCoupon() : null);
        }
        // Runs the head's bindings now, so its views show the new coupon in the same pass.
        executeBindingsOn(layoutHead);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
