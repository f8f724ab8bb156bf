/*
 * Compresses local images with Luban and writes the results to the app cache directory from
 * FileUtil. compress runs asynchronously and reports through callbacks, while compressSync returns
 * the compressed files directly on the calling thread. Both pass ignoreSize to Luban's ignoreBy
 * threshold.
 */
package com.belrelor.mddmerchant.helper

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.util.FileUtil
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

object LubanHelper {
    /**
     * 压缩图片
     *
     * @param pathList 本地图片列表
     * @param ignoreSize 不进行压缩的大小
     */
    fun compress(
        context: Context,
        pathList: List<String>,
        ignoreSize: Int = 500,
        startCallback: () -> Unit = {
        },
        errorCallback: (Throwable) -> Unit = {
            CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_compress_failed))
        },
        successCallback: (File) -> Unit,
    ) {
        Luban.with(context).load(pathList).ignoreBy(ignoreSize)
            .setTargetDir(FileUtil.getCacheDirPath(context)).setCompressListener(object :
                OnCompressListener {
                override fun onStart() {
                    startCallback()
                }

                override fun onSuccess(file: File?) {
                    // A null file is dropped here, so successCallback never receives null.
                    file?.let(successCallback)
                }

                override fun onError(e: Throwable) {
                    errorCallback(e)
                }
            }).launch()
    }

    fun compressSync(
        context: Context,
        pathList: List<String>,
        ignoreSize: Int = 500,
    ): List<File> {
        // get() compresses on the calling thread and can throw IOException, so keep it off the
        // main thread.
        return Luban.with(context).load(pathList).ignoreBy(ignoreSize)
            .setTargetDir(FileUtil.getCacheDirPath(context)).get()
    }
}
