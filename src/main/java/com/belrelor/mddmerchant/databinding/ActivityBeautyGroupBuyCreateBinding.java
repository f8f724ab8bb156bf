/*
 * Abstract binding for the beauty group-buy create screen. It exposes twenty-six views of the
 * layout as public final fields and holds one bindable variable, the GroupBuyVO data, whose setter
 * a subclass supplies. The views cover a header, an image, an edit text, row layouts, radio
 * buttons with two radio groups, two switches, a text-input layout and several text views. The
 * inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.activity_beauty_group_buy_create. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.belrelor.chatlib.base.view.widget.ImageView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO;
import com.belrelor.mddmerchant.widget.UIHeader;

public abstract class ActivityBeautyGroupBuyCreateBinding extends ViewDataBinding {
    @NonNull
    public final UIHeader header;
    /**
     * ImageView here is the chat library's widget class, not android.widget.ImageView, so code
     * using ivFace must work with that type.
     */
    @NonNull
    public final ImageView ivFace;
    @NonNull
    public final EditText limitSellNumEt;
    @NonNull
    public final LinearLayout llBuyingNotes;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llExpiredTime;
    @NonNull
    public final LinearLayout llSellLimit;
    @NonNull
    public final LinearLayout llUsableTime;
    /**
     * The seven radio buttons and two radio groups are held as separate fields; this class does
     * not record which group each button belongs to.
     */
    @NonNull
    public final RadioButton rbCustom;
    @NonNull
    public final RadioButton rbHoliday;
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RadioButton rbThree;
    @NonNull
    public final RadioButton rbTwo;
    @NonNull
    public final RadioButton rbWeekend;
    @NonNull
    public final RadioButton rbWeekendHoliday;
    @NonNull
    public final RadioGroup rgUselessTime;
    @NonNull
    public final RadioGroup rgUserNum;
    /**
     * These are android.widget.Switch, not an AppCompat or Material switch.
     */
    @NonNull
    public final Switch swSellLimit;
    @NonNull
    public final Switch swUselessTime;
    /**
     * The Material Components TextInputLayout, so the Material library must be on the classpath.
     */
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextView tvBuyingNote;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPersonNum;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvUsableTime;
    @NonNull
    public final TextView tvValue;

    /**
     * Written only by the subclass's setData, so getData returns null until data has been set.
     */
    @Bindable
    protected GroupBuyVO mData;

    /**
     * The view parameters follow alphabetical field order. A subclass must pass its views in
     * exactly this sequence, because two views of the same type in swapped places compile but bind
     * to the wrong fields.
     */
    protected ActivityBeautyGroupBuyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIHeader header, ImageView ivFace, EditText limitSellNumEt, LinearLayout llBuyingNotes
        , LinearLayout llContent, LinearLayout llExpiredTime, LinearLayout llSellLimit, LinearLayout llUsableTime
        , RadioButton rbCustom, RadioButton rbHoliday, RadioButton rbOne, RadioButton rbThree
        , RadioButton rbTwo, RadioButton rbWeekend, RadioButton rbWeekendHoliday, RadioGroup rgUselessTime
        , RadioGroup rgUserNum, Switch swSellLimit, Switch swUselessTime, TextInputLayout textInputLayout
        , TextView tvBuyingNote, TextView tvContent, TextView tvPersonNum, TextView tvSave
        , TextView tvUsableTime, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivFace = ivFace;
        this.limitSellNumEt = limitSellNumEt;
        this.llBuyingNotes = llBuyingNotes;
        this.llContent = llContent;
        this.llExpiredTime = llExpiredTime;
        this.llSellLimit = llSellLimit;
        this.llUsableTime = llUsableTime;
        this.rbCustom = rbCustom;
        this.rbHoliday = rbHoliday;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
        this.rbWeekend = rbWeekend;
        this.rbWeekendHoliday = rbWeekendHoliday;
        this.rgUselessTime = rgUselessTime;
        this.rgUserNum = rgUserNum;
        this.swSellLimit = swSellLimit;
        this.swUselessTime = swUselessTime;
        this.textInputLayout = textInputLayout;
        this.tvBuyingNote = tvBuyingNote;
        this.tvContent = tvContent;
        this.tvPersonNum = tvPersonNum;
        this.tvSave = tvSave;
        this.tvUsableTime = tvUsableTime;
        this.tvValue = tvValue;
    }

    /**
     * The subclass decides whether storing new data also triggers a rebind; the account-info
     * implementation, for example, only stores its values.
     */
    public abstract void setData(@Nullable GroupBuyVO data);

    @Nullable
    public GroupBuyVO getData() {
        return mData;
    }

    @NonNull
    public static ActivityBeautyGroupBuyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; a null root with attachToRoot false gives a detached view
        // tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityBeautyGroupBuyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
        return (ActivityBeautyGroupBuyCreateBinding)ViewDataBinding.<ActivityBeautyGroupBuyCreateBinding>inflateInternal(inflater, R.layout.activity_beauty_group_buy_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBeautyGroupBuyCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static ActivityBeautyGroupBuyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return (ActivityBeautyGroupBuyCreateBinding)ViewDataBinding.<ActivityBeautyGroupBuyCreateBinding>inflateInternal(inflater, R.layout.activity_beauty_group_buy_create, null, false, component);
    }

    public static ActivityBeautyGroupBuyCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ActivityBeautyGroupBuyCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivityBeautyGroupBuyCreateBinding)bind(component, view, R.layout.activity_beauty_group_buy_create);
    }
}
