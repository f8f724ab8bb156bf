/*
 * Shows a guide screen where a long press on the code image offers to save a bundled guide image
 * to the device. Confirming the dialog calls checkPermission. If storage access is already held,
 * it saves at once; otherwise it asks EasyPermissions with request code 1.
 * @AfterPermissionGranted(1) makes EasyPermissions call checkPermission again once access is
 * granted, and that call then reaches saveCode. saveCode writes the bitmap as a PNG on an IO
 * coroutine and tells the media scanner about the new file.
 */
package com.belrelor.mddmerchant.collection

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.fragment.AlertDialogFragment
import com.belrelor.mddmerchant.util.FileUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class CollectionMddAlipayGuideActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_mdd_alipay_guide)
        initView()
    }

    fun initView() {
        findViewById<ImageView>(R.id.iv_code).apply {
            setOnLongClickListener {
                AlertDialogFragment.build(supportFragmentManager)
                        .setTitle("是否保存二维码")
                        .setOnConfirmClickListener { checkPermission() }
                        .show()
                // Returning true consumes the long press, so it is not also handled as a click.
                true
            }
        }
    }

    @AfterPermissionGranted(1)
    fun checkPermission() {
        // Both read and write storage must be held; if either one is missing, a request is made
        // for both.
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            saveCode()
        } else {
            EasyPermissions.requestPermissions(
                    PermissionRequest.Builder(this, 1, * perms)
                            .setRationale(R.string.tips_permission_external_storage)
                            .setPositiveButtonText(R.string.tips_permission_confirm)
                            .setNegativeButtonText(R.string.tips_permission_cancel)
                            .build()
            )
        }
    }

    fun saveCode() {
        // lifecycleScope cancels the job when the activity is destroyed, and the IO dispatcher
        // keeps the file writing off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val localFile = File(FileUtil.getCameraPicPath())
            val bd = resources.getDrawable(R.mipmap.img_collection_alipay_guide_1) as BitmapDrawable
            val bitmap = bd.bitmap
            try {
                FileUtils.createOrExistsFile(localFile)
                val fos = FileOutputStream(localFile)
                // PNG compression is lossless, so the quality value of 100 does not change the
                // output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()
                val uri = Uri.fromFile(localFile)
                // The scan broadcast asks the media scanner to index the new file so that gallery
                // apps can find it.
                sendBroadcast(Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                ))
                CommonMsgToast.showShort(getString(R.string.tips_save_success))
            } catch (e: Exception) {
                e.printStackTrace()
                CommonMsgToast.showShort("保存失败")
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CollectionMddAlipayGuideActivity::class.java))
        }

    }
}
