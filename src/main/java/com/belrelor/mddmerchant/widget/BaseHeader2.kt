/*
 * Gives CustomHeader the app's default styling by overriding initDefaultParams. It sets a left
 * image tied to a method named goBack, sizes for the left and right images, the left title's size,
 * color and bold weight, and equal horizontal padding. The class is open so other headers can
 * extend it.
 */
package com.belrelor.mddmerchant.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.britetix.util.widget.CustomHeader
import com.belrelor.mddmerchant.R

open class BaseHeader2 : CustomHeader {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initDefaultParams() {
        mLeftImgDefaultClickMethodName = "goBack"
        mLeftImgDefaultSize = resources.getDimensionPixelSize(R.dimen.xxhdpi_18dp)
        mLeftTitleTextSize = resources.getDimensionPixelSize(R.dimen.xxhdpi_16sp)
        mLeftTitleTextColor = ContextCompat.getColor(context, R.color.text_color_title)
        mLeftTitleBoldWidth = ResourcesCompat.getFloat(resources, R.dimen.font_weight_semibold)
        mRightImgDefaultSize = resources.getDimensionPixelSize(R.dimen.xxhdpi_18dp)
        // getDimensionPixelOffset truncates to whole pixels, while the getDimensionPixelSize calls
        // above round.
        space = resources.getDimensionPixelOffset(R.dimen.xxhdpi_14dp)
        setPadding(space, 0, space, 0)
    }
}
