/*
 * Binds a notice editor: a text field kept in two-way sync with textContent, and four image slots,
 * each an image view plus a delete view, driven by imageList, emptyStr and two click handlers.
 * Each setter sets one dirty bit (0x1 emptyStr, 0x2 delete handler, 0x4 adder handler, 0x8 text,
 * 0x10 list), while invalidateAll uses 0x20, and each then requests a rebind. executeBindings
 * takes and clears those bits and refreshes only the views whose inputs changed. Clicks reach
 * _internalCallbackOnClick through eight listeners and read the handlers at that moment.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.mddmerchant.R;

public class ActivityEditGroupNoticeBindingImpl extends ActivityEditGroupNoticeBinding implements com.belrelor.mddmerchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expressions, so mapBindings finds them by id and stores
        // them in slots 10 and 11.
        sViewsWithIds.put(R.id.btn_send, 10);
        sViewsWithIds.put(R.id.text_input_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTextContent
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Storing the typed text sets bit 0x8, so the next pass writes it back into the same
            // field.
            setTextContent(callbackArg_0);
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    public ActivityEditGroupNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 is the root layout, 1 the text field, 2 to 9 the slot views, 10 and 11 the
        // two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditGroupNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belrelor.mddmerchant.widget.NextStepButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 8);
        mCallback15 = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 8 are the cases of _internalCallbackOnClick; executeBindings gives them
        // to views 2 to 9 in order, so odd ids go to image views 2, 4, 6 and 8 and even ids to
        // views 3, 5, 7 and 9.
        mCallback10 = new com.belrelor.mddmerchant.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners exist, because the 0x20 pass of executeBindings hands them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone reaches every branch of executeBindings, because each mask tested
                // there includes it.
                mDirtyFlags = 0x20L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        if (13 == variableId) {
            setEmptyStr((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setImageDelHandler((com.belrelor.mddmerchant.util.OnClickHandler) variable);
        }
        else if (24 == variableId) {
            setImageAdderHandler((com.belrelor.mddmerchant.util.OnClickHandler) variable);
        }
        else if (40 == variableId) {
            setTextContent((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setImageList((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyStr(@Nullable java.lang.String EmptyStr) {
        this.mEmptyStr = EmptyStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setImageDelHandler(@Nullable com.belrelor.mddmerchant.util.OnClickHandler ImageDelHandler) {
        this.mImageDelHandler = ImageDelHandler;
        synchronized(this) {
            // No step in executeBindings tests 0x2 or 0x4. The handlers are read only when a click
            // arrives, so changing them needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setImageAdderHandler(@Nullable com.belrelor.mddmerchant.util.OnClickHandler ImageAdderHandler) {
        this.mImageAdderHandler = ImageAdderHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setTextContent(@Nullable java.lang.String TextContent) {
        this.mTextContent = TextContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setImageList(@Nullable java.util.List<java.lang.String> ImageList) {
        this.mImageList = ImageList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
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
            // The bits are taken and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String emptyStr = mEmptyStr;
        java.lang.String textContent = mTextContent;
        java.util.List<java.lang.String> imageList = mImageList;
        int imageListSize = 0;
        // These defaults stay when their block is skipped; nothing then applies them, because each
        // view update tests the same mask.
        boolean imageListSizeEqInt0 = false;
        boolean imageListSizeGtInt1 = false;
        boolean imageListSizeGtInt2 = false;
        boolean imageListSizeGtInt3 = false;
        int imageListSizeGtInt0ViewVisibleViewGone = 0;
        int imageListSizeGtInt1ViewVisibleViewGone = 0;
        int imageListSizeGtInt2ViewVisibleViewGone = 0;
        int imageListSizeGtInt3ViewVisibleViewGone = 0;
        java.lang.String imageListGet0 = null;
        java.lang.String imageListGet1 = null;
        java.lang.String imageListGet2 = null;
        java.lang.String imageListGet3 = null;
        java.lang.String imageListSizeEqInt0EmptyStrImageListGet0 = null;
        java.lang.String imageListSizeGtInt1ImageListGet1EmptyStr = null;
        java.lang.String imageListSizeGtInt2ImageListGet2EmptyStr = null;
        java.lang.String imageListSizeGtInt3ImageListGet3EmptyStr = null;

        // 0x31 covers emptyStr, the list and a full invalidation, which are the inputs of the four
        // image URLs.
        if ((dirtyFlags & 0x31L) != 0) {



                // A null list leaves the size at 0, so it is shown like an empty list.
                if (imageList != null) {
                    // read imageList.size()
                    imageListSize = imageList.size();
                }


                // read imageList.size() > 2
                imageListSizeGtInt2 = (imageListSize) > (2);
                // read imageList.size() == 0
                imageListSizeEqInt0 = (imageListSize) == (0);
                // read imageList.size() > 1
                imageListSizeGtInt1 = (imageListSize) > (1);
                // read imageList.size() > 3
                imageListSizeGtInt3 = (imageListSize) > (3);
            // The bits set from here on exist only in this local copy and record which branch each
            // condition took, so the reads below fetch only the items a chosen branch uses.
            if((dirtyFlags & 0x31L) != 0) {
                if(imageListSizeGtInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(imageListSizeGtInt2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(imageListSizeEqInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(imageListSizeGtInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(imageListSizeGtInt1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(imageListSizeGtInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(imageListSizeGtInt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Visibility depends on the list alone, so a change to emptyStr only (inside 0x31 but
            // not 0x30) skips both this block and the visibility updates below.
            if((dirtyFlags & 0x30L) != 0) {
                if((imageListSize) > (0)) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read imageList.size() > 0 ? View.VISIBLE : View.GONE
                imageListSizeGtInt0ViewVisibleViewGone = (((imageListSize) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read imageList.size() > 1 ? View.VISIBLE : View.GONE
                imageListSizeGtInt1ViewVisibleViewGone = ((imageListSizeGtInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read imageList.size() > 2 ? View.VISIBLE : View.GONE
                imageListSizeGtInt2ViewVisibleViewGone = ((imageListSizeGtInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read imageList.size() > 3 ? View.VISIBLE : View.GONE
                imageListSizeGtInt3ViewVisibleViewGone = ((imageListSizeGtInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Set only when size > 1, so get(1) is never called on a shorter list. Bits 0x200, 0x40
        // and 0x8000 guard get(3), get(0) and get(2) the same way.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (imageList != null) {
                    // read imageList.get(1)
                    imageListGet1 = imageList.get(1);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (imageList != null) {
                    // read imageList.get(3)
                    imageListGet3 = imageList.get(3);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (imageList != null) {
                    // read imageList.get(0)
                    imageListGet0 = imageList.get(0);
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (imageList != null) {
                    // read imageList.get(2)
                    imageListGet2 = imageList.get(2);
                }
        }

        // Slot 0 falls back to emptyStr only when the list is empty; slots 1 to 3 fall back
        // whenever the list is too short for their index.
        if ((dirtyFlags & 0x31L) != 0) {
                // read imageList.size() == 0 ? emptyStr : imageList.get(0)
                imageListSizeEqInt0EmptyStrImageListGet0 = ((imageListSizeEqInt0) ? (emptyStr) : (imageListGet0));
                // read imageList.size() > 1 ? imageList.get(1) : emptyStr
                imageListSizeGtInt1ImageListGet1EmptyStr = ((imageListSizeGtInt1) ? (imageListGet1) : (emptyStr));
                // read imageList.size() > 2 ? imageList.get(2) : emptyStr
                imageListSizeGtInt2ImageListGet2EmptyStr = ((imageListSizeGtInt2) ? (imageListGet2) : (emptyStr));
                // read imageList.size() > 3 ? imageList.get(3) : emptyStr
                imageListSizeGtInt3ImageListGet3EmptyStr = ((imageListSizeGtInt3) ? (imageListGet3) : (emptyStr));
        }
        // 0x28 means the text changed or a full invalidation happened.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textContent);
        }
        // Only a full invalidation attaches the text watcher and the eight click listeners, and
        // they need no later update because handlers are looked up at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
            this.mboundView9.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: list [a, b] with emptyStr e gives view 2 a, view 4 b, and views 6 and 8 e.
            this.mboundView2.setUrl(imageListSizeEqInt0EmptyStrImageListGet0);
            this.mboundView4.setUrl(imageListSizeGtInt1ImageListGet1EmptyStr);
            this.mboundView6.setUrl(imageListSizeGtInt2ImageListGet2EmptyStr);
            this.mboundView8.setUrl(imageListSizeGtInt3ImageListGet3EmptyStr);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The delete view of slot k is shown when size > k, and the image view of slot k (for
            // k from 1) when size > k - 1, so the first empty slot stays visible; view 2 has no
            // visibility binding. With [a, b], views 2 to 6 are visible and 7 to 9 gone, so view 6
            // shows e.
            this.mboundView3.setVisibility(imageListSizeGtInt0ViewVisibleViewGone);
            this.mboundView4.setVisibility(imageListSizeGtInt0ViewVisibleViewGone);
            this.mboundView5.setVisibility(imageListSizeGtInt1ViewVisibleViewGone);
            this.mboundView6.setVisibility(imageListSizeGtInt1ViewVisibleViewGone);
            this.mboundView7.setVisibility(imageListSizeGtInt2ViewVisibleViewGone);
            this.mboundView8.setVisibility(imageListSizeGtInt2ViewVisibleViewGone);
            this.mboundView9.setVisibility(imageListSizeGtInt3ViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // odd ids add an image at a slot, even ids delete the image of a slot
        switch(sourceId) {
            // Image view of slot 0 passes index 0 to the adder handler's onClickTo; a null handler
            // makes the click do nothing.
            case 1: {
                // localize variables for thread safety
                com.belrelor.mddmerchant.util.OnClickHandler imageAdderHandler = mImageAdderHandler;
                if (imageAdderHandler != null) {
                    imageAdderHandler.onClickTo(0);
                }
                break;
            }
            // Delete view of slot 0 passes index 0 to the delete handler's onClick.
            case 2: {
                com.belrelor.mddmerchant.util.OnClickHandler imageDelHandler = mImageDelHandler;
                if (imageDelHandler != null) {
                    imageDelHandler.onClick(0);
                }
                break;
            }
            // Image view of slot 1.
            case 3: {
                com.belrelor.mddmerchant.util.OnClickHandler imageAdderHandler = mImageAdderHandler;
                if (imageAdderHandler != null) {
                    imageAdderHandler.onClickTo(1);
                }
                break;
            }
            // Delete view of slot 1.
            case 4: {
                com.belrelor.mddmerchant.util.OnClickHandler imageDelHandler = mImageDelHandler;
                if (imageDelHandler != null) {
                    imageDelHandler.onClick(1);
                }
                break;
            }
            // Image view of slot 2.
            case 5: {
                com.belrelor.mddmerchant.util.OnClickHandler imageAdderHandler = mImageAdderHandler;
                if (imageAdderHandler != null) {
                    imageAdderHandler.onClickTo(2);
                }
                break;
            }
            // Delete view of slot 2.
            case 6: {
                com.belrelor.mddmerchant.util.OnClickHandler imageDelHandler = mImageDelHandler;
                if (imageDelHandler != null) {
                    imageDelHandler.onClick(2);
                }
                break;
            }
            // Image view of slot 3.
            case 7: {
                com.belrelor.mddmerchant.util.OnClickHandler imageAdderHandler = mImageAdderHandler;
                if (imageAdderHandler != null) {
                    imageAdderHandler.onClickTo(3);
                }
                break;
            }
            // Delete view of slot 3.
            case 8: {
                com.belrelor.mddmerchant.util.OnClickHandler imageDelHandler = mImageDelHandler;
                if (imageDelHandler != null) {
                    imageDelHandler.onClick(3);
                }
                break;
            }
            // Ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
}
