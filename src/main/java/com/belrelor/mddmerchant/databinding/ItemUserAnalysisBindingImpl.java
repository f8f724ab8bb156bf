/*
 * Maps the inflated item_user_analysis views into fields and renders the avatar and user name from
 * mData. setData and invalidateAll only mark dirty bits under the object lock and call
 * requestRebind. The framework later runs executeBindings, which takes and clears the bits, loads
 * the avatar through Glide with a circular crop and sets the name text. The consume and type
 * labels are handed to the superclass, but no expression here writes them.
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
 * Shows the avatar (URL or placeholder) and the name; the adapter fills the spent and type labels. Dirty bits: 0x1 data, 0x2 full refresh.
 */
public class ItemUserAnalysisBindingImpl extends ItemUserAnalysisBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 4, after the root (0) and the tagged views (1 to 2).
        sViewsWithIds.put(R.id.tv_consume, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemUserAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[3] and bindings[4] are the id-only labels that go to the superclass. Indices 0 to 2
     * are kept in the private fields below.
     */
    private ItemUserAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find each view are cleared once the view is stored, so
        // they do not linger on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks a full refresh, so the first pass fills the views even if setData is never called.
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

    /**
     * Only variable id 10 is accepted and routed to setData. Any other id returns false so the
     * caller knows the value was ignored. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.AnalysisUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.AnalysisUser Data) {
        this.mData = Data;
        // ORing in bit 0x1 keeps a pending full-refresh bit 0x2 intact.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear about id 10 before the views change, because the rebind is only
        // scheduled.
        notifyPropertyChanged(10);
        // requestRebind defers the work, so several setData calls before the next pass collapse
        // into one executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setData that arrives during
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.entity.AnalysisUser data = mData;
        Object dataHeadImgUrlRes = null;
        String dataUserName = null;
        // Worked case: after construction the flags are 0x2, after a later setData they are 0x1,
        // and if both happen before a pass they are 0x3. ANDed with 0x3, each of these gives a
        // non-zero result, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // When data is null, both locals stay null: Glide receives a null model and the name
            // text is set to null.
            if (data != null) {
                // read data.headImgUrlRes: a URL, or the placeholder drawable id
                dataHeadImgUrlRes = data.getHeadImgUrlRes();
                dataUserName = data.getUserName();
            }
            // The ImageView is both the lifecycle anchor for Glide and the target. circleCrop is
            // applied to whichever model headImgUrlRes holds.
            com.bumptech.glide.Glide.with(this.mboundView1).load(dataHeadImgUrlRes).circleCrop().into(this.mboundView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
