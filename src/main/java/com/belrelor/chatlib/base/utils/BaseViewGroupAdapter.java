package com.belrelor.chatlib.base.utils;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a plain ViewGroup (LinearLayout, FlexboxLayout...) with one data-binding child per item,
 * for short lists that need no recycling. An item's layout is chosen by its type
 * ({@link MultiItem#getItemType()}, or {@link #DEFAULT_ITEM_TYPE} for items that are not
 * MultiItems) from the layouts registered with {@link #addItemType(int, int)}. Subclasses bind each
 * child in {@link #onItemViewCreate(ViewDataBinding, Object)} and may give it layout params.
 */
public abstract class BaseViewGroupAdapter<T, V extends ViewGroup> {

    /** Type of items that do not implement MultiItem. */
    public static final int DEFAULT_ITEM_TYPE = -1;

    /** An item that picks its layout. */
    public interface MultiItem {
        int getItemType();
    }

    private final SparseIntArray mLayouts = new SparseIntArray();
    private List<T> mDataList = new ArrayList<>();
    private V mViewGroup;
    /** The group the adapter is attached to (null before setupWithViewGroup), for subclasses. */
    protected V viewGroup;

    protected void addItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    /** Binds the child view of one item. */
    public abstract void onItemViewCreate(ViewDataBinding binding, T item);

    /** Layout params of an item's child view, or null for the group's defaults. */
    protected ViewGroup.LayoutParams generalChildViewLayoutParams(View childView, T item) {
        return null;
    }

    /** Attaches the adapter to the group and shows the current items in it. */
    public void setupWithViewGroup(V viewGroup) {
        mViewGroup = viewGroup;
        this.viewGroup = viewGroup;
        notifyDataListChange();
    }

    public Resources getResource() {
        return mViewGroup.getResources();
    }

    public List<T> getmDataList() {
        return mDataList;
    }

    /** Uses the list (null = none) as the items and rebuilds the children. */
    public void setmDataList(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<T>() : dataList;
        notifyDataListChange();
    }

    public void addItem(T item) {
        mDataList.add(item);
        notifyDataListChange();
    }

    public void addItem(T item, int index) {
        mDataList.add(Math.min(Math.max(index, 0), mDataList.size()), item);
        notifyDataListChange();
    }

    public void removeItem(T item) {
        if (mDataList.remove(item)) {
            notifyDataListChange();
        }
    }

    public void removeItem(int index) {
        if (index >= 0 && index < mDataList.size()) {
            mDataList.remove(index);
            notifyDataListChange();
        }
    }

    /** Rebuilds the group's children from the items. */
    public void notifyDataListChange() {
        if (mViewGroup == null) {
            return;
        }
        mViewGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mViewGroup.getContext());
        for (T item : mDataList) {
            int type = item instanceof MultiItem ? ((MultiItem) item).getItemType() : DEFAULT_ITEM_TYPE;
            int index = mLayouts.indexOfKey(type);
            if (index < 0) {
                throw new IllegalStateException("No layout added for item type " + type);
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, mLayouts.valueAt(index), mViewGroup, false);
            View child = binding.getRoot();
            onItemViewCreate(binding, item);
            ViewGroup.LayoutParams params = generalChildViewLayoutParams(child, item);
            if (params != null) {
                mViewGroup.addView(child, params);
            } else {
                mViewGroup.addView(child);
            }
        }
    }
}
