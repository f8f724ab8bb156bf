package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.view.activity.CreateGroupActivity.CreateGroupBody;

/**
 * Binding of the create-group form: name and introduction inputs, the avatar picker and the create button.
 */
public abstract class ActivityCreateGroupBinding extends ViewDataBinding {

    @NonNull
    public final EditText etGroupIntroduce;

    @NonNull
    public final EditText etGroupName;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final TextView tvCreateGroup;

    /**
     * Form of the group being created; name and introduction are two-way bound.
     */
    @Bindable
    protected CreateGroupBody mData;

    protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etGroupIntroduce, EditText etGroupName, ImageView ivAdd, TextView tvCreateGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGroupIntroduce = etGroupIntroduce;
        this.etGroupName = etGroupName;
        this.ivAdd = ivAdd;
        this.tvCreateGroup = tvCreateGroup;
    }

    public abstract void setData(@Nullable CreateGroupBody data);

    @Nullable
    public CreateGroupBody getData() {
        return mData;
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_create_group is bound to this class.
        return (ActivityCreateGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets its layout params only when the caller adds it somewhere.
        return (ActivityCreateGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
    }

    public static ActivityCreateGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_create_group.
        return (ActivityCreateGroupBinding) bind(component, view, R.layout.activity_create_group);
    }
}
