/*
 * Concrete binding that maps the layout's views into an array, then keeps the views in step with
 * four LiveData values of the view model. A long bit set of dirty flags records what changed.
 * Setting the model sets bit 0x10, and a change in an observed LiveData sets its own bit; each of
 * these also schedules executeBindings. That pass takes and clears the flags under a lock and
 * re-reads and re-registers only the values whose bit, the model bit or the initial bit 0x20 is
 * set. It then writes the text and focus state. Typed names flow back through an inverse listener
 * that is attached once, on the first pass.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.BR;
import com.belrelor.mddmerchant.R;

/**
 * Binding of the shop info screen: two-way binds the name field to viewModel.mName, shows
 * viewModel.mLabelName and viewModel.mTimeStr, and lets the name be typed only while
 * viewModel.isNameEnable is true.
 */
public class ShopInfoBindingImpl extends ShopInfoBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; 1 to 3 are the tagged views (name, label, time).
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.lyt_logo, 6);
        sViewsWithIds.put(R.id.lyt_name, 7);
        sViewsWithIds.put(R.id.lyt_label, 8);
        sViewsWithIds.put(R.id.lyt_time, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the view tree into an array of 11 slots (the highest slot, 10, plus one);
     * the slot order drives the casts in the private constructor.
     */
    public ShopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: mName (0), mLabelName (1), mTimeStr (2), isNameEnable (3).
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[1]
                , (com.belrelor.mddmerchant.widget.UIHeader) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags that mapBindings used to find the bound views, so the tags do not stay
        // on them.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the one that attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each mask in executeBindings (0x31, 0x32, 0x34, 0x38) includes 0x20, so this bit
            // alone refreshes every view and also attaches the watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (48 == variableId) {
            setViewModel((com.belrelor.mddmerchant.viewmodel.ShopInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrelor.mddmerchant.viewmodel.ShopInfoViewModel ViewModel) {
        // The field is written before the flag so that the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every LiveData mask includes 0x10, so a new model re-reads and re-registers all four
            // values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) mark a flag. Notifications for a single property are
        // ignored and return false, so they trigger no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        // The local field id is the slot given to updateLiveDataRegistration, and it sets bit 1 <<
        // id. For example, a change in mTimeStr (id 2) sets 0x4, which matches only mask 0x34, so
        // only mboundView3 is rewritten.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 3:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a change that lands during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.viewmodel.ShopInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMLabelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMTimeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNameEnable = null;
        java.lang.String name = null;
        java.lang.String labelName = null;
        java.lang.String timeStr = null;
        // Defaults to true, so a null model or a null value leaves the name field editable.
        boolean nameEnable = true;

        // 0x31 is the own bit 0x1 plus the model bit 0x10 and the initial bit 0x20; the other
        // three masks follow the same pattern.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.mName
                viewModelMName = viewModel.getMName();
            }
            // Runs even when the LiveData is null: registering null stops observing the previous
            // model's value, so an old model can no longer mark this binding dirty.
            updateLiveDataRegistration(0, viewModelMName);
            if (viewModelMName != null) {
                name = viewModelMName.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelMLabelName = viewModel.getMLabelName();
            }
            updateLiveDataRegistration(1, viewModelMLabelName);
            if (viewModelMLabelName != null) {
                labelName = viewModelMLabelName.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelMTimeStr = viewModel.getMTimeStr();
            }
            updateLiveDataRegistration(2, viewModelMTimeStr);
            if (viewModelMTimeStr != null) {
                timeStr = viewModelMTimeStr.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                viewModelIsNameEnable = viewModel.isNameEnable();
            }
            updateLiveDataRegistration(3, viewModelIsNameEnable);
            // Both checks are needed, because unboxing a null Boolean would throw; a null value
            // keeps the default of true.
            if (viewModelIsNameEnable != null && viewModelIsNameEnable.getValue() != null) {
                nameEnable = viewModelIsNameEnable.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown. That ends the
            // two-way loop: typing sets mName, which marks 0x1, and the rebind here then finds the
            // same string and leaves the cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, name);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeStr);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A name changed in the last half year cannot be edited: the field then takes no focus
            // and a tap reaches the screen's click handler, which explains why.
            this.etName.setFocusable(nameEnable);
            // Both flags come from the same value, so that re-enabling restores touch-mode focus
            // as well as key focus.
            this.etName.setFocusableInTouchMode(nameEnable);
        }
        // Only invalidateAll sets 0x20, so the watcher is attached once per invalidateAll and not
        // on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies typed text back into mName; dropped when viewModel is null.
        @Override
        public void onChange() {
            // Reads the field's current text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.belrelor.mddmerchant.viewmodel.ShopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = viewModel.getMName();
                if (viewModelMName != null) {
                    // Setting the value marks flag 0x1 through the registration in
                    // executeBindings. The rebind that follows writes back the same text, which
                    // setText then skips.
                    viewModelMName.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mName
        flag 1 (0x2L): viewModel.mLabelName
        flag 2 (0x4L): viewModel.mTimeStr
        flag 3 (0x8L): viewModel.isNameEnable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
