package com.belrelor.chatlib.base.utils;

import android.view.View;

import java.util.List;

/**
 * Single selection among views (tabs): tapping a view selects it (View.setSelected) and
 * deselects the others; the listener hears each change of selection made by the user.
 */
public class SelectViewUtils {

    public interface OnSelectedChangeListener {
        void onSelectedChange(int position);
    }

    private final List<? extends View> mViews;
    private int mSelected;
    private OnSelectedChangeListener mListener;

    private SelectViewUtils(List<? extends View> views, int selected) {
        mViews = views;
        for (int i = 0; i < views.size(); i++) {
            final int index = i;
            views.get(i).setOnClickListener(v -> {
                if (index != mSelected) {
                    select(index);
                    if (mListener != null) {
                        mListener.onSelectedChange(index);
                    }
                }
            });
        }
        select(selected);
    }

    /** Selects the view at selected now (without notifying) and returns the helper. */
    public static SelectViewUtils setupSingleSelectedViews(List<? extends View> views, int selected) {
        return new SelectViewUtils(views, selected);
    }

    public void setListener(OnSelectedChangeListener listener) {
        mListener = listener;
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < mViews.size(); i++) {
            mViews.get(i).setSelected(i == index);
        }
    }
}
