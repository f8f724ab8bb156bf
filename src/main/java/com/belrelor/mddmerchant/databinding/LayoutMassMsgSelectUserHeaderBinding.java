package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_mass_msg_select_user_header. It has no id views and no variables.
 */
public abstract class LayoutMassMsgSelectUserHeaderBinding extends ViewDataBinding {
    protected LayoutMassMsgSelectUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
