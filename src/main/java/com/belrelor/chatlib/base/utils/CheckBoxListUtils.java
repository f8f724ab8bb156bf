package com.belrelor.chatlib.base.utils;

import android.widget.CheckBox;

/**
 * Makes a set of check boxes behave as a single choice: checking one unchecks the others, and a
 * checked box cannot be unchecked by tapping it again. The listener hears the user's choices
 * (not {@link #setCheckByIndex(int)}).
 */
public class CheckBoxListUtils {

    public interface OnCheckChangeListener {
        void onCheckChange(CheckBox checkBox);
    }

    private final CheckBox[] mCheckBoxes;
    private int mCheckIndex = -1;
    private OnCheckChangeListener mCheckChangeListener;

    public CheckBoxListUtils(CheckBox[] checkBoxes) {
        this(checkBoxes, -1);
    }

    /** Starts with the box at checkIndex checked (-1: none). */
    public CheckBoxListUtils(CheckBox[] checkBoxes, int checkIndex) {
        mCheckBoxes = checkBoxes;
        for (int i = 0; i < checkBoxes.length; i++) {
            final int index = i;
            checkBoxes[i].setOnClickListener(v -> {
                boolean changed = index != mCheckIndex;
                setCheckByIndex(index);
                if (changed && mCheckChangeListener != null) {
                    mCheckChangeListener.onCheckChange(mCheckBoxes[index]);
                }
            });
        }
        setCheckByIndex(checkIndex);
    }

    public void setCheckChangeListener(OnCheckChangeListener listener) {
        mCheckChangeListener = listener;
    }

    /** Checks the box at index (unchecking the others); -1 unchecks all. */
    public void setCheckByIndex(int index) {
        mCheckIndex = index >= 0 && index < mCheckBoxes.length ? index : -1;
        for (int i = 0; i < mCheckBoxes.length; i++) {
            mCheckBoxes[i].setChecked(i == mCheckIndex);
        }
    }

    /** Index of the checked box, -1 if none. */
    public int getCheckIndex() {
        return mCheckIndex;
    }

    /** View id of the checked box, -1 if none. */
    public int getCheckId() {
        return mCheckIndex < 0 ? -1 : mCheckBoxes[mCheckIndex].getId();
    }
}
