/*
 * Builds the write-off screen from its own views plus two included child bindings, a group-buy
 * content layout and a coupon item, both placed inside frameTopContent. The binding has no
 * expressions of its own. Its data field is stored and nothing more, and executeBindings only
 * clears flags and runs the children's pending bindings. The children are tracked as local fields
 * 0 and 1, so their changes reach onFieldChange and set flags here. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass the call on to both children.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWriteOff2BindingImpl extends ActivityWriteOff2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 15-slot bindings array. setIncludes(1, ...) places
        // both layouts inside the view at slot 1 and stores their bindings in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_write_off_content_group_buy", "item_coupon"},
            new int[] {2, 3},
            new int[] {com.belrelor.mddmerchant.R.layout.layout_write_off_content_group_buy,
                com.belrelor.mddmerchant.R.layout.item_coupon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_view_log, 4);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.fl_code, 5);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_empty, 6);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cv_scan_count, 7);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.qr_code_num_layout, 8);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.add, 9);
        sViewsWithIds.put(2131297815, 10);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.min, 11);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_code, 12);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.frame_add_code, 13);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_write_off, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWriteOff2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWriteOff2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: the two included bindings are watched as local fields 0 and
        // 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (com.belrelor.mddmerchant.databinding.ItemCouponBinding) bindings[3]
            , (com.belrelor.mddmerchant.databinding.LayoutWriteOffContentGroupBuyBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on the include container and the root, the two views found by tag rather
        // than id.
        this.frameTopContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), then invalidates each child so they rewrite their own
                // views as well.
                mDirtyFlags = 0x8L;
        }
        layoutGroupBuy.invalidateAll();
        layoutCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when a child has pending work, so executing pending bindings here reaches the
        // children.
        if (layoutGroupBuy.hasPendingBindings()) {
            return true;
        }
        if (layoutCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the data variable id; any other id returns false.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.model.vo.WriteOffVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.model.vo.WriteOffVO Data) {
        // Only stores the value. It sets no dirty bit, sends no notify and requests no rebind, and
        // executeBindings reads nothing from mData.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so their own observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutGroupBuy.setLifecycleOwner(lifecycleOwner);
        layoutCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutGroupBuy and 1 is layoutCoupon, the order the superclass
        // registered them; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGroupBuy((com.belrelor.mddmerchant.databinding.LayoutWriteOffContentGroupBuyBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCoupon((com.belrelor.mddmerchant.databinding.ItemCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGroupBuy(com.belrelor.mddmerchant.databinding.LayoutWriteOffContentGroupBuyBinding LayoutGroupBuy, int fieldId) {
        // Only fieldId 0 is handled. It sets flag 0x1 and returns true so this binding is
        // scheduled again; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCoupon(com.belrelor.mddmerchant.databinding.ItemCouponBinding LayoutCoupon, int fieldId) {
        // Same rule for the coupon child: fieldId 0 sets flag 0x2, anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are simply cleared, because no expression here depends on them. The child passes
        // below do the real view updates.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutGroupBuy);
        executeBindingsOn(layoutCoupon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGroupBuy
        flag 1 (0x2L): layoutCoupon
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
