/*
 * Adds data binding to BaseQuickAdapter. Rows are inflated through DataBindingUtil, so each root
 * view carries its binding, and every holder is a BaseBindingViewHolder that reads that binding
 * from the view.
 */
package com.belrelor.chatlib.base.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * List adapter over one data-binding row layout; convert() gets a holder carrying the row's
 * binding.
 */
public abstract class BaseBindingAdapter<T> extends BaseQuickAdapter<T, BaseBindingViewHolder> {

    public BaseBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        // A layout that is not a data-binding layout gives a null binding, so it is inflated by
        // the base class instead.
        return binding != null ? binding.getRoot() : super.getItemView(layoutResId, parent);
    }

    @Override
    protected BaseBindingViewHolder createBaseViewHolder(View view) {
        return new BaseBindingViewHolder(view);
    }
}
