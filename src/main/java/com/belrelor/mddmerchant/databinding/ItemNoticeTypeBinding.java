package com.belrelor.mddmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_notice_type. It has no id views and no variables.
 */
public abstract class ItemNoticeTypeBinding extends ViewDataBinding {
    protected ItemNoticeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
