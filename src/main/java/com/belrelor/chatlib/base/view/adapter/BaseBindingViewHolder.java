package com.belrelor.chatlib.base.view.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of the binding adapters: the row's data binding (cast it to the row layout's
 * binding class); null for rows that are no binding layout (the load-more row).
 */
public class BaseBindingViewHolder extends BaseViewHolder {

    private final ViewDataBinding binding;

    public BaseBindingViewHolder(View view) {
        super(view);
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        Object tag = view.getTag();
        binding = existing != null || !(tag instanceof String) || !((String) tag).startsWith("layout/") ? existing : DataBindingUtil.bind(view);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
