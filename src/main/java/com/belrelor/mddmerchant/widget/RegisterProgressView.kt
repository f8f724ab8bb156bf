/*
 * Shows a three-step registration progress bar. The constructor inflates view_register_progress
 * into this FrameLayout, reads the completed-step count from XML with a default of 1, and passes
 * it to setProgress. setProgress marks steps cumulatively: it selects each reached step's icon and
 * label and colors the connector leading into it.
 */
package com.belrelor.mddmerchant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.britetix.util.widget.CustomTextView
import com.belrelor.mddmerchant.R

class RegisterProgressView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation must come before setProgress, which looks up the inflated children by id.
        View.inflate(context, R.layout.view_register_progress, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RegisterProgressView)
        // First attribute of the styleable: number of completed steps
        val progress = typedArray.getInt(0, 1)
        typedArray.recycle()
        setProgress(progress)
    }

    /** Marks the first [progress] steps as reached (ViewHelper.updateRegisterProgress calls it too). */
    fun setProgress(progress: Int) {
        // Each branch only turns selection on, so a lower value after a higher one leaves later
        // steps marked. Zero or less marks nothing, and anything above 3 acts like 3.
        if (progress > 0) {
            val iv = findViewById<ImageView>(R.id.iv_progress_1)
            iv.isSelected = true
            val tv = findViewById<CustomTextView>(R.id.tv_progress_1)
            tv.isSelected = true
            tv.setBoldWidth(1f)
        }

        if (progress > 1) {
            val view = findViewById<View>(R.id.progress_1)
            // This is the connector between steps 1 and 2; progress 2, for example, colors this
            // one but not progress_2.
            view.setBackgroundResource(R.color.colorPrimary2)
            val iv = findViewById<ImageView>(R.id.iv_progress_2)
            iv.isSelected = true
            val tv = findViewById<CustomTextView>(R.id.tv_progress_2)
            tv.isSelected = true
            tv.setBoldWidth(1f)
        }

        if (progress > 2) {
            val view = findViewById<View>(R.id.progress_2)
            view.setBackgroundResource(R.color.colorPrimary2)
            val iv = findViewById<ImageView>(R.id.iv_progress_3)
            iv.isSelected = true
            val tv = findViewById<CustomTextView>(R.id.tv_progress_3)
            tv.isSelected = true
            tv.setBoldWidth(1f)
        }
    }
}
