package com.belrelor.mddmerchant.helper.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter that drops every typed character not matching the given single-character pattern,
 * e.g. emoji and symbols in shop names.
 */
public class CharFormatFilter implements InputFilter {
    /**
     * Shop names: the characters ShopNameFilter allows (Chinese characters, letters, digits, parentheses and
     * ,./\&*^#%@?!).
     */
    public static final String SHOP_NAME_FORMAT_PATTERN = "[a-zA-Z0-9\\u4E00-\\u9FA5()（）,./\\\\&*^#%@?!]";
    /**
     * Mini-program names: Chinese characters, letters, digits and spaces.
     */
    public static final String MINI_NAME_FORMAT_PATTERN = "[\\u4e00-\\u9fa5a-zA-Z0-9 ]";

    private final Pattern pattern;

    public CharFormatFilter(String charPattern) {
        this.pattern = Pattern.compile(charPattern);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (pattern.matcher(String.valueOf(c)).matches()) {
                if (kept != null) {
                    kept.append(c);
                }
            } else if (kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            }
        }
        // null keeps the source unchanged
        return kept == null ? null : kept.toString();
    }
}
