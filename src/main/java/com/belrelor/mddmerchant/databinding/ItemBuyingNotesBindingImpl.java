/*
 * Pushes an ItemBuyingNotes into its row. The switch name and number label go to text views, and
 * the hint and numStr go to the EditText. Two derived booleans decide whether the number row and
 * the option box are shown. setData records dirty bit 0x1 and invalidateAll records 0x2.
 * executeBindings takes both bits under the lock and rewrites the views when either is set, but
 * installs the EditText watcher only on the 0x2 pass. Text typed into the EditText travels back
 * through the inverse listener into setNumStr on the current data object.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;

/**
 * Row of one ItemBuyingNotes. The number field is bound both ways to numStr; the number row and the
 * option box show only while the switch is on and the note has that part.
 */
public class ItemBuyingNotesBindingImpl extends ItemBuyingNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switch has no expression of its own, so it is found by its id and placed in slot 6,
        // after the tagged views 0 to 5.
        sViewsWithIds.put(R.id.sw, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is installed. It reads whichever data object
        // is current at that moment, so after setData an edit goes to the new object, and with no
        // data the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of data.getNumStr()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes data = mData;
            if (data != null) {
                data.setNumStr(callbackArg_0);
            }
        }
    };

    public ItemBuyingNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for tagged views and 6 for the switch found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBuyingNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        // Changes made inside the data object reach the views only through another setData or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.flexCheck.setTag(null);
        this.llNum.setTag(null);
        this.tvSwName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 10 is handled. Passing a value of another type under that id makes the cast
        // throw ClassCastException.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending full-refresh bit 0x2 is kept. notifyPropertyChanged then
            // tells this binding's listeners that id 10 changed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSwitchName = null;
        boolean dataExpr1 = false;
        java.lang.String dataNumFirstName = null;
        java.lang.String dataHint = null;
        java.lang.String dataNumStr = null;
        boolean dataExpr5 = false;
        // Read once into a local so the whole pass uses a single object.
        com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes data = mData;

        // The mask 0x3 covers both the data bit and the full-refresh bit. For example, a setData
        // after the first pass leaves 0x1, and 0x1 & 0x3 is nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every local keeps its default: texts become null and both flags
                // stay false, hiding the number row and the option box.
                if (data != null) {
                    // read data.getSwitchName
                    dataSwitchName = data.getSwitchName();
                    // read data.isSwitchChecked && data.isShowNum
                    dataExpr1 = data.isSwitchChecked() && data.isShowNum();
                    // read data.getNumFirstName
                    dataNumFirstName = data.getNumFirstName();
                    // read data.getHint
                    dataHint = data.getHint();
                    // read data.getNumStr
                    dataNumStr = data.getNumStr();
                    // read data.isSwitchChecked && data.isShowCheckBox
                    dataExpr5 = data.isSwitchChecked() && data.isShowCheckBox();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwName, dataSwitchName);
            // Example: switch checked but isShowNum false gives false, so the row is GONE and
            // takes no space.
            this.llNum.setVisibility(dataExpr1 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNumFirstName);
            this.mboundView4.setHint(dataHint);
            // Putting back the text the user just typed does not loop, because this adapter skips
            // setText when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataNumStr);
            this.flexCheck.setVisibility(dataExpr5 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The watcher is attached only on a full refresh, so a later setData with bit 0x1 alone
        // updates the texts without adding the watcher again.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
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
