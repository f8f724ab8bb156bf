/*
 * Builds uCrop requests with shared styling: the status bar and toolbar use colorPrimary2, toolbar
 * widgets are white, and the bottom controls are hidden. genDefaultUCrop crops a local file path
 * and writes to one fixed file, crop.jpg, in the public Pictures directory. Each crop therefore
 * overwrites the previous output.
 */
package com.belrelor.mddmerchant.helper

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import com.belrelor.mddmerchant.R
import com.yalantis.ucrop.UCrop
import java.io.File

object UCropHelper {

    /**
     * 生成默认的uCrop参数
     */
    fun genDefaultUCropOptions(context: Context): UCrop.Options {
        val options = UCrop.Options()
        options.run {
            setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimary2))
            setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary2))
            setToolbarWidgetColor(ContextCompat.getColor(context, android.R.color.white))
            setAllowedGestures(
                3,
                3,
                3
            ) // 设置各选项卡允许的手势

            // With the bottom controls hidden, the user cannot switch tabs, so the allowed
            // gestures set above decide what can be done.
            setHideBottomControls(true) // 是否隐藏图片底部显示
        }
        return options
    }

    /**
     * 生成默认的UCrop对象
     * @param ratio 长宽比，宽高相等为1.0f
     * @param size 输出尺寸大小
     */
    fun genDefaultUCrop(context: Context, path: String, ratio: Float = 1.0f, size: Int = 500): UCrop {
        val options = genDefaultUCropOptions(context)

        // The output name never changes, so callers should read the result before starting another
        // crop.
        return UCrop.of(
            Uri.fromFile(File(path)),
            Uri.fromFile(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "crop.jpg"))
        )
            .withAspectRatio(ratio, ratio)
            .withMaxResultSize(size, size)
            .withOptions(options)
    }
}
