/*
 * Scales its drawable to the view's width and anchors it to the top or bottom edge, cropping
 * whatever overflows. Both a new drawable and a size change rebuild the image matrix. The crop
 * therefore stays right once layout gives the view its real size.
 */
package com.belrelor.mddmerchant

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class GuideImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var mDrawable: Drawable? = null
    var mCropType = CROP_TYPE_TOP

    companion object {
        const val CROP_TYPE_TOP = 1
        const val CROP_TYPE_BOTTOM = 2
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        mDrawable = drawable
        updateCropMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateCropMatrix()
    }

    /**
     * 更新裁剪矩阵
     */
    fun updateCropMatrix() {
        // With no drawable, a MATRIX scale type falls back to CENTER_CROP and no matrix is built.
        if (mDrawable == null) {
            if (scaleType == ImageView.ScaleType.MATRIX) {
                //没有图片时，当做CENTER_CROP进行处理
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return
        }
        scaleType = ImageView.ScaleType.MATRIX
        val drawableWidth = mDrawable?.intrinsicWidth
        val drawableHeight = mDrawable?.intrinsicHeight

        val matrix = Matrix()
        var dx = 0f
        var dy = 0f

        var scale = 1f
        when (mCropType) {
            CROP_TYPE_BOTTOM -> {
                scale = width.toFloat() / drawableWidth!!
                // For example, a 1080x1920 view and a 540x1200 drawable give scale 2 and a drawn
                // height of 2400, so dy = 1920 - 2400 = -480. This shifts the image up so its
                // bottom meets the view's bottom.
                dy = height - drawableHeight?.times(scale)!!
            }
            CROP_TYPE_TOP -> {
                // Top cropping needs no translation; the part below the view's height is clipped.
                scale = width.toFloat() / drawableWidth!!
            }
        }
        matrix.setScale(scale, scale)
        matrix.postTranslate(dx, dy)

        imageMatrix = matrix
    }
}
