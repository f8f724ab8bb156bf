/*
 * Uploads the chosen identity-card photos and, when a front photo is among them, sends it for text
 * recognition. uploadIdentity orders the paths front first, uploads them inside launchIO, and on
 * success maps the URLs to sides. analyzeIdCard signs a request with a server time and returns the
 * parsed card data or null.
 */
package com.belrelor.mddmerchant.auth

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.RegisterApi
import com.belrelor.mddmerchant.auth.entity.IdCardInfo
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.util.NetKtxUtil
import com.belrelor.mddmerchant.util.NetUtil

import org.json.JSONObject

import kotlin.text.Regex

/***
 * 上传身份证照片
 */
class AuthUploadIdentityViewModel : BaseKtxViewModel() {
  /***
   * 上传身份证
   */
  fun uploadIdentity(
    frontPath: String,
    bgPath: String,
    success: (frontPic: String, bgPic: String, ocrInfo: IdCardInfo?) -> Unit
  ) {
    // Front is added first, so with two photos urls[0] is taken as the front and urls[1] as the
    // back, which relies on URLs coming back in path order.
    val paths = mutableListOf<String>()
    if (frontPath.isNotEmpty()) {
      paths.add(frontPath)
    }
    if (bgPath.isNotEmpty()) {
      paths.add(bgPath)
    }
    launchIO {
      NetKtxUtil.run {
        val cate = "103"
        uploadImage(cate, paths.toTypedArray(), { onUploadStart() }, { progress -> onUploadProgress(progress) },
            { urls ->
              when (urls.size) {
                // One URL means only one path was sent, and a non-empty frontPath shows it was the
                // front; for example, frontPath "" with bgPath set gives ("", url, null).
                1 -> {
                  if (frontPath.isNotEmpty()) {
                    //单正面照
                    val ocrInfo = analyzeIdCard("front", frontPath)
                    success.invoke(urls[0], "", ocrInfo)
                  } else {
                    //单反面照
                    success.invoke("", urls[0], null)
                  }
                }
                2 -> {
                  val ocrInfo = analyzeIdCard("front", frontPath)
                  success.invoke(urls[0], urls[1], ocrInfo)
                }
              }
              CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_upload_success))
            }, {
          CommonMsgToast.showShort(Utils.getApp().getString(R.string.tips_upload_failed))
        }, { onUploadFinish() }
        )
      }
    }
  }

  /**
   * 解析身份证信息
   * @param cardSide 身份证哪一面，front表示正面
   * @param filePath 照片路径
   */
  internal fun analyzeIdCard(cardSide: String, filePath: String): IdCardInfo? {
    // A non-zero status or any exception yields null, so a failed recognition still lets the
    // success callback run.
    return try {
      val time = NetUtil.syncGet(RegisterApi.GET_OCR_SERVER_TIME_URL).trim()
      val str = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(filePath))
      val params = hashMapOf(
          "image" to str.replace(Regex("\\\\"), ""),
          "id_card_side" to cardSide
      )
      val headers: MutableMap<String, String> = HashMap()
      // The token is the lowercase MD5 hex of the request path, the salt and the server time, and
      // the same time is sent as ts.
      val token =
        EncryptUtils.encryptMD5ToString(RegisterApi.GET_ID_CARD_INFO_PATH + RegisterApi.OCR_SALT + time)
      headers["token"] = token.lowercase()
      headers["ts"] = time
      val result = JSONObject(NetUtil.syncPostFrom(RegisterApi.GET_ID_CARD_INFO_URL, params, headers))
      if (result.getInt("status") == 0) {
        NetUtil.analyzeObject(result.getString("data"), IdCardInfo::class.java)
      } else null
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }
}
