/*
 * Locates the root and fourteen id-marked views of fragment_notice_type by running mapBindings
 * over a fifteen-slot array. It passes them, cast to their types, to the superclass constructor.
 * The id table numbers views in layout order while the superclass takes them alphabetically, so
 * the constructor reads slots out of order. invalidateAll then sets the one dirty bit and requests
 * a rebind, and executeBindings clears it. Since the layout has no variables or observables,
 * setVariable and onFieldChange both return false.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

/**
 * Binding of the fragment_notice_type layout with no expressions: the views are only located.
 */
public class FragmentNoticeTypeBindingImpl extends FragmentNoticeTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id; slot 0 is the root and tagged views come first.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.multipleStatusView, 2);
        // Each kind takes four consecutive slots in row, dot, content, time order: system 3 to 6,
        // interact 7 to 10, and consumption 11 to 14.
        sViewsWithIds.put(R.id.lyt_system, 3);
        sViewsWithIds.put(R.id.iv_dot_system, 4);
        sViewsWithIds.put(R.id.tv_content_system, 5);
        sViewsWithIds.put(R.id.tv_time_system, 6);
        sViewsWithIds.put(R.id.lyt_interact, 7);
        sViewsWithIds.put(R.id.iv_dot_interact, 8);
        sViewsWithIds.put(R.id.tv_content_interact, 9);
        sViewsWithIds.put(R.id.tv_time_interact, 10);
        sViewsWithIds.put(R.id.lyt_consumption, 11);
        sViewsWithIds.put(R.id.iv_dot_consumption, 12);
        sViewsWithIds.put(R.id.tv_content_consumption, 13);
        sViewsWithIds.put(R.id.tv_time_consumption, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNoticeTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 is the root, and 1 to 14 are the ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentNoticeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given above. For example, ivDotConsumption is
        // second in the superclass list but reads bindings[12], the slot of
        // R.id.iv_dot_consumption. A view of another class under that id throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (com.belrelor.mddmerchant.widget.UIHeader) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (com.classic.common.MultipleStatusView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on it so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start with all bits set; invalidateAll narrows them to 0x1 and asks for the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every id is refused, since the layout declares no variables.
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
            // Taken and reset under the lock also used by invalidateAll and hasPendingBindings;
            // the copy goes unused because there are no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
