/*
 * Supplies this app's default look for the shared header widget. initDefaultParams fills the
 * inherited default fields: the left image's click method name "goBack", the sizes of the icons
 * and text, and the title colors, all read from resources. It then sets the gap between items and
 * uses that gap as the header's left and right padding.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.britetix.util.widget.CustomHeader;
import com.belrelor.mddmerchant.R;

public class BaseHeader extends CustomHeader {

    public BaseHeader(Context context) {
        super(context);
    }

    public BaseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initDefaultParams() {
        mLeftImgDefaultClickMethodName = "goBack";
        mLeftImgDefaultSize = getResources().getDimensionPixelSize(R.dimen.xxhdpi_24dp);
        mCenterTextDefaultSize = getResources().getDimensionPixelSize(R.dimen.xxhdpi_18sp);
        mCenterTextDefaultColor = getResources().getColor(R.color.text_color_title);
        mRightImgDefaultSize = getResources().getDimensionPixelSize(R.dimen.xxhdpi_24dp);
        mRightSecondImgDefaultSize = getResources().getDimensionPixelSize(R.dimen.xxhdpi_24dp);
        mRightTextDefaultSize = getResources().getDimensionPixelSize(R.dimen.xxhdpi_16sp);
        mRightTextDefaultColor = getResources().getColor(R.color.text_color_title);
        setSpace(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp));
        // The horizontal padding comes from getSpace(), which is read after setSpace above. The
        // top and bottom padding are zero.
        setPadding(getSpace(), 0, getSpace(), 0);
    }

}
