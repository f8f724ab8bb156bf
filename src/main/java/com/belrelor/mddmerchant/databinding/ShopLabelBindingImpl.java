/*
 * Binds a layout's search field two ways to the view model's searchStr LiveData. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, re-registers the LiveData observer in slot 0 and copies its value
 * into etSearch. The inverse listener is attached only on the full-invalidate pass and writes
 * edited text back into the LiveData. The flag bits are 0x1 for searchStr, 0x2 for the view model
 * and 0x4 for a full refresh.
 */
package com.belrelor.mddmerchant.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.BR;
import com.belrelor.mddmerchant.R;

public class ShopLabelBindingImpl extends ShopLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the bindings array that mapBindings fills, and they match the
        // indices cast in the private constructor: slot 2 is the button and slot 3 is the recycler
        // view.
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.shop_label_recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRootLayout;

    public ShopLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of local observable fields, matching the single id 0 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (com.britetix.util.widget.EditTextField) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.britetix.util.widget.CustomTextView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, so the first executeBindings pass both sets the text and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, but 0x4 alone still passes the 0x7
                // mask, so every binding is refreshed.
                mDirtyFlags = 0x4L;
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
        // 48 is the same id that setViewModel notifies. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (48 == variableId) {
            setViewModel((com.belrelor.mddmerchant.claim.ShopLabelActivity.ShopLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrelor.mddmerchant.claim.ShopLabelActivity.ShopLabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads searchStr again from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot that executeBindings registers the LiveData under. Any other id
                // reports no change.
                return onChangeViewModelSearchStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchStr, int fieldId) {
        // Only a whole-object change marks searchStr dirty. A change reported for a specific
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives during
            // binding therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchStr = null;
        com.belrelor.mddmerchant.claim.ShopLabelActivity.ShopLabelViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the LiveData and its value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchStr
                    viewModelSearchStr = viewModel.getSearchStr();
                }
                // This runs even when viewModelSearchStr is null, so switching to a null view
                // model also replaces the LiveData held in slot 0.
                updateLiveDataRegistration(0, viewModelSearchStr);


                if (viewModelSearchStr != null) {
                    // read viewModel.searchStr.getValue()
                    viewModelSearchStrGetValue = viewModelSearchStr.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The value stays null when either the view model or its searchStr is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchStrGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 pass reaches this, so the watcher is attached once. Passes triggered by
            // bit 0x1 or 0x2 skip it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it in searchStr. It does nothing when the view
        // model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchStr
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchStr = null;
            // viewModel
            com.belrelor.mddmerchant.claim.ShopLabelActivity.ShopLabelViewModel viewModel = mViewModel;
            // viewModel.searchStr != null
            boolean viewModelSearchStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchStr = viewModel.getSearchStr();

                viewModelSearchStrJavaLangObjectNull = (viewModelSearchStr) != (null);
                if (viewModelSearchStrJavaLangObjectNull) {




                    // setValue notifies the registered observer, which sets bit 0x1. The following
                    // pass writes this same text back into etSearch.
                    viewModelSearchStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
