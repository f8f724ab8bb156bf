/*
 * Shows and edits a shop's profile (logo, name, label and opening hours), with ShopInfoViewModel
 * holding the data and the layout bound to it. Debounced clicks lead to a permission check and
 * image pick, the label screen, the two-step time picker or saving. A picked image goes through
 * Matisse, then UCrop, and the view model uploads the cropped file, while a label result is
 * written back into the view model. onCreate binds the layout first, then runs initView and
 * initData in that order.
 */
package com.belrelor.mddmerchant.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ClickUtils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.claim.ShopLabelActivity
import com.belrelor.mddmerchant.databinding.ShopInfoBinding
import com.belrelor.mddmerchant.entity.shop.ShopLabelBean
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.MatisseHelper
import com.belrelor.mddmerchant.helper.UCropHelper
import com.belrelor.mddmerchant.helper.filter.CharFormatFilter
import com.belrelor.mddmerchant.util.DialogUtil
import com.belrelor.mddmerchant.viewmodel.ShopInfoViewModel
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class ShopInfoActivity : BaseActivity() {
    val mViewModel by lazy {
        genViewModel(ShopInfoViewModel::class.java)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Binding the view model lets the layout's expressions read its LiveData directly.
        genDataBinding<ShopInfoBinding>(R.layout.activity_shop_info).apply {
            viewModel = mViewModel
        }

        initView()
        initData()
    }

    /**
     * 初始化视图
     */
    fun initView() {
        this@ShopInfoActivity.findViewById<EditText>(R.id.et_name).apply {
            // Typed text must pass the shop-name pattern filter and is capped at 40 characters.
            filters = arrayOf(CharFormatFilter(CharFormatFilter.SHOP_NAME_FORMAT_PATTERN), InputFilter.LengthFilter(40))
        }

        ClickUtils.applyGlobalDebouncing(arrayOf<View>(findViewById(R.id.lyt_logo), findViewById(R.id.lyt_name), findViewById(R.id.et_name),
                findViewById(R.id.lyt_label), findViewById(R.id.lyt_time), findViewById(R.id.tv_save))
        ) {
            when (it.id) {
                R.id.lyt_logo -> checkPermission()
                R.id.lyt_name, R.id.et_name -> {
                    // When editing is allowed, this branch does nothing extra and the field keeps
                    // its normal input; only the disabled case is blocked with a toast.
                    val isEnable = mViewModel.isNameEnable.value!!
                    if (!isEnable) {
                        CommonMsgToast.showShort("半年内修改过店铺名称，当前不可修改")
                        return@applyGlobalDebouncing
                    }
                }
                R.id.lyt_label -> {
                    val labels: String = mViewModel.mLabelName.value ?: ""
                    // Passes the current label name, or an empty string when none is set, plus the
                    // type id; the chosen label comes back in onActivityResult under
                    // REQUEST_CODE_SEARCH.
                    ShopLabelActivity.start(this, labels, mViewModel.mTypeId)
                }
                R.id.lyt_time -> setTime()
                R.id.tv_save -> save()
            }
        }
    }

    /**
     * 初始化数据
     */
    fun initData() {
        mViewModel.observeProgressDialog(this)
        mViewModel.observeProgressDialog2(this)

        // Reloads the round logo image each time the URL changes; the safe calls skip loading when
        // withNull gives null.
        mViewModel.mLogoUrl.observe(this, Observer { url ->
            GlideLoad.withNull(this)?.load(url)?.into(findViewById<CircleImageView>(R.id.iv_logo))
        })

        // Observers are attached before init, so the values it loads already have a listener.
        mViewModel.init()
    }

    /**
     * EasyPermissions calls this method again once request code 1 is granted, which matches the
     * code passed to the builder below, so the picker opens without a second tap.
     */
    @AfterPermissionGranted(1)
    fun checkPermission() {
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

        if (EasyPermissions.hasPermissions(this, *perms)) {
            // Only one image is taken from the result later, at index 0.
            MatisseHelper.getPic(this, null, REQUEST_CODE_CHOOSE)
        } else {
            EasyPermissions.requestPermissions(PermissionRequest.Builder(this, 1, *perms)
                    .setRationale(R.string.tips_permission_camera)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build())
        }
    }

    fun crop(path: String) {
        UCropHelper.genDefaultUCrop(this, path).start(this)
    }

    /**
     * First of two pickers: the start time is preset from mStartTime as epoch milliseconds, and
     * SetTimeListener then asks for the end time.
     */
    fun setTime() {
        DialogUtil.showTimePicker(this, SetTimeListener(this),
                booleanArrayOf(false, false, false, true, true, false),
                getString(R.string.label_create_shop_start_time),
                Calendar.getInstance().apply { time = Date(mViewModel.mStartTime) },
                null, null)
    }

    fun save() {
        mViewModel.save {
            // Success feedback runs on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                CommonMsgToast.showShort(getString(R.string.tips_shop_info_save_success))
                // The screen closes only after a successful save, because this block is the save
                // callback.
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is checked before the request code, so a cancelled or failed pick does
        // nothing except a UCrop error, which shows a toast.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Every OK branch reads from data, so a null intent ends handling here.
                data ?: return
                when (requestCode) {
                    REQUEST_CODE_CHOOSE -> {
                        // For example, one picked image gives a list of size 1, and its path goes
                        // straight into cropping; an empty list is ignored.
                        Matisse.obtainPathResult(data).let {
                            if (it.size > 0) {
                                val path = it[0]
                                crop(path)
                            }
                        }
                    }
                    UCrop.REQUEST_CROP -> {
                        val path = UCrop.getOutput(data)!!.path
                        // An empty cropped path is treated as a failed crop, and nothing is
                        // uploaded.
                        if (path.isNullOrEmpty()) {
                            CommonMsgToast.showShort(getString(R.string.tips_crop_failed))
                            return
                        }
                        mViewModel.upload(path)
                    }
                    ShopLabelActivity.REQUEST_CODE_SEARCH -> {
                        // The label screen returns its choice under the "shopLabel" key.
                        val shopLabel: ShopLabelBean = data.getParcelableExtra("shopLabel")
                        mViewModel.mLabelId = shopLabel.id
                        // postValue updates the label name on the bound view, while the id is
                        // stored directly for saving.
                        mViewModel.mLabelName.postValue(shopLabel.labelName)
                    }
                }
            }
            UCrop.RESULT_ERROR -> {
                when (requestCode) {
                    UCrop.REQUEST_CROP -> {
                        CommonMsgToast.showShort(getString(R.string.tips_crop_failed))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Must differ from UCrop.REQUEST_CROP and ShopLabelActivity.REQUEST_CODE_SEARCH, which share onActivityResult.
         */
        const val REQUEST_CODE_CHOOSE = 5191

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ShopInfoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
