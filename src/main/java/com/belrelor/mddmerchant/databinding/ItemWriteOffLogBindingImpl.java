/*
 * Binds one write-off record to a row of five views: the image view gets the record's image URL,
 * and four text views get getName, getVerNumStr, getVerTimeStr and getVerNameStr. Each setter
 * stores its value, ORs in a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, and writes the views only when the data bit or the full-refresh
 * bit is set. A null record still leads to writes, so every view is set to null rather than
 * keeping an earlier row's values.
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
 * Shows the record texts. Dirty bits: 0x1 data, 0x2 dateStr, 0x4 full refresh.
 */
public class ItemWriteOffLogBindingImpl extends ItemWriteOffLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The map stays empty, so mapBindings fills all six slots from layout tags and none by id
        // alone.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * In executeBindings its setUrl receives data.getImageUrl(), null included.
     */
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemWriteOffLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemWriteOffLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super runs before the field initializer sets mDirtyFlags to -1, so the invalidateAll
        // call at the end of this constructor is what leaves exactly the full-refresh bit set. The
        // 0 is the count of observed local fields, which fits onFieldChange returning false for
        // every change.
        super(bindingComponent, root, 0
        );
        // mapBindings found these views by their layout tags. Each tag is cleared once the view is
        // held in a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Without this first invalidation no pass would be scheduled, and the views would not be
        // written until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: the full-refresh bit covers every pending variable bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-refresh bit from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than the two handled here return false, which tells the caller this binding
        // has no such variable. A value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.entity.WriteOffLog) variable);
        }
        else if (11 == variableId) {
            setDateStr((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.entity.WriteOffLog Data) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new record.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told first, then a pass is scheduled. Several
        // setters in a row OR into the same flags and can share one pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDateStr(@Nullable String DateStr) {
        this.mDateStr = DateStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.entity.WriteOffLog data = mData;
        String dateStr = mDateStr;
        String dataImageUrl = null;
        String dataName = null;
        String dataVerNumStr = null;
        String dataVerTimeStr = null;
        String dataVerNameStr = null;
        // 0x5 is the data bit 0x1 plus the full-refresh bit 0x4. For example, flags of 0x4 after
        // invalidateAll give 0x4 & 0x5 = 0x4, so all five views are written.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null record the five locals stay null, so the views are set to null and lose
            // the values of any earlier record.
            if (data != null) {
                dataImageUrl = data.getImageUrl();
                dataName = data.getName();
                dataVerNumStr = data.getVerNumStr();
                dataVerTimeStr = data.getVerTimeStr();
                dataVerNameStr = data.getVerNameStr();
            }
            this.mboundView1.setUrl(dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataVerNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataVerTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataVerNameStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): dateStr
        flag 2 (0x4L): null
    flag mapping end*/
}
