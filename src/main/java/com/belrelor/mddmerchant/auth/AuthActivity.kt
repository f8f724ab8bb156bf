/*
 * Collects a merchant's qualification data (business licence type, term, dates and image,
 * legal-person ID, bank account) and submits it through AuthViewModel, whose LiveData fields both
 * the data-bound layout and this activity's observers read. Launch extras are copied into the view
 * model on its first access, which happens in onCreate when the binding receives it; initView then
 * wires the click handlers and initData registers observers before the first load. Pickers write
 * their choices straight into view-model fields, while the image picker, the ID upload screen and
 * the branch search return through onActivityResult, routed by request code. After a successful
 * submit, fromType and status decide where the user goes next.
 */
package com.belrelor.mddmerchant.auth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.request.RequestOptions
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.auth.entity.IdCardInfo
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.claim.ClaimActivity
import com.belrelor.mddmerchant.collection.CollectionActivity
import com.belrelor.mddmerchant.databinding.AuthBinding
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.fragment.AlertDialogFragment
import com.belrelor.mddmerchant.helper.MatisseHelper
import com.belrelor.mddmerchant.ownedShop.OwnedShopDialogFragment
import com.belrelor.mddmerchant.util.DialogUtil
import com.zhihu.matisse.Matisse
import kotlinx.android.synthetic.main.activity_auth.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import java.util.Calendar

class AuthActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, fromType: Int, businessId: Int, status: Int = 0, channelId: Int = 0) {
            // The extra keys must match those read in mViewModel's initializer; status and
            // channelId are sent as 0 when the caller omits them.
            val intent = Intent(context, AuthActivity::class.java)
            intent.putExtra("fromType", fromType)
            intent.putExtra("businessId", businessId)
            intent.putExtra("status", status)
            intent.putExtra("channelId", channelId)
            context.startActivity(intent)
        }

        /**
         * This code must stay distinct from AuthUploadIdentityActivity.REQUEST_CODE and AuthBranchListActivity.REQUEST_CODE, which onActivityResult also handles.
         */
        val REQUEST_CODE_CHOOSE = 0x10c2
    }

    /**
     * The view model is built lazily, so the intent extras are read only once, on first access. A
     * missing fromType falls back to 1, and every other missing extra falls back to 0.
     */
    val mViewModel by lazy {
        genViewModel(AuthViewModel::class.java).apply {
            fromType = intent.getIntExtra("fromType", 1)
            businessId = intent.getIntExtra("businessId", 0)
            status = intent.getIntExtra("status", 0)
            channelId = intent.getIntExtra("channelId", 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model before initView and initData run, which also forces the
        // lazy initializer and fills in its extras.
        val mBinding = genDataBinding<AuthBinding>(R.layout.activity_auth)
        mBinding.viewModel = mViewModel

        initView()
        initData()
    }

    fun initView() {
        // Status 2 changes the header title. The same value makes a successful submit from
        // fromType 1 simply finish instead of opening CollectionActivity.
        if (mViewModel.status == 2) {
            header.setLeftTitleText("修改资质异常信息")
        }

        // checkBankName runs only when focus leaves the account field, not on each keystroke.
        et_bank_account.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                mViewModel.checkBankName()
        }

        // Global debouncing applies to every listed view, so a quick double tap cannot open two
        // pickers or submit twice.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(tv_pass, lyt_license_type, lyt_license_validity, tv_license_start_time,
                tv_license_end_time, lyt_license_adjunct, lyt_identity_type, lyt_identity_validity,
                tv_identity_start_time, tv_identity_end_time, lyt_identity_adjunct, lyt_bank_type, lyt_bank_branch, tv_submit, tv_authed)) {
            when (it.id) {
                R.id.lyt_bank_branch -> {
                    // The branch search needs a bank name first; a null or empty name only shows a
                    // hint toast.
                    if (mViewModel.mBankName.value.isNullOrEmpty()) {
                        CommonMsgToast.showShort(getString(R.string.hint_auth_bank_open))
                    } else {
                        AuthBranchListActivity.start(this@AuthActivity, mViewModel.mBankName.value
                                ?: "")
                    }
                }
                R.id.lyt_license_type -> {  //营业执照类型
                    // Picker indices start at 0 but types are stored from 1: choosing the first
                    // entry stores 1 and the third stores 3.
                    DialogUtil.showOptionsPicker(this, mViewModel.mLicenseTypes.toList(),
                            null, null, OnOptionsSelectListener { options1, options2, options3, v ->
                        mViewModel.mLicenseType.postValue(options1 + 1)
                    })
                }
                R.id.lyt_license_validity -> {  //营业执照期限
                    // The validity kind is stored as the raw 0-based index, unlike the type
                    // fields, which add 1.
                    DialogUtil.showOptionsPicker(this, mViewModel.mValiditys.toList(),
                            null, null, OnOptionsSelectListener { options1, options2, options3, v ->
                        mViewModel.mLicenseValidityType.postValue(options1)
                    })
                }
                R.id.tv_license_start_time -> {  //营业执照开始时间
                    val selectedDate = Calendar.getInstance()
                    // Zero means unset. If the start date is unset, the picker opens on the
                    // current date; otherwise it opens on the saved start date.
                    if (mViewModel.mLicenseStartTime.value != 0L) {
                        selectedDate.time = TimeUtils.millis2Date(mViewModel.mLicenseStartTime.value!!)
                    }

                    DialogUtil.showTimePicker(
                            this@AuthActivity, OnTimeSelectListener { date, v ->
                        mViewModel.mLicenseStartTime.postValue(date.time)
                        // A start date later than the saved end date clears the end date to 0.
                        // Example: the end is the 10th and the user picks the 20th as the start,
                        // so the end becomes unset and must be chosen again.
                        if (mViewModel.mLicenseEndTime.value != 0L && date.time > mViewModel.mLicenseEndTime.value!!) {
                            mViewModel.mLicenseEndTime.postValue(0L)
                        }

                    }, booleanArrayOf(true, true, true, false, false, false),
                            selectedDate, null, null)
                }
                R.id.tv_license_end_time -> {  //营业执照到期时间
                    val selectedDate = Calendar.getInstance()
                    // The end-date picker opens on the saved end date, else on the saved start
                    // date, else on today.
                    if (mViewModel.mLicenseEndTime.value != 0L) {
                        selectedDate.time = TimeUtils.millis2Date(mViewModel.mLicenseEndTime.value!!)
                    } else if (mViewModel.mLicenseStartTime.value != 0L) {
                        selectedDate.time = TimeUtils.millis2Date(mViewModel.mLicenseStartTime.value!!)
                    }

                    DialogUtil.showTimePicker(
                            this@AuthActivity, OnTimeSelectListener { date, v ->
                        mViewModel.mLicenseEndTime.postValue(date.time)
                        // The check mirrors the start-date case: an end date earlier than the
                        // saved start date clears the start date to 0.
                        if (mViewModel.mLicenseStartTime.value != 0L && mViewModel.mLicenseStartTime.value!! > date.time) {
                            mViewModel.mLicenseStartTime.postValue(0L)
                        }
                    }, booleanArrayOf(true, true, true, false, false, false),
                            selectedDate, null, null)
                }
                // Requesting the licence image goes through the permission check, which opens the
                // image picker right away when permissions are already granted.
                R.id.lyt_license_adjunct -> {
                    //营业执照附件
                    checkPermission()
                }
                R.id.lyt_bank_type -> {  //开户类型
                    DialogUtil.showOptionsPicker(this, mViewModel.mBankAccountTypes.toList(),
                            null, null, OnOptionsSelectListener { options1, options2, options3, v ->
                        mViewModel.mBankType.value = options1 + 1
                        mViewModel.updateOpenAccountName()
                    })
                }
                R.id.lyt_identity_type -> {  //法人类型
                    DialogUtil.showOptionsPicker(this, mViewModel.mIdentityTypes.toList(),
                            null, null, OnOptionsSelectListener { options1, options2, options3, v ->
                        mViewModel.mIdentityType.postValue(options1 + 1)
                    })
                }
                R.id.lyt_identity_validity -> {  //法人证件期限
                    DialogUtil.showOptionsPicker(this, mViewModel.mValiditys.toList(),
                            null, null, OnOptionsSelectListener { options1, options2, options3, v ->
                        mViewModel.mIdentityValidityType.postValue(options1)
                    })
                }
                R.id.tv_identity_start_time -> {  //法人证件开始时间
                    val selectedDate = Calendar.getInstance()
                    // Identity dates follow the same rules as the licence dates: 0 means unset,
                    // and a start later than the end clears the end.
                    if (mViewModel.mIdentityStartTime.value != 0L) {
                        selectedDate.time = TimeUtils.millis2Date(mViewModel.mIdentityStartTime.value!!)
                    }

                    DialogUtil.showTimePicker(
                            this@AuthActivity, OnTimeSelectListener { date, v ->
                        mViewModel.mIdentityStartTime.postValue(date.time)
                        if (mViewModel.mIdentityEndTime.value != 0L && date.time > mViewModel.mIdentityEndTime.value!!) {
                            mViewModel.mIdentityEndTime.postValue(0L)
                        }

                    }, booleanArrayOf(true, true, true, false, false, false),
                            selectedDate, null, null)
                }
                R.id.tv_identity_end_time -> {  //法人证件过期时间
                    val selectedDate = Calendar.getInstance()
                    if (mViewModel.mIdentityEndTime.value != 0L) {
                        selectedDate.time = TimeUtils.millis2Date(mViewModel.mIdentityEndTime.value!!)
                    } else if (mViewModel.mIdentityStartTime.value != 0L) {
                        selectedDate.time = TimeUtils.millis2Date(mViewModel.mIdentityStartTime.value!!)
                    }

                    DialogUtil.showTimePicker(
                            this@AuthActivity, OnTimeSelectListener { date, v ->
                        mViewModel.mIdentityEndTime.postValue(date.time)
                        // An identity end date earlier than the saved start date resets the start
                        // date to 0.
                        if (mViewModel.mIdentityStartTime.value != 0L && mViewModel.mIdentityStartTime.value!! > date.time) {
                            mViewModel.mIdentityStartTime.postValue(0L)
                        }
                    }, booleanArrayOf(true, true, true, false, false, false),
                            selectedDate, null, null)
                }
                // The current front and back image URLs are passed on. Because value.toString() is
                // used, an unset URL arrives as the text "null".
                R.id.lyt_identity_adjunct -> {
                    //法人证件附件
                    AuthUploadIdentityActivity.start(this,
                            mViewModel.mIdentityFrontImgUrl.value.toString(),
                            mViewModel.mIdentityBgImgUrl.value.toString())
                }
                R.id.tv_submit -> {  //提交
                    // The lambda is handed to submit. With fromType 1 and status 2 the screen
                    // closes; with fromType 1 and any other status CollectionActivity opens with
                    // type 1. With fromType 2 a dialog that cannot be cancelled appears first. Any
                    // other fromType does nothing.
                    mViewModel.submit {
                        when {
                            mViewModel.fromType == 1 -> if (mViewModel.status == 2) {
                                finish()
                            } else {
                                CollectionActivity.start(this@AuthActivity, 1, mViewModel.businessId)
                            }
                            mViewModel.fromType == 2 -> {
                                //认领
                                AlertDialogFragment.build(supportFragmentManager)
                                        .setContent(getString(R.string.tips_auth_submit_success))
                                        .setCancelable(false)
                                        .setOnConfirmClickListener(View.OnClickListener {
                                            // Confirming opens CollectionActivity with type 2,
                                            // then closes ClaimActivity and this screen, so
                                            // pressing back does not return to the claim flow.
                                            CollectionActivity.start(this@AuthActivity, 2, mViewModel.businessId)
                                            ActivityUtils.finishActivity(ClaimActivity::class.java)
                                            finish()
                                        })
                                        .setShowCancel(false)
                                        .show()
                            }
                        }
                    }
                }
                // Choosing a shop from the dialog reloads the whole form for that shop's
                // businessId.
                R.id.tv_authed -> {
                    //我的商家列表
                    OwnedShopDialogFragment.show(supportFragmentManager, mViewModel.fromType, 1)
                            .setCallback { shopInfoEntity -> mViewModel.refreshData(shopInfoEntity.businessId) }
                }
                // This opens CollectionActivity with the current fromType and businessId without
                // submitting anything.
                R.id.tv_pass -> {
                    //代收款相关
                    CollectionActivity.start(this@AuthActivity, mViewModel.fromType, mViewModel.businessId)
                }
            }
        }
    }

    fun initData() {
        // The lambda reloads data with the businessId from the extras; it is the retry action
        // given to the status view handling.
        mViewModel.observeMultipleStatus(this, multipleStatusView) { mViewModel.refreshData() }
        mViewModel.observeProgressDialog(this)
        mViewModel.observeProgressDialog2(this)
        // A change to the licence name, the identity name or the bank type each calls
        // updateOpenAccountName, so the account-holder name follows whichever one changes.
        mViewModel.mLicenseName.observe(this, Observer {
            mViewModel.updateOpenAccountName()
        })

        mViewModel.mLicenseImgUrl.observe(this, Observer {
            // withNull can return null, and in that case the safe calls skip loading. The
            // transparent placeholder keeps an empty image view blank while loading.
            GlideLoad.withNull(this)
                    ?.load(it)
                    ?.apply(RequestOptions().placeholder(android.R.color.transparent))
                    ?.into(iv_license_img)
        })

        mViewModel.mIdentityName.observe(this, Observer {
            mViewModel.updateOpenAccountName()
        })

        // The front and back ID images reload each time their URL changes, whether the URL came
        // from the server data or from the upload screen's result.
        mViewModel.mIdentityFrontImgUrl.observe(this, Observer {
            GlideLoad.withNull(this)
                    ?.load(it)
                    ?.apply(RequestOptions().placeholder(android.R.color.transparent))
                    ?.into(iv_identity_front_img)
        })

        mViewModel.mIdentityBgImgUrl.observe(this, Observer {
            GlideLoad.withNull(this)
                    ?.load(it)
                    ?.apply(RequestOptions().placeholder(android.R.color.transparent))
                    ?.into(iv_identity_bg_img)
        })

        // The first load runs after all observers are registered. It uses the businessId from the
        // extras, while the shop dialog passes its own id.
        mViewModel.refreshData()
    }

    /**
     * EasyPermissions calls this method again after the permissions are granted under request code
     * 1, the same code used in requestPermissions below, so both numbers must stay equal.
     */
    @AfterPermissionGranted(1)
    fun checkPermission() {
        // All three permissions must be held; if any one is missing, the whole set is requested
        // with a rationale dialog.
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(PermissionRequest.Builder(this, 1, *perms)
                    .setRationale(R.string.tips_permission_camera)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build())
        } else {
            // The picked image comes back through onActivityResult under REQUEST_CODE_CHOOSE.
            MatisseHelper.getPic(this, requestCode = REQUEST_CODE_CHOOSE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE -> {
                    // Only the first selected path is uploaded; an empty selection uploads
                    // nothing.
                    val mSelected = Matisse.obtainPathResult(data)
                    if (mSelected.size > 0) {
                        mViewModel.uploadLicense(this, mSelected[0])
                    }
                }
                AuthUploadIdentityActivity.REQUEST_CODE -> {
                    //法人证件识别结果
                    val frontIdCardInfo = data.getParcelableExtra<IdCardInfo?>("frontIdCardInfo")
                    frontIdCardInfo?.apply {
                        mViewModel.mIdentityNo.postValue(cardNum)
                        mViewModel.mIdentityName.postValue(name)
                    }

                    val frontPicUrl = data.getStringExtra("frontPicUrl")
                    // A null or empty URL leaves the existing image in place instead of clearing
                    // it.
                    if (!frontPicUrl.isNullOrEmpty()) {
                        mViewModel.mIdentityFrontImgUrl.postValue(frontPicUrl)
                    }

                    val bgPicUrl = data.getStringExtra("bgPicUrl")
                    if (!bgPicUrl.isNullOrEmpty()) {
                        mViewModel.mIdentityBgImgUrl.postValue(bgPicUrl)
                    }
                }
                AuthBranchListActivity.REQUEST_CODE -> {
                    //开户行搜索分行
                    mViewModel.mBankBranchName.postValue(data.getStringExtra("branchName"))
                }
            }
        }
    }
}
