/*
 * Binds a MacTemplateGroup to the template library item, writing only its template name into
 * tvTemplateName. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later clears those bits under the object lock and applies the name if either bit
 * was set. The flexbox, dot and "more" views are located but get no values here.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateGroup;

public class LayoutPosterTemplateLibItemBindingImpl extends LayoutPosterTemplateLibItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 2 to 4; slot 1, the name text, is found through its binding
        // tag instead.
        sViewsWithIds.put(R.id.iv_dot, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.flex_box_layout, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutPosterTemplateLibItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 5-slot array from the inflated tree, slot 0 being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutPosterTemplateLibItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the map above; a swapped index fails with ClassCastException
        // at construction.
        super(bindingComponent, root, 0
                , (FlexboxLayout) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the one bound view now that mapping is done.
        this.tvTemplateName.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes a null name because mData is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones starting value with the single invalidate bit 0x2.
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
        // Id 10 matches the id setData passes to notifyPropertyChanged; other ids return false and
        // change nothing.
        if (10 == variableId) {
            setData((MacTemplateGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MacTemplateGroup Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing preserves a pending 0x2, so a setData right after construction leaves 0x3.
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
            // Taking and zeroing the flags together means a concurrent setData schedules its own
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTemplateName = null;
        MacTemplateGroup data = mData;

        // Either the data bit 0x1 or the invalidate bit 0x2 is enough to refresh the name.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no group the name stays null, so the text view is cleared.
            if (data != null) {
                // read data.templateName
                dataTemplateName = data.getTemplateName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvTemplateName, dataTemplateName);
        }
    }
}
