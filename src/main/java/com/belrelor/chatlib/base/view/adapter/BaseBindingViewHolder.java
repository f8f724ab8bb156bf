package com.belrelor.chatlib.base.view.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of the binding adapters: the row's data binding (cast it to the row layout's
 * binding class), null for a view of no binding layout.
 */
public class BaseBindingViewHolder extends BaseViewHolder {

    private final ViewDataBinding binding;

    public BaseBindingViewHolder(View view) {
        super(view);
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Views of no binding layout (the load-more footer, the empty view) have no binding.
        boolean bindable = view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/");
        binding = existing != null || !bindable ? existing : DataBindingUtil.bind(view);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
