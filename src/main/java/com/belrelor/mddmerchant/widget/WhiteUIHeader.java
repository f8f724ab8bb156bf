/*
 * Header view variant that keeps BaseHeader's defaults, then gives the view a white background and
 * the ic_back mipmap as its default left image.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrelor.mddmerchant.R;

public class WhiteUIHeader extends BaseHeader {


    public WhiteUIHeader(Context context) {
        super(context);
    }

    public WhiteUIHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhiteUIHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initDefaultParams() {
        // Base defaults run first so these two settings replace any the base applied.
        super.initDefaultParams();
        setBackgroundResource(android.R.color.white);
        mLeftImgDefaultId = R.mipmap.ic_back;
    }
}
