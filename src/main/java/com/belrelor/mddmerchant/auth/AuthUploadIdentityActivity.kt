/*
 * Lets the user pick front and back identity-card photos, preview them, and return the uploaded
 * URLs to the caller. start opens the screen for a result, and a tap on a picture goes through
 * checkPermissions to the picker. onActivityResult compresses the pick and keeps its path in
 * mFrontPicPath or mBgPicPath. save hands those paths to the view model and finishes with the
 * returned URLs.
 */
package com.belrelor.mddmerchant.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.request.RequestOptions
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.LubanHelper
import com.belrelor.mddmerchant.helper.MatisseHelper
import com.zhihu.matisse.Matisse

import kotlinx.android.synthetic.main.activity_auth_upload_identity.*

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/***
 * 上传身份证照片
 */
class AuthUploadIdentityActivity : BaseActivity() {

  val mViewModel: AuthUploadIdentityViewModel by lazy {
    this.genViewModel(AuthUploadIdentityViewModel::class.java)
  }
  /**
   * These are compressed local paths set only after a pick. An empty string means that side was
   * not chosen, even when a URL passed to start is already shown, so saving without a new pick is
   * rejected.
   */
  var mFrontPicPath = "" //正面路径
  var mBgPicPath = "" //反面路径
  /**
   * Remembers which picture was tapped, so that checkPermissions, which may run again after the
   * permission dialog, still knows which side to pick; -1 means none.
   */
  var mClickId = -1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_auth_upload_identity)
    initView()
    initData()
  }

  fun initView() {
    intent.getStringExtra("frontUrl")?.let {
      GlideLoad.withNull(this)
          ?.load(it)
          ?.apply(RequestOptions.placeholderOf(R.mipmap.ic_auth_identity_front_holder))
          ?.into(iv_front)
    }
    intent.getStringExtra("bgUrl")?.let {
      GlideLoad.withNull(this)
          ?.load(it)
          ?.apply(RequestOptions.placeholderOf(R.mipmap.ic_auth_identity_bg_holder))
          ?.into(iv_bg)
    }
    ClickUtils.applyGlobalDebouncing(arrayOf<View>(iv_front, iv_bg, tv_save)) {
      when (it.id) {
        R.id.iv_front, R.id.iv_bg -> {
          mClickId = it.id
          checkPermissions()
        }
        R.id.tv_save -> {
          save()
        }
      }
    }
  }

  fun initData() {
    mViewModel.run {
      observeProgressDialog2(this@AuthUploadIdentityActivity)
    }
  }

  /**
   * Request code 1 matches the PermissionRequest below, so the library calls this method again
   * once all three permissions are granted.
   */
  @AfterPermissionGranted(1)
  private fun checkPermissions() {
    val perms = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE)
    if (EasyPermissions.hasPermissions(this, *perms)) {
      // Maps the tapped view to a picker request code, for example iv_bg gives 2201; any other id
      // resets mClickId and no picker opens.
      val index =
          when (mClickId) {
            R.id.iv_front -> {
              REQUEST_CODE_CHOOSE_FRONT
            }
            R.id.iv_bg -> {
              REQUEST_CODE_CHOOSE_BG
            }
            else -> {
              mClickId = -1
              -1
            }
          }
      if (index != -1) {
        MatisseHelper.getPic(this, requestCode = index)
      }
    } else {
      EasyPermissions.requestPermissions(
          PermissionRequest.Builder(this, 1, *perms)
              .setRationale(R.string.tips_permission_camera)
              .setPositiveButtonText(R.string.tips_permission_confirm)
              .setNegativeButtonText(R.string.tips_permission_cancel)
              .build()
      )
    }
  }

  /**
   * 保存
   */
  fun save() {
    // Either side alone is enough to upload; only when both are empty is a toast shown instead.
    if (mFrontPicPath.isEmpty() && mBgPicPath.isEmpty()) {
      CommonMsgToast.showShort(getString(R.string.tips_select_pic))
      return
    }
    // 上传身份证
    mViewModel.uploadIdentity(mFrontPicPath, mBgPicPath) { frontPic, bgPic, ocrInfo ->
      val result = Intent()
      result.putExtra("frontPicUrl", frontPic)
      result.putExtra("bgPicUrl", bgPic)
      result.putExtra("frontIdCardInfo", ocrInfo)
      setResult(RESULT_OK, result)
      finish()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled or empty result leaves the current paths and images unchanged.
    if (resultCode == RESULT_OK && data != null) {
      when (requestCode) {
        REQUEST_CODE_CHOOSE_FRONT -> {
          // Only the first selected path is used, and the compressed file becomes both the stored
          // path and the preview.
          val paths = Matisse.obtainPathResult(data)
          if (paths.size > 0) {
            LubanHelper.compress(this, listOf(paths[0])) { result ->
              mFrontPicPath = result.path
              GlideLoad.withNull(this)?.run {
                load(mFrontPicPath)?.into(iv_front)
              }
            }
          }
        }
        REQUEST_CODE_CHOOSE_BG -> {
          val paths = Matisse.obtainPathResult(data)
          if (paths.size > 0) {
            LubanHelper.compress(this, listOf(paths[0])) { result ->
              mBgPicPath = result.path
              GlideLoad.withNull(this)?.run {
                load(mBgPicPath)?.into(iv_bg)
              }
            }
          }
        }
      }
    }

  }

  companion object {

    const val REQUEST_CODE_CHOOSE_FRONT = 2200
    const val REQUEST_CODE_CHOOSE_BG = 2201

    const val REQUEST_CODE = 2202

    /**
     * The caller receives the result under REQUEST_CODE and reads frontPicUrl, bgPicUrl and
     * frontIdCardInfo from the returned intent.
     */
    @JvmStatic
    fun start(activity: Activity, frontUrl: String, bgUrl: String) {
      val intent = Intent(activity, AuthUploadIdentityActivity::class.java)
      intent.putExtra("frontUrl", frontUrl)
      intent.putExtra("bgUrl", bgUrl)
      activity.startActivityForResult(intent, REQUEST_CODE)
    }
  }
}
