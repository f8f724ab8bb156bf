// Stand-in for BaseRecyclerViewAdapterHelper 2.x com.chad.library.adapter.base.util.MultiTypeDelegate.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Lets a plain BaseQuickAdapter show several row layouts: the subclass maps each item to a type,
 * and each type is registered with its layout.
 */
public abstract class MultiTypeDelegate<T> {

    private static final int DEFAULT_VIEW_TYPE = -0xff;

    private final SparseIntArray layouts;

    public MultiTypeDelegate() {
        this.layouts = new SparseIntArray();
    }

    public MultiTypeDelegate(SparseIntArray layouts) {
        this.layouts = layouts == null ? new SparseIntArray() : layouts;
    }

    /** View type of the item at position in data. */
    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    protected abstract int getItemType(T t);

    /** Layout registered for viewType; throws when none was registered. */
    public final int getLayoutId(int viewType) {
        int index = layouts.indexOfKey(viewType);
        if (index < 0) {
            throw new IllegalStateException("No layout registered for item type " + viewType);
        }
        return layouts.valueAt(index);
    }

    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
