/*
 * Concrete binding for the home layout that pushes the store name, the click listener and the
 * MyEarnings totals into their views. Each setter stores its value, sets one bit in mDirtyFlags
 * under the instance lock, notifies observers and requests a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the view groups whose inputs changed. Bit 3
 * stands for a full invalidation and is part of every group mask, so the first pass after
 * construction updates every group.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.MyEarnings;

public class LayoutMainHomeBindingImpl extends LayoutMainHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression get slots 17 to 19, after the tagged views in
        // slots 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_today_income_str, 17);
        sViewsWithIds.put(R.id.tv_week_income_str, 18);
        sViewsWithIds.put(R.id.tv_month_income_str, 19);
    }
    /**
     * The root layout and the store TextView have no public field, so they are held privately
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts at -1, with every bit set, so pending bindings are reported before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1l;

    public LayoutMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots are the 17 tagged views plus the three id-only label views registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private  LayoutMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: lytFuncAuthChatGroup
        // comes from slot 15 and lytFuncQrcode from slot 1. A wrong index would attach the
        // listener or text to the wrong view.
        super(bindingComponent, root, 0, (LinearLayout)bindings[15]
                , (LinearLayout)bindings[14]
                , (LinearLayout)bindings[11]
                , (LinearLayout)bindings[2]
                , (LinearLayout)bindings[13]
                , (LinearLayout)bindings[12]
                , (LinearLayout)bindings[10]
                , (LinearLayout)bindings[1]
                , (LinearLayout)bindings[3]
                , (LinearLayout)bindings[16]
                , (LinearLayout)bindings[4]
                , (TextView)bindings[8]
                , (TextView)bindings[19]
                , (TextView)bindings[6]
                , (TextView)bindings[17]
                , (TextView)bindings[9]
                , (TextView)bindings[7]
                , (TextView)bindings[18]
        );
        // Clears the tags mapBindings used to find each view, leaving them free for other use.
        this.lytFuncAuthChatGroup.setTag(null);
        this.lytFuncAuthMsg.setTag(null);
        this.lytFuncAuthPay.setTag(null);
        this.lytFuncCode.setTag(null);
        this.lytFuncCoupon.setTag(null);
        this.lytFuncDaijinquan.setTag(null);
        this.lytFuncGroupBuy.setTag(null);
        this.lytFuncQrcode.setTag(null);
        this.lytFuncShopVideo.setTag(null);
        this.lytFuncSystemMarketing.setTag(null);
        this.lytFuncVegetable.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.tvMonthIncome.setTag(null);
        this.tvTodayIncome.setTag(null);
        this.tvViewAllOrder.setTag(null);
        this.tvWeekIncome.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full invalidation, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x8l;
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
        // 38, 6 and 32 are the same ids the matching setters pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type fails at the cast.
        if (38 == variableId) {
            setStore((String) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setMyEarnings((MyEarnings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable String Store) {
        this.mStore = Store;
        synchronized(this) {
            // Bit 0, the store bit, is ORed in so that bits already set by other setters are kept.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(38);
        // This only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMyEarnings(@Nullable com.belrelor.mddmerchant.entity.MyEarnings MyEarnings) {
        this.mMyEarnings = MyEarnings;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(32);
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
            // Snapshot and clear under the lock, so a setter that runs during the pass marks its
            // bit for the next pass and does not lose it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyEarnings myEarnings = mMyEarnings;
        java.lang.String store = mStore;
        android.view.View.OnClickListener clickListener = mClickListener;

        // The masks combine one variable bit with the full bit 0x8: store gives 0x9, listener
        // gives 0xa and earnings gives 0xc. After only setMyEarnings, dirtyFlags is 0x4, so
        // dirtyEcho2 is the only non-zero mask and only the income texts are rewritten.
        long dirtyEcho0 = dirtyFlags & 0x9l;
        long dirtyEcho1 = dirtyFlags & 0xal;
        long dirtyEcho2 = dirtyFlags & 0xcl;
        java.lang.String myEarningsTodayTotalFormat = null;
        java.lang.String myEarningsWeekTotalFormat = null;
        java.lang.String myEarningsMonthTotalFormat = null;

        if (dirtyEcho2 != 0) {
            // When MyEarnings is null the three strings stay null, which clears the income texts
            // below.
            if (myEarnings != null) {
                myEarningsTodayTotalFormat = myEarnings.getTodayTotalFormat();
                myEarningsWeekTotalFormat = myEarnings.getWeekTotalFormat();
                myEarningsMonthTotalFormat = myEarnings.getMonthTotalFormat();
            }
        }
        if (dirtyEcho1 != 0) {
            // One listener goes to eleven function entries and the view-all-orders text; a null
            // listener detaches them all.
            this.lytFuncAuthChatGroup.setOnClickListener(clickListener);
            this.lytFuncAuthMsg.setOnClickListener(clickListener);
            this.lytFuncAuthPay.setOnClickListener(clickListener);
            this.lytFuncCode.setOnClickListener(clickListener);
            this.lytFuncCoupon.setOnClickListener(clickListener);
            this.lytFuncDaijinquan.setOnClickListener(clickListener);
            this.lytFuncGroupBuy.setOnClickListener(clickListener);
            this.lytFuncQrcode.setOnClickListener(clickListener);
            this.lytFuncShopVideo.setOnClickListener(clickListener);
            this.lytFuncSystemMarketing.setOnClickListener(clickListener);
            this.lytFuncVegetable.setOnClickListener(clickListener);
            this.tvViewAllOrder.setOnClickListener(clickListener);
        }
        if (dirtyEcho0 != 0) {
            // mboundView5 is the view that displays the store value.
            TextViewBindingAdapter.setText(this.mboundView5, store);
        }
        if (dirtyEcho2 != 0) {
            // These use the strings computed earlier under the same mask.
            TextViewBindingAdapter.setText(this.tvMonthIncome, myEarningsMonthTotalFormat);
            TextViewBindingAdapter.setText(this.tvTodayIncome, myEarningsTodayTotalFormat);
            TextViewBindingAdapter.setText(this.tvWeekIncome, myEarningsWeekTotalFormat);
        }
    }
    /* flag mapping
        flag 0 (0x1l): store
        flag 1 (0x2l): clickListener
        flag 2 (0x4l): myEarnings
        flag 3 (0x8l): null
    flag mapping end*/
}
