/*
 * Binds a GroupDetail bean onto the group detail screen. The screen shows a group image, a group
 * name and an introduction, plus ten member slots, each with an avatar and a name label inside a
 * LinearLayout whose visibility comes from the bean's isUserMoreThen answers. The constructor
 * pulls every view out of the inflated tree by binding slot, then invalidateAll marks everything
 * dirty and schedules a pass. setData (or setVariable with id 10) stores the bean and sets a dirty
 * bit. executeBindings later copies bean values into the views, and on a full pass attaches two
 * text watchers that write edits of the name and introduction back into the bean. mDirtyFlags is
 * the shared state, guarded by synchronized(this).
 */
package com.belrelor.mddmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrelor.mddmerchant.R;

/**
 * Views follow a fixed slot scheme. Slot 0 is the root, and slots 1 to 3 are the group image, name
 * and introduction. Slots 4 to 34 repeat as layout, avatar, name for the ten member slots, with
 * slot 19 an extra layout between the fifth and sixth member.
 */
public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and collects only views
     * from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no binding expression, placed after the 35
     * expression-bound slots (0 to 34).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers must match the casts in the constructor: ll_avatar goes to slot 35, ll_name
        // to 36, ll_notice to 37, ll_desc to 38 and ll_member to 39.
        sViewsWithIds.put(R.id.ll_avatar, 35);
        sViewsWithIds.put(R.id.ll_name, 36);
        sViewsWithIds.put(R.id.ll_notice, 37);
        sViewsWithIds.put(R.id.ll_desc, 38);
        sViewsWithIds.put(R.id.ll_member, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The number in each avatar, layout and text field name is its binding slot, not a member
     * index. Member n's avatar is at slot 5 + 3n for n from 0 to 4, and at 6 + 3n for n from 5 to
     * 9. For example, member 2 is avatar11 and member 5 is avatar21.
     */
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar11;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar14;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar17;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar21;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar24;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar27;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar30;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar33;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar5;
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView avatar8;
    /**
     * Filled through setUrl with the bean's group image string, unlike the member avatars, which
     * use setAvatarImage.
     */
    @NonNull
    private final com.belrelor.chatlib.base.view.widget.ImageView groupImage;
    /**
     * Each numbered layout wraps member views, and its visibility is driven by one isUserMoreThen
     * value. layout19 alone switches to GONE instead of INVISIBLE.
     */
    @NonNull
    private final android.widget.LinearLayout layout10;
    @NonNull
    private final android.widget.LinearLayout layout13;
    @NonNull
    private final android.widget.LinearLayout layout16;
    @NonNull
    private final android.widget.LinearLayout layout19;
    @NonNull
    private final android.widget.LinearLayout layout20;
    @NonNull
    private final android.widget.LinearLayout layout23;
    @NonNull
    private final android.widget.LinearLayout layout26;
    @NonNull
    private final android.widget.LinearLayout layout29;
    @NonNull
    private final android.widget.LinearLayout layout32;
    @NonNull
    private final android.widget.LinearLayout layout4;
    @NonNull
    private final android.widget.LinearLayout layout7;
    /**
     * Each text field shows the member name for the avatar in the slot just before it; for
     * example, text12 pairs with avatar11 for member 2.
     */
    @NonNull
    private final android.widget.TextView text12;
    @NonNull
    private final android.widget.TextView text15;
    @NonNull
    private final android.widget.TextView text18;
    @NonNull
    private final android.widget.TextView text22;
    @NonNull
    private final android.widget.TextView text25;
    @NonNull
    private final android.widget.TextView text28;
    @NonNull
    private final android.widget.TextView text31;
    @NonNull
    private final android.widget.TextView text34;
    @NonNull
    private final android.widget.TextView text6;
    @NonNull
    private final android.widget.TextView text9;
    /**
     * groupNameText and groupIntroduceText are two-way. executeBindings writes bean values into
     * them, and the listeners below copy user edits back into the bean.
     */
    @NonNull
    private final android.widget.TextView groupNameText;
    @NonNull
    private final android.widget.TextView groupIntroduceText;
    // Inverse Binding Event Handlers
    private InverseBindingListener groupNameTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in groupNameText once the watcher is attached, and copies the
        // current text into the bean through setGroupName.
        @Override
        public void onChange() {
            // Inverse of data.groupName
            //         is data.setGroupName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(groupNameText);
            // localize variables for thread safety
            // data
            com.belrelor.mddmerchant.chat.model.bean.GroupDetail data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            // With no bean bound, the edit is dropped. It is not kept or replayed when a bean is
            // set later.
            if (dataJavaLangObjectNull) {


                data.setGroupName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the name listener, for groupIntroduceText and setGroupIntroduce, with the
     * same rule when the bean is null.
     */
    private InverseBindingListener groupIntroduceTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.groupIntroduce
            //         is data.setGroupIntroduce((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(groupIntroduceText);
            // localize variables for thread safety
            // data
            com.belrelor.mddmerchant.chat.model.bean.GroupDetail data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setGroupIntroduce(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the bean was replaced, and bit 0x2 means a full refresh was requested.
     * executeBindings rewrites all views for either bit and uses 0x2 alone to attach the text
     * watchers. The -1 start value is replaced by 0x2 as soon as the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the total slot count: 35 expression-bound views plus the five id-only layouts from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange never has
        // work. The five id-only layouts go to the superclass in the order 35, 38, 39, 36, 37, not
        // in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            );
        this.avatar11 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[11];
        // Clearing the tag removes the marker the inflated layout carried so mapBindings could
        // find this view. Every bound view below gets the same treatment.
        this.avatar11.setTag(null);
        this.avatar14 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[14];
        this.avatar14.setTag(null);
        this.avatar17 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[17];
        this.avatar17.setTag(null);
        this.avatar21 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[21];
        this.avatar21.setTag(null);
        this.avatar24 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[24];
        this.avatar24.setTag(null);
        this.avatar27 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[27];
        this.avatar27.setTag(null);
        this.avatar30 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[30];
        this.avatar30.setTag(null);
        this.avatar33 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[33];
        this.avatar33.setTag(null);
        this.avatar5 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[5];
        this.avatar5.setTag(null);
        this.avatar8 = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[8];
        this.avatar8.setTag(null);
        this.groupImage = (com.belrelor.chatlib.base.view.widget.ImageView) bindings[1];
        this.groupImage.setTag(null);
        this.layout10 = (android.widget.LinearLayout) bindings[10];
        this.layout10.setTag(null);
        this.layout13 = (android.widget.LinearLayout) bindings[13];
        this.layout13.setTag(null);
        this.layout16 = (android.widget.LinearLayout) bindings[16];
        this.layout16.setTag(null);
        this.layout19 = (android.widget.LinearLayout) bindings[19];
        this.layout19.setTag(null);
        this.layout20 = (android.widget.LinearLayout) bindings[20];
        this.layout20.setTag(null);
        this.layout23 = (android.widget.LinearLayout) bindings[23];
        this.layout23.setTag(null);
        this.layout26 = (android.widget.LinearLayout) bindings[26];
        this.layout26.setTag(null);
        this.layout29 = (android.widget.LinearLayout) bindings[29];
        this.layout29.setTag(null);
        this.layout32 = (android.widget.LinearLayout) bindings[32];
        this.layout32.setTag(null);
        this.layout4 = (android.widget.LinearLayout) bindings[4];
        this.layout4.setTag(null);
        this.layout7 = (android.widget.LinearLayout) bindings[7];
        this.layout7.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text12 = (android.widget.TextView) bindings[12];
        this.text12.setTag(null);
        this.text15 = (android.widget.TextView) bindings[15];
        this.text15.setTag(null);
        this.text18 = (android.widget.TextView) bindings[18];
        this.text18.setTag(null);
        this.text22 = (android.widget.TextView) bindings[22];
        this.text22.setTag(null);
        this.text25 = (android.widget.TextView) bindings[25];
        this.text25.setTag(null);
        this.text28 = (android.widget.TextView) bindings[28];
        this.text28.setTag(null);
        this.text31 = (android.widget.TextView) bindings[31];
        this.text31.setTag(null);
        this.text34 = (android.widget.TextView) bindings[34];
        this.text34.setTag(null);
        this.text6 = (android.widget.TextView) bindings[6];
        this.text6.setTag(null);
        this.text9 = (android.widget.TextView) bindings[9];
        this.text9.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[2];
        this.groupNameText.setTag(null);
        this.groupIntroduceText = (android.widget.TextView) bindings[3];
        this.groupIntroduceText.setTag(null);
        // Ties the root view to this binding so later lookups of a binding for the same view find
        // this object.
        setRootTag(root);
        // Forces a first full pass. It attaches the text watchers and shows the empty state (null
        // bean) until setData supplies data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. A pending 0x1 bit is replaced, but 0x2 alone already
                // makes the next pass rewrite every view.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here, so several setData or
        // invalidateAll calls before the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll or setData until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the data variable. Any other id returns false and leaves the binding
        // unchanged. A value that is not a GroupDetail fails the cast with ClassCastException.
        if (10 == variableId) {
            setData((com.belrelor.mddmerchant.chat.model.bean.GroupDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belrelor.mddmerchant.chat.model.bean.GroupDetail Data) {
        // The field is written before the lock; it is the dirty bit set next that makes the coming
        // pass read it.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so calling setData right after construction does not
            // lose the watcher attachment.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 10 has a new value.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change
        // ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setData arriving while this pass runs
            // sets a fresh bit and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.belrelor.mddmerchant.chat.model.bean.GroupDetail data = mData;
        // data.userAvatar7
        java.lang.String dataUserAvatar7 = null;
        // data.userMoreThen8
        boolean dataUserMoreThen8 = false;
        // data.userAvatar8
        java.lang.String dataUserAvatar8 = null;
        // data.userAvatar5
        java.lang.String dataUserAvatar5 = null;
        // data.userAvatar6
        java.lang.String dataUserAvatar6 = null;
        // data.userName3
        java.lang.String dataUserName3 = null;
        // data.userName7
        java.lang.String dataUserName7 = null;
        // data.userMoreThen1
        boolean dataUserMoreThen1 = false;
        // data.userMoreThen6
        boolean dataUserMoreThen6 = false;
        // data.userName5
        java.lang.String dataUserName5 = null;
        // data.userMoreThen5
        boolean dataUserMoreThen5 = false;
        // data.userName9
        java.lang.String dataUserName9 = null;
        // data.userMoreThen10
        boolean dataUserMoreThen10 = false;
        // data.userName8
        java.lang.String dataUserName8 = null;
        // data.userMoreThen4
        boolean dataUserMoreThen4 = false;
        // data.groupName
        java.lang.String dataGroupName = null;
        // data.userName0
        java.lang.String dataUserName0 = null;
        // data.userAvatar1
        java.lang.String dataUserAvatar1 = null;
        // data.userName6
        java.lang.String dataUserName6 = null;
        // data.userAvatar9
        java.lang.String dataUserAvatar9 = null;
        // data.userAvatar0
        java.lang.String dataUserAvatar0 = null;
        // data.userName4
        java.lang.String dataUserName4 = null;
        // data.userMoreThen9
        boolean dataUserMoreThen9 = false;
        // data.userAvatar2
        java.lang.String dataUserAvatar2 = null;
        // data.groupIntroduce
        java.lang.String dataGroupIntroduce = null;
        // data.userMoreThen3
        boolean dataUserMoreThen3 = false;
        // data.userName2
        java.lang.String dataUserName2 = null;
        // data.userName1
        java.lang.String dataUserName1 = null;
        // data.userMoreThen7
        boolean dataUserMoreThen7 = false;
        // data.userAvatar3
        java.lang.String dataUserAvatar3 = null;
        // data.groupImg
        java.lang.String dataGroupImg = null;
        // data.userAvatar4
        java.lang.String dataUserAvatar4 = null;
        // data.userMoreThen2
        boolean dataUserMoreThen2 = false;
        // data.userMoreThen8 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen8ViewVISIBLEViewINVISIBLE = 0;
        // data.userMoreThen7 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen7ViewVISIBLEViewINVISIBLE = 0;
        // data.userMoreThen10 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen10ViewVISIBLEViewINVISIBLE = 0;
        // data.userMoreThen3 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen3ViewVISIBLEViewINVISIBLE = 0;
        // data.userMoreThen6 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen6ViewVISIBLEViewINVISIBLE = 0;
        // data.userMoreThen6 ? View.VISIBLE : View.GONE
        int dataUserMoreThen6ViewVISIBLEViewGONE = 0;
        // data.userMoreThen5 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen5ViewVISIBLEViewINVISIBLE = 0;
        // data.userMoreThen1 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen1ViewVISIBLEViewINVISIBLE = 0;
        // data.userMoreThen9 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen9ViewVISIBLEViewINVISIBLE = 0;
        // data.userMoreThen4 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen4ViewVISIBLEViewINVISIBLE = 0;
        // data.userMoreThen2 ? View.VISIBLE : View.INVISIBLE
        int dataUserMoreThen2ViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x3 covers both triggers. With a null bean every string stays null and every
        // isUserMoreThen value stays false. As a result all member layouts turn INVISIBLE,
        // layout19 turns GONE and every text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per pass. getUserAvatar and getUserName take member
                // indices 0 to 9, while isUserMoreThen takes 1 to 10.
                if (data != null) {
                    // read data.getUserAvatar(3)
                    dataUserAvatar3 = data.getUserAvatar(3);
                    // read data.getUserName(8)
                    dataUserName8 = data.getUserName(8);
                    // read data.isUserMoreThen(8)
                    dataUserMoreThen8 = data.isUserMoreThen(8);
                    // read data.getGroupImg()
                    dataGroupImg = data.getGroupImg();
                    // read data.getUserName(9)
                    dataUserName9 = data.getUserName(9);
                    // read data.getUserAvatar(4)
                    dataUserAvatar4 = data.getUserAvatar(4);
                    // read data.isUserMoreThen(7)
                    dataUserMoreThen7 = data.isUserMoreThen(7);
                    // read data.getUserAvatar(6)
                    dataUserAvatar6 = data.getUserAvatar(6);
                    // read data.isUserMoreThen(1)
                    dataUserMoreThen1 = data.isUserMoreThen(1);
                    // read data.getUserAvatar(7)
                    dataUserAvatar7 = data.getUserAvatar(7);
                    // read data.getUserName(4)
                    dataUserName4 = data.getUserName(4);
                    // read data.getUserAvatar(5)
                    dataUserAvatar5 = data.getUserAvatar(5);
                    // read data.getGroupName()
                    dataGroupName = data.getGroupName();
                    // read data.getUserName(3)
                    dataUserName3 = data.getUserName(3);
                    // read data.isUserMoreThen(9)
                    dataUserMoreThen9 = data.isUserMoreThen(9);
                    // read data.getUserName(2)
                    dataUserName2 = data.getUserName(2);
                    // read data.isUserMoreThen(4)
                    dataUserMoreThen4 = data.isUserMoreThen(4);
                    // read data.getUserAvatar(9)
                    dataUserAvatar9 = data.getUserAvatar(9);
                    // read data.isUserMoreThen(10)
                    dataUserMoreThen10 = data.isUserMoreThen(10);
                    // read data.getUserAvatar(0)
                    dataUserAvatar0 = data.getUserAvatar(0);
                    // read data.isUserMoreThen(2)
                    dataUserMoreThen2 = data.isUserMoreThen(2);
                    // read data.getGroupIntroduce()
                    dataGroupIntroduce = data.getGroupIntroduce();
                    // read data.getUserName(1)
                    dataUserName1 = data.getUserName(1);
                    // read data.getUserAvatar(8)
                    dataUserAvatar8 = data.getUserAvatar(8);
                    // read data.isUserMoreThen(3)
                    dataUserMoreThen3 = data.isUserMoreThen(3);
                    // read data.getUserName(5)
                    dataUserName5 = data.getUserName(5);
                    // read data.getUserName(0)
                    dataUserName0 = data.getUserName(0);
                    // read data.getUserAvatar(1)
                    dataUserAvatar1 = data.getUserAvatar(1);
                    // read data.getUserName(6)
                    dataUserName6 = data.getUserName(6);
                    // read data.isUserMoreThen(6)
                    dataUserMoreThen6 = data.isUserMoreThen(6);
                    // read data.getUserName(7)
                    dataUserName7 = data.getUserName(7);
                    // read data.getUserAvatar(2)
                    dataUserAvatar2 = data.getUserAvatar(2);
                    // read data.isUserMoreThen(5)
                    dataUserMoreThen5 = data.isUserMoreThen(5);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserMoreThen8) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(dataUserMoreThen7) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(dataUserMoreThen1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(dataUserMoreThen9) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(dataUserMoreThen4) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(dataUserMoreThen10) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(dataUserMoreThen2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(dataUserMoreThen3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(dataUserMoreThen6) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                if(dataUserMoreThen5) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read data.userMoreThen8 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen8ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen8) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.userMoreThen7 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen7ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen7) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.userMoreThen10 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen10ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen10) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.userMoreThen3 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen3ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.userMoreThen6 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen6ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen6) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.userMoreThen6 ? View.VISIBLE : View.GONE
                dataUserMoreThen6ViewVISIBLEViewGONE = ((dataUserMoreThen6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.userMoreThen5 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen5ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.userMoreThen1 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen1ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.userMoreThen9 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen9ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen9) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.userMoreThen4 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen4ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.userMoreThen2 ? View.VISIBLE : View.INVISIBLE
                dataUserMoreThen2ViewVISIBLEViewINVISIBLE = ((dataUserMoreThen2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // All image, visibility and text writes happen together under the same 0x3 test. A new
        // bean therefore refreshes every view at once, never a subset.
        if ((dirtyFlags & 0x3L) != 0) {

                // Avatar n goes to slot 5 + 3n for n up to 4 and 6 + 3n from n = 5. So
                // dataUserAvatar2 lands on avatar11 and dataUserAvatar5 on avatar21, one further
                // on because of the extra layout at slot 19.
                this.avatar11.setAvatarImage(dataUserAvatar2);
                this.avatar14.setAvatarImage(dataUserAvatar3);
                this.avatar17.setAvatarImage(dataUserAvatar4);
                this.avatar21.setAvatarImage(dataUserAvatar5);
                this.avatar24.setAvatarImage(dataUserAvatar6);
                this.avatar27.setAvatarImage(dataUserAvatar7);
                this.avatar30.setAvatarImage(dataUserAvatar8);
                this.avatar33.setAvatarImage(dataUserAvatar9);
                this.avatar5.setAvatarImage(dataUserAvatar0);
                this.avatar8.setAvatarImage(dataUserAvatar1);
                this.groupImage.setUrl(dataGroupImg);

                // layout4 follows isUserMoreThen(1), layout7 follows isUserMoreThen(2), and so on
                // up to layout32 with isUserMoreThen(10). Suppose the bean answers true up to 4
                // and false from 5. Then layouts 4, 7, 10 and 13 show, layout16 and layouts 20
                // onward are INVISIBLE and keep their space, and layout19 is GONE.
                this.layout10.setVisibility(dataUserMoreThen3ViewVISIBLEViewINVISIBLE);
                this.layout13.setVisibility(dataUserMoreThen4ViewVISIBLEViewINVISIBLE);
                this.layout16.setVisibility(dataUserMoreThen5ViewVISIBLEViewINVISIBLE);
                // layout19 and layout20 follow the same isUserMoreThen(6) value. When it is false,
                // only layout19 collapses to GONE and takes no space; layout20 stays INVISIBLE.
                this.layout19.setVisibility(dataUserMoreThen6ViewVISIBLEViewGONE);
                this.layout20.setVisibility(dataUserMoreThen6ViewVISIBLEViewINVISIBLE);
                this.layout23.setVisibility(dataUserMoreThen7ViewVISIBLEViewINVISIBLE);
                this.layout26.setVisibility(dataUserMoreThen8ViewVISIBLEViewINVISIBLE);
                this.layout29.setVisibility(dataUserMoreThen9ViewVISIBLEViewINVISIBLE);
                this.layout32.setVisibility(dataUserMoreThen10ViewVISIBLEViewINVISIBLE);
                this.layout4.setVisibility(dataUserMoreThen1ViewVISIBLEViewINVISIBLE);
                this.layout7.setVisibility(dataUserMoreThen2ViewVISIBLEViewINVISIBLE);

                // Names use the same slot rule as avatars. For example, dataUserName2 goes to
                // text12 and dataUserName5 to text22.
                TextViewBindingAdapter.setText(this.text12, dataUserName2);
                TextViewBindingAdapter.setText(this.text15, dataUserName3);
                TextViewBindingAdapter.setText(this.text18, dataUserName4);
                TextViewBindingAdapter.setText(this.text22, dataUserName5);
                TextViewBindingAdapter.setText(this.text25, dataUserName6);
                TextViewBindingAdapter.setText(this.text28, dataUserName7);
                TextViewBindingAdapter.setText(this.text31, dataUserName8);
                TextViewBindingAdapter.setText(this.text34, dataUserName9);
                TextViewBindingAdapter.setText(this.text6, dataUserName0);
                TextViewBindingAdapter.setText(this.text9, dataUserName1);
                // On the first full pass these texts are set before the watchers are attached at
                // the end of the method, so that write does not echo into the bean. On later
                // passes, a changed value goes through the attached listener, which calls the
                // setter with the text just read from the bean.
                TextViewBindingAdapter.setText(this.groupNameText, dataGroupName);
                TextViewBindingAdapter.setText(this.groupIntroduceText, dataGroupIntroduce);
        }
        // Only bit 0x2 attaches the watchers, so they are installed after each invalidateAll, not
        // on every setData. setTextWatcher replaces the watcher it installed earlier instead of
        // adding a second one.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three nulls mean there are no before, on or after callbacks; only the inverse
            // listener reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.groupNameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, groupNameTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.groupIntroduceText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, groupIntroduceTextandroidTextAttrChanged);
        }
    }
}
