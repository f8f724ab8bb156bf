/*
 * Limits text to a weighted length in which a char below 128 counts as one and any other char
 * counts as two. The filter counts the existing text outside the replaced range, then accepts only
 * as much of the new text as fits.
 */
package com.belrelor.mddmerchant.helper;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits the text length, counting ASCII characters as one and all others as two.
 */
public class CharLengthFilter implements InputFilter {
    private int mMaxLen = 16;

    public CharLengthFilter() {
    }

    public CharLengthFilter(int maxLen) {
        mMaxLen = maxLen;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int len = 0;
        int i = 0;
        while (len <= mMaxLen && i < dest.length()) {
            char c = dest.charAt(i);
            if (i >= dstart && i < dend) {
                // the text being replaced is not counted
            } else if (c < 128) {
                len += 1;
            } else {
                len += 2;
            }
            i++;
        }
        // If the kept text already exceeds the limit, nothing new is accepted.
        if (len > mMaxLen) {
            return "";
        }
        i = start;
        while (len <= mMaxLen && i < end) {
            char c = source.charAt(i);
            if (c < 128) {
                len += 1;
            } else {
                len += 2;
            }
            i++;
        }
        // The char that pushed the total over the limit is dropped. With a limit of 16, 15 ASCII
        // chars kept and "中a" typed, 中 brings the total to 17 and i to 1, so subSequence(0, 0)
        // returns nothing.
        if (len > mMaxLen) {
            return source.subSequence(start, i - 1);
        }
        return source.subSequence(start, i);
    }
}
