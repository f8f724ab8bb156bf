package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrelor.mddmerchant.R;

/**
 * White header with a back arrow and a left-aligned title (BaseHeader2 layout), the second-style
 * counterpart of WhiteUIHeader.
 */
public class WhiteUIHeader2 extends BaseHeader2 {

    public WhiteUIHeader2(Context context) {
        super(context);
    }

    public WhiteUIHeader2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhiteUIHeader2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs super first so the BaseHeader2 defaults exist, then sets a white background and the
     * back icon as the left image.
     */
    @Override
    public void initDefaultParams() {
        super.initDefaultParams();
        setBackgroundResource(android.R.color.white);
        mLeftImgDefaultId = R.mipmap.ic_back;
    }
}
