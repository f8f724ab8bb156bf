/*
 * Header view variant that keeps BaseHeader's defaults, then sets the ic_back mipmap as the
 * default left image and takes the right text's default size and color from app dimension and
 * color resources.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrelor.mddmerchant.R;

public class UIHeader extends BaseHeader {

    public UIHeader(Context context) {
        super(context);
    }

    public UIHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initDefaultParams() {
        // Runs first so the three assignments below override anything the base set for the same
        // fields.
        super.initDefaultParams();
        mLeftImgDefaultId = R.mipmap.ic_back;
        mRightTextDefaultSize = getResources().getDimensionPixelSize(R.dimen.xxhdpi_16sp);
        mRightTextDefaultColor = getResources().getColor(R.color.text_color_title);
    }

}
