/*
 * Uploads image files through NetUtil.handleUploadImageFile and reports each stage through
 * caller-supplied lambdas. prepareBlock runs first, then progressBlock receives percentages while
 * the body is written. On success, successBlock gets the URLs read from the response's userData;
 * on failure, failBlock runs. In both cases finallyBlock runs last.
 */
package com.belrelor.mddmerchant.util

import com.belrelor.common.helper.OkHttpHelper
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback

/**
 *@desc : 网络请求工具类
 */

object NetKtxUtil {

    /**
     * 上传图片到服务器的方法
     *
     * @param type
     * 上传类型
     * @param paths
     * 要上传的图片路径
     */
    suspend fun uploadImage(type: String, paths: Array<String>, prepareBlock: () -> Unit = {}, progressBlock: (Int) -> Unit = {}, successBlock: (Array<String>) -> Unit = {}, failBlock: () -> Unit = {}, finallyBlock: () -> Unit = {}) {
        prepareBlock()
        NetUtil.handleUploadImageFile(type, paths, object : OkHttpHelper.ProgressRequestListener {
            override fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
                // Converts bytes written to a whole percentage. For example, 512 of 2048 bytes
                // gives 25.
                progressBlock((bytesWritten.toDouble() / contentLength * 100.0).toInt())
            }
        }, object : SimpleHandleResultCallback() {
            override fun onSuccess(msg: String) {
                val data = result.optJSONObject("userData")
                val imagePaths = data?.optJSONArray(NetParams.URLS)
                val urls = ArrayList<String>()
                // A missing userData object or URL array gives an empty array to successBlock
                // rather than taking the failure path.
                if (imagePaths != null) {
                    for (i in 0 until imagePaths.length()) {
                        // Each entry is cast to String, so a non-string entry throws here, before
                        // successBlock or finallyBlock run.
                        urls.add(imagePaths[i] as String)
                    }
                }
                successBlock(urls.toTypedArray())
                // Runs after successBlock, just as it runs after failBlock below, so callers can
                // do cleanup in one place.
                finallyBlock()
            }

            override fun onFailOrCatchException() {
                failBlock()
                finallyBlock()
            }
        })
    }
}
