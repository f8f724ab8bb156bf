/*
 * Draws a banner's page markers from the indicator config it inherits. Each page other than the
 * current one is drawn as a filled circle, and the current page is drawn as a rounded bar. All
 * markers share one white, anti-aliased fill paint. onMeasure sizes the view to exactly that row,
 * and with one page or none nothing is measured or drawn.
 */
package com.belrelor.mddmerchant.adapter.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.belrelor.mddmerchant.R
import com.youth.banner.indicator.BaseIndicator

/**
 * Page indicator of the home, shop-list and machine banners: white round dots, with a wider rounded
 * bar for the current page.
 */
class BannerIndicator(context: Context) : BaseIndicator(context) {
    val mNormalWidth = resources.getDimensionPixelSize(R.dimen.xxhdpi_8dp)
    val mSelectedWidth = resources.getDimensionPixelSize(R.dimen.xxhdpi_16dp)
    val mHeight = resources.getDimensionPixelSize(R.dimen.xxhdpi_8dp)
    val mSpace = resources.getDimensionPixelSize(R.dimen.xxhdpi_10dp)
    val mColor: Int = ContextCompat.getColor(context, android.R.color.white)
    val mRadius = resources.getDimension(R.dimen.xxhdpi_4dp)

    init {
        with(mPaint) {
            color = mColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = config.indicatorSize
        // With one page or none nothing is drawn and the size from super is kept.
        if (size <= 1) return
        // A non-current page takes a dot plus one gap, and the current page takes the bar with no
        // gap after it. With 3 pages, 8px dots, a 16px bar and 10px gaps this gives 2 * (8 + 10) +
        // 16 = 52px wide and 8px high.
        setMeasuredDimension((size - 1) * (mNormalWidth + mSpace) + mSelectedWidth, mHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = config.indicatorSize
        if (size <= 1) return
        var x = 0f
        for (i in 0 until size) {
            if (i == config.currentPosition) {
                val rect = RectF(x, 0f, x + mSelectedWidth, mHeight.toFloat())
                x += mSelectedWidth + mSpace
                canvas.drawRoundRect(rect, mRadius, mRadius, mPaint)
            } else {
                // The radius is half of mHeight, so the dot's diameter is mHeight. The dot is
                // centred in a slot mNormalWidth wide, and both sizes come from the same
                // dimension, so the dot fills its slot.
                canvas.drawCircle(x + mNormalWidth / 2f, mHeight / 2f, mHeight / 2f, mPaint)
                x += mNormalWidth + mSpace
            }
        }
    }
}
