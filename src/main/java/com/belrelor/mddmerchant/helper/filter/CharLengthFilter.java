package com.belrelor.mddmerchant.helper.filter;

/**
 * Length limit for input fields, counting ASCII characters as one and all others as two: the
 * filter of {@link com.belrelor.mddmerchant.helper.CharLengthFilter}, offered beside the other
 * input filters of this package.
 */
public class CharLengthFilter extends com.belrelor.mddmerchant.helper.CharLengthFilter {

    public CharLengthFilter(int maxLen) {
        super(maxLen);
    }
}
