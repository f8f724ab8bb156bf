/*
 * Opens the Matisse picker for still images from an Activity or a Fragment, and the result comes
 * back to that host under requestCode. When activity is non-null it takes precedence, and fragment
 * must be non-null when activity is null. Camera capture is on by default and uses the app's
 * FileProvider authority. The picker is locked to portrait, and one image is selectable by
 * default.
 */
package com.belrelor.mddmerchant.helper

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import com.belrelor.mddmerchant.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

/**
 * 拍照时需要传入 FileProvider 的 authority（R.string.file_provider_name），须与清单中声明的 provider 对应。
 */
object MatisseHelper {

    fun getPic(
        activity: Activity? = null,
        fragment: Fragment? = null,
        requestCode: Int,
        capture: Boolean = true,
        maxSelectable: Int = 1,
    ) {
        // The authority string is read from whichever host is used, so it matches the provider in
        // the manifest.
        val fileProviderName = if (activity != null) {
            activity.getString(R.string.file_provider_name)
        } else {
            fragment!!.getString(R.string.file_provider_name)
        }
        if (activity != null) {
            Matisse.from(activity)
        } else {
            Matisse.from(fragment)
        }
            .choose(setOf(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
            .showSingleMediaType(true)
            .capture(capture)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    fileProviderName
                )
            )
            .maxSelectable(maxSelectable)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(CustomGlideEngine())
            .forResult(requestCode)
    }
}
