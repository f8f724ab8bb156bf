/*
 * Connects the fragment_collection_mini views to CollectionMiniFragViewModel through three
 * LiveData fields and a long of dirty bits. Observer callbacks, setViewModel and invalidateAll set
 * bits under the instance lock and request a rebind. executeBindings takes and clears the bits,
 * re-reads only the affected LiveData, derives the template name and the licence-row flag from the
 * template bean, and writes the matching views. Edits in etName and etIntro return to mName and
 * mIntro through inverse listeners. The constructor's invalidateAll makes the first pass register
 * every observer and attach both watchers.
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.BR;
import com.belrelor.mddmerchant.R;

/**
 * Observes mTemplateBean, mName and mIntro in slots 0 to 2 (dirty bits 0x1 to 0x4); 0x8 marks a
 * new view model and 0x10 a full rebind, which also attaches the text watchers.
 */
public class CollectionMiniFragBindingImpl extends CollectionMiniFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-found view its index in the 13-slot bindings array. Slot 0 is the root and
     * slots 1 to 4 are tagged views, of which 2 to 4 become lytLicense, etName and etIntro.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take the slots after the root (0) and the tagged views (1 to 4).
        sViewsWithIds.put(R.id.multipleStatusView, 5);
        sViewsWithIds.put(R.id.lyt_template, 6);
        sViewsWithIds.put(R.id.iv_license_img, 7);
        sViewsWithIds.put(R.id.lyt_logo, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.iv_protocol, 10);
        sViewsWithIds.put(R.id.tv_protocol, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the tagged text view that shows the template name; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etName. Storing the text in mName sets bit 0x2 and leads to a pass
        // in which setText finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.mName.getValue()
            //         is viewModel.mName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            com.belrelor.mddmerchant.collection.fragment.CollectionMiniFragViewModel viewModel = mViewModel;
            // viewModel.mName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
            // The edit is dropped when there is no view model or no LiveData yet.
            if ((viewModel) != (null)) {
                // read viewModel.mName
                viewModelMName = viewModel.getMName();
                if ((viewModelMName) != (null)) {
                    // LiveData.setValue must run on the main thread, where text watcher callbacks
                    // run.
                    viewModelMName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etIntro into mIntro, dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etIntroandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mIntro.getValue()
            //         is viewModel.mIntro.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntro);
            // localize variables for thread safety
            // viewModel
            com.belrelor.mddmerchant.collection.fragment.CollectionMiniFragViewModel viewModel = mViewModel;
            // viewModel.mIntro
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMIntro = null;
            // The edit is dropped when there is no view model or no LiveData yet.
            if ((viewModel) != (null)) {
                // read viewModel.mIntro
                viewModelMIntro = viewModel.getMIntro();
                if ((viewModelMIntro) != (null)) {
                    viewModelMIntro.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CollectionMiniFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must exceed the highest slot used, which is 12, for tv_submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CollectionMiniFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData fields, slots 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.classic.common.MultipleStatusView) bindings[5]
            , (com.britetix.util.widget.CustomTextView) bindings[11]
            , (com.britetix.util.widget.CustomTextView) bindings[12]
            );
        // lytLicense, etName and etIntro are tagged views that also have public fields, so their
        // tags are cleared through those fields after the superclass has stored them.
        this.lytLicense.setTag(null);
        this.etName.setTag(null);
        this.etIntro.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10, which every mask in executeBindings includes (0x19, 0x1a,
     * 0x1c), so a full pass re-reads all three fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flags mean a pass is still due; the lock matches the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 48; for any other id it returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48: id of the "viewModel" variable
        if (48 == variableId) {
            setViewModel((com.belrelor.mddmerchant.collection.fragment.CollectionMiniFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrelor.mddmerchant.collection.fragment.CollectionMiniFragViewModel ViewModel) {
        // Bit 0x8 makes the next pass fetch the LiveData fields from the new model, and the
        // re-registration there drops the observers on the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Invoked through the observers registered for slots 0 to 2; true means a bit was set and a
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTemplateBean((androidx.lifecycle.MutableLiveData<com.belrelor.mddmerchant.collection.entity.CollectionMiniTemplateBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMIntro((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its field's bit only when fieldId is BR._all, which is the id the LiveData
     * observer reports.
     */
    private boolean onChangeViewModelMTemplateBean(androidx.lifecycle.MutableLiveData<com.belrelor.mddmerchant.collection.entity.CollectionMiniTemplateBean> ViewModelMTemplateBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIntro(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped for zero under the lock before the model is read, so bits set
        // during the pass belong to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrelor.mddmerchant.collection.entity.CollectionMiniTemplateBean viewModelMTemplateBeanGetValue = null;
        java.lang.String viewModelMNameGetValue = null;
        java.lang.String viewModelMIntroGetValue = null;
        java.lang.String templateName = null;
        boolean licenseShown = false;
        com.belrelor.mddmerchant.collection.fragment.CollectionMiniFragViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Masks pair a field bit with 0x18 (new model or full rebind). A new template bean
            // gives 0x1, which matches only 0x19, so only the template name and the licence row
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                    androidx.lifecycle.MutableLiveData<com.belrelor.mddmerchant.collection.entity.CollectionMiniTemplateBean> viewModelMTemplateBean = null;
                    if (viewModel != null) {
                        // read viewModel.mTemplateBean
                        viewModelMTemplateBean = viewModel.getMTemplateBean();
                    }
                    // Registering null clears any observer slot 0 held, as happens when the model
                    // is null.
                    updateLiveDataRegistration(0, viewModelMTemplateBean);


                    if (viewModelMTemplateBean != null) {
                        // read viewModel.mTemplateBean.getValue()
                        viewModelMTemplateBeanGetValue = viewModelMTemplateBean.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.getMName();
                    }
                    updateLiveDataRegistration(1, viewModelMName);


                    if (viewModelMName != null) {
                        // read viewModel.mName.getValue()
                        viewModelMNameGetValue = viewModelMName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMIntro = null;
                    if (viewModel != null) {
                        // read viewModel.mIntro
                        viewModelMIntro = viewModel.getMIntro();
                    }
                    updateLiveDataRegistration(2, viewModelMIntro);


                    if (viewModelMIntro != null) {
                        // read viewModel.mIntro.getValue()
                        viewModelMIntroGetValue = viewModelMIntro.getValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // the chosen template's name, or the hint while none is chosen
                if (viewModelMTemplateBeanGetValue != null) {
                    templateName = viewModelMTemplateBeanGetValue.getDemoName();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // only sensitive templates (sensitiveType 1) ask for an industry licence
                licenseShown = viewModelMTemplateBeanGetValue != null && viewModelMTemplateBeanGetValue.getSensitiveType() == 1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, templateName);
        }
        // licenseShown is false whenever no template bean is set, and that value is passed to
        // setGone unchanged.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.belrelor.mddmerchant.ext.ViewExtKt.setGone(this.lytLicense, licenseShown);
        }
        // On the first pass this runs before the watcher at 0x10 is attached, so the initial model
        // value is not echoed back into mName.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelMNameGetValue);
        }
        // Same ordering for etIntro: its text is written before its watcher exists on the first
        // pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntro, viewModelMIntroGetValue);
        }
        // Watchers are attached only on a full rebind, once per invalidateAll; only the inverse
        // listener is passed, and the other three callbacks are null.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // Same attachment for etIntro with its inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIntroandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTemplateBean
        flag 1 (0x2L): viewModel.mName
        flag 2 (0x4L): viewModel.mIntro
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
