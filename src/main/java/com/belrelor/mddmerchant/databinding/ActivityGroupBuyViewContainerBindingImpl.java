/*
 * Locates the four views of activity_group_buy_view_container by id. A static table maps each id
 * to a slot, and mapBindings walks the inflated tree into a five-slot array. The private
 * constructor hands slots 1 to 4 to the parent and keeps the root LinearLayout. Nothing is
 * declared to bind, so the dirty flag only records a requested rebind, which executeBindings
 * clears.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

/**
 * Binding of the activity_group_buy_view_container layout with no expressions: the views are only located.
 */
public class ActivityGroupBuyViewContainerBindingImpl extends ActivityGroupBuyViewContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 4 in table order; the size 5 passed to mapBindings must be one more than
        // the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id; slot 0 is the root and tagged views come first.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        // tv_create takes slot 4 although it is the third parent parameter, so the cast of
        // bindings[4] must stay in step with this entry.
        sViewsWithIds.put(R.id.tv_create, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGroupBuyViewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is root slot 0 plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityGroupBuyViewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order: 1 header, 2 tabLayout, 4 tvCreate, 3
        // viewPager. Because the four types differ, a wrong index fails with a ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
                , (com.belrelor.mddmerchant.widget.UIHeader) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists, and it stands for everything.
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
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
            // Taking the flags and zeroing them under the lock marks the binding clean; no view is
            // updated afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
