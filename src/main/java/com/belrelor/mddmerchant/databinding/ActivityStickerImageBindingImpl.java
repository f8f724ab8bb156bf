/*
 * Connects the sticker image editing screen's layout to one bound value, the text of the current
 * sticker's data. The static table gives each view id a slot in a 43-entry bindings array, which
 * mapBindings fills from the root. The private constructor passes those slots to the superclass
 * view fields. setCurrentItem and setVariable set a dirty bit and ask for a rebind.
 * executeBindings later reads and clears the flags under the lock, then writes the text into both
 * etAddTextTyper and mboundView2, with invalidateAll forcing a first write.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStickerImageBindingImpl extends ActivityStickerImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives a layout view id and its index in the bindings array. Slots 0 to 2 are
        // missing because they belong to the root and the two views whose tags the constructor
        // clears, not to views looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from both the app's R class and the image edit library's R class, so both sets
        // must match views in this layout.
        sViewsWithIds.put(com.xinlan.imageeditlibrary.R.id.multipleStatusView, 3);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.btn_add_bg, 4);
        sViewsWithIds.put(com.xinlan.imageeditlibrary.R.id.ll_main_bottom_bar, 5);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.main_image, 6);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.sticker_panel, 7);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_main_func, 8);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.frame_add_text, 9);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.frame_add_img, 10);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.frame_my_works, 11);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cons_layout_text_type, 12);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_cancel_text_typer, 13);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_submit_text_typer, 14);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_text_func, 15);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_edit_text_color, 16);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_text_color, 17);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_edit_text_content, 18);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_img_func, 19);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.ll_chang_img, 20);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cons_layout_text_color, 21);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_cancel_text_color, 22);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.iv_submit_text_color, 23);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_0, 24);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_1, 25);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_2, 26);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_3, 27);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_4, 28);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_5, 29);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_6, 30);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_7, 31);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_8, 32);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_9, 33);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_10, 34);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_11, 35);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_12, 36);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_13, 37);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_14, 38);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.cb_15, 39);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_alpha_str, 40);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.progress_alpha, 41);
        sViewsWithIds.put(com.belrelor.mddmerchant.R.id.tv_alpha, 42);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityStickerImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the size of the bindings array: the highest slot, 42, plus one. A view given a new
        // slot needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityStickerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the CheckBoxes go 24 (cb_0), 25 (cb_1), then 34 to 39 (cb_10 to cb_15), then 26
        // to 33 (cb_2 to cb_9). The leading 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch) bindings[6]
            , (com.classic.common.MultipleStatusView) bindings[3]
            , (com.belrelor.common.widget.LittleDotProgressBar) bindings[41]
            , (com.xinlan.imageeditlibrary.editimage.view.StickerView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            );
        // Tags that marked views during mapBindings are cleared so the views' tag slots are free;
        // the root gets its own tag from setRootTag instead.
        this.etAddTextTyper.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first pass so
        // the text is written even if currentItem is never set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2). The 0x3 mask in executeBindings still catches it, so a full
     * invalidate rewrites the text even when currentItem has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because every bit in 0x3 leads to the same work, so
                // dropping a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The field starts as all ones, so a new instance is
     * pending until its first executeBindings.
     */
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
        // 8 is the variable id for currentItem. Any other id returns false, which tells the caller
        // this layout has no such variable. A value of the wrong type for id 8 fails at the cast.
        if (8 == variableId) {
            setCurrentItem((com.xinlan.imageeditlibrary.editimage.view.ISticker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentItem(@Nullable com.xinlan.imageeditlibrary.editimage.view.ISticker CurrentItem) {
        // The field is written before the flag is set, and executeBindings reads mCurrentItem only
        // after taking the flags, so the pass that sees 0x1 uses the new sticker.
        this.mCurrentItem = CurrentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 8 changed. requestRebind only schedules
        // executeBindings, so several sets in a row end in a single pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * With no observable local fields, no field change can ever mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change made while this pass runs sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xinlan.imageeditlibrary.editimage.view.ISticker currentItem = mCurrentItem;
        java.lang.String currentItemDataText = null;
        com.xinlan.imageeditlibrary.editimage.model.StickerData currentItemData = null;

        // 0x3 covers currentItem (0x1) and invalidateAll (0x2); either one makes the text be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null currentItem or null data leaves the text null, and that null is passed
                // as-is to both views.
                if (currentItem != null) {
                    // read currentItem.data
                    currentItemData = currentItem.getData();
                }


                if (currentItemData != null) {
                    // read currentItem.data.text
                    currentItemDataText = currentItemData.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same text goes to the editable field and the display view. The adapter skips the
            // write when the text already matches, which keeps the EditText cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddTextTyper, currentItemDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentItemDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
