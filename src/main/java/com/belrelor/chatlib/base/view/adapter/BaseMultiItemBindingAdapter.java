/*
 * Adds data binding to BaseMultiItemQuickAdapter. Each row is inflated through DataBindingUtil
 * from the layout registered for its item type, and every holder is a BaseBindingViewHolder that
 * reads that binding from the view.
 */
package com.belrelor.chatlib.base.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * List adapter whose items pick their data-binding row layout by item type (addItemType);
 * convert() gets a holder carrying the row's binding.
 */
public abstract class BaseMultiItemBindingAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseBindingViewHolder> {

    public BaseMultiItemBindingAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // The layout id here is the one registered for the row's item type, so binding and plain
        // layouts can be mixed. A plain layout gives a null binding and is inflated by the base
        // class.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return binding != null ? binding.getRoot() : super.getItemView(layoutResId, parent);
    }

    @Override
    protected BaseBindingViewHolder createBaseViewHolder(View view) {
        return new BaseBindingViewHolder(view);
    }
}
