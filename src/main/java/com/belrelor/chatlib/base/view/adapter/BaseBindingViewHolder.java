package com.belrelor.chatlib.base.view.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of the binding adapters: the row's data binding (cast it to the row layout's
 * binding class), null for a plain view such as the load-more footer.
 */
public class BaseBindingViewHolder extends BaseViewHolder {

    private final ViewDataBinding binding;

    public BaseBindingViewHolder(View view) {
        super(view);
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Rows are binding layouts (tagged "layout/..."); the load-more footer and other plain views have no binding.
        binding = existing != null || !(view.getTag() instanceof String) ? existing : DataBindingUtil.bind(view);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
