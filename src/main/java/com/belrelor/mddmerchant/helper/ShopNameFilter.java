/*
 * Rejects a whole inserted chunk when any char in it matches the pattern.
 */
package com.belrelor.mddmerchant.helper;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Rejects input that contains any character matched by the pattern.
 */
public class ShopNameFilter implements InputFilter {

    private Pattern mPattern;

    public ShopNameFilter() {
        this("[^a-zA-Z0-9\\u4E00-\\u9FA5()（）,./\\\\&*^#%@?!]");
    }

    public ShopNameFilter(String regex) {
        mPattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Under the InputFilter contract, an empty result discards the insertion and null keeps it
        // as typed.
        if (mPattern.matcher(source).find()) {
            return "";
        }
        return null;
    }
}
