/*
 * Runs a form where a merchant picks a template, enters a name, adds a logo and a license image,
 * accepts an agreement and submits. The form state lives in CollectionMiniFragViewModel and is
 * bound to the layout through data binding. Tapping the logo or license row sets mChooseType,
 * checks camera and storage permissions, then opens the Matisse picker. onActivityResult then
 * crops a logo with UCrop before uploading it, uploads a license directly, and stores any template
 * returned by the template screen. Image URLs from the view model are loaded into the views with
 * Glide, and a successful submit posts events and closes the claim flow.
 */
package com.belrelor.mddmerchant.collection.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.britetix.util.widget.CustomTextView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.classic.common.MultipleStatusView
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.auth.AuthActivity
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.claim.ClaimActivity
import com.belrelor.mddmerchant.collection.CollectionMiniTemplateActivity
import com.belrelor.mddmerchant.collection.CollectionMiniTipsActivity
import com.belrelor.mddmerchant.collection.entity.CollectionMiniTemplateBean
import com.belrelor.mddmerchant.databinding.CollectionMiniFragBinding
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.ext.launchMain
import com.belrelor.mddmerchant.helper.MatisseHelper
import com.belrelor.mddmerchant.helper.UCropHelper
import com.belrelor.mddmerchant.helper.filter.CharFormatFilter
import com.belrelor.mddmerchant.helper.filter.CharLengthFilter
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class CollectionMiniFragment: BaseFragment() {
    companion object{
        const val REQUEST_CODE_CHOOSE = 5141
        /**
         * Stores businessId and status in the arguments, with status defaulting to 0; mViewModel
         * reads both keys, so an instance created without arguments fails on first use of
         * mViewModel.
         */
        fun newInstance(businessId : Int, status : Int = 0): CollectionMiniFragment {
            return  CollectionMiniFragment().apply {
                arguments = Bundle().apply {
                    putInt("businessId", businessId)
                    putInt("status", status)
                }
            }
        }
    }
    /**
     * Created lazily on first access, which happens in onCreateView, and copies businessId and
     * status into the view model at that moment.
     */
    val mViewModel: CollectionMiniFragViewModel by lazy {
        genViewModel(CollectionMiniFragViewModel::class.java).apply {
            businessId = arguments!!.getInt("businessId")
            status = arguments!!.getInt("status")
        }
    }
    /**
     * Tells onActivityResult what to do with a picked path: 1 means logo, 2 means license, and 0
     * means no picker has been opened yet.
     */
    var mChooseType = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hands the view model to the binding, so bound fields in the layout read and write view
        // model state directly.
        return genDataBinding<CollectionMiniFragBinding>(this, inflater, R.layout.fragment_collection_mini,
            container).let {
            it.viewModel = mViewModel
            it.root
        }
    }

    /**
     * initView runs before initData because both look up views, and initData's observers write
     * into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    fun initView() {
        // Name input must match MINI_NAME_FORMAT_PATTERN and is capped by CharLengthFilter at 30.
        requireView().findViewById<EditText>(R.id.et_name).apply {
            filters = arrayOf(
            CharFormatFilter(CharFormatFilter.MINI_NAME_FORMAT_PATTERN),
            CharLengthFilter(30))
        }


        // Only the second of the two string parts gets the primary color and the click span, so
        // tapping that part opens the agreement dialog.
        SpanUtils.with(requireView().findViewById(R.id.tv_protocol))
            .append(getString(R.string.text_collection_mini_protocol_1))
            .append(getString(R.string.text_collection_mini_protocol_2))
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary2))
            .setClickSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    CollectionMiniProtocolDialogFragment.show(parentFragmentManager)
                }
                // Drops the link's underline and shadow.
                override fun updateDrawState(ds: TextPaint) {
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary2)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            })
            .create().also {
            requireView().findViewById<CustomTextView>(R.id.tv_protocol).apply {
                // 去掉点击后的高亮背景
                highlightColor = 0x00000000
            }
        }


        // One debounced listener serves all five views, so rapid repeated taps do not open a
        // picker or submit twice; the branch is chosen by view id.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
               requireView().findViewById<ConstraintLayout>(R.id.lyt_template),
                requireView().findViewById<ConstraintLayout>(R.id.lyt_logo),
                requireView().findViewById<ImageView>(R.id.iv_protocol),
                requireView().findViewById<ConstraintLayout>(R.id.lyt_license),
                requireView().findViewById<CustomTextView>(R.id.tv_submit),
            )
        ) { view ->
            when (view.id) {
                R.id.lyt_template -> {
                    val template = mViewModel.mTemplateBean.value
                    // When no template has been chosen yet, 0 is passed as the current template
                    // id.
                    CollectionMiniTemplateActivity.start(this, template?.templateId ?: 0)
                }

                R.id.lyt_logo -> {
                    mChooseType = 1
                    checkPermission()
                }
                R.id.lyt_license -> {
                    mChooseType = 2
                    checkPermission()
                }
                R.id.iv_protocol ->  {
                    // The selected state of this image is the only record that the agreement was
                    // accepted, and submit checks it.
                    val b = !requireView().findViewById<ImageView>(R.id.iv_protocol).isSelected
                    requireView().findViewById<ImageView>(R.id.iv_protocol).isSelected = b
                    // The dialog opens automatically only on the first tick; isShowProtocol stays
                    // true afterwards, so unticking and ticking again does not reopen it.
                    if(b && !mViewModel.isShowProtocol){
                        mViewModel.isShowProtocol = true
                        CollectionMiniProtocolDialogFragment.show(parentFragmentManager)
                    }
                }

                R.id.tv_submit -> {
                    submit()
                }
            }
        }
    }

    fun initData() {
        // Both casts require the host to be a BaseActivity, otherwise a ClassCastException is
        // thrown here.
        mViewModel.observeProgressDialog(requireActivity() as BaseActivity)
        mViewModel.observeProgressDialog2(requireActivity() as BaseActivity)

        // The status view's retry action reloads the same data as the first load.
        mViewModel.observeMultipleStatus(viewLifecycleOwner,
            requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)) {
            mViewModel.refreshData()
        }
        // Each new logo URL is drawn circle-cropped into iv_logo; if GlideLoad.withNull yields
        // null, the safe-call chain skips the load.
        mViewModel.mLogoUrl.observe(viewLifecycleOwner, Observer {
            GlideLoad.withNull(context)
                ?.load(it)
                ?.apply(
                    RequestOptions()
                        .transform(CircleCrop())
                )
                ?.into(requireView().findViewById<ImageView>(R.id.iv_logo))
        })
        // The license image keeps its shape and shows a transparent placeholder while it loads.
        mViewModel.mLicenseUrl.observe(viewLifecycleOwner, Observer {
            GlideLoad.withNull(context)
                ?.load(it)
                ?.apply(
                    RequestOptions()
                        .placeholder(android.R.color.transparent)
                )
                ?.into(requireView().findViewById<ImageView>(R.id.iv_license_img))
        })


        mViewModel.refreshData()
    }

    /**
     * Marked so that EasyPermissions can call it again once request code 1 is granted, which
     * continues straight into the picker.
     */
    @AfterPermissionGranted(1)
    fun checkPermission() {
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // All three permissions must be held; if any one is missing, the rationale request is
        // shown instead of the picker.
        if (EasyPermissions.hasPermissions( requireContext(), *perms)) {
            MatisseHelper.getPic(fragment = this, requestCode = REQUEST_CODE_CHOOSE)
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
     * Starting the crop with this fragment routes the result back here under UCrop.REQUEST_CROP.
     */
    fun crop(path : String) {
        UCropHelper.genDefaultUCrop(requireContext(), path)
            .start(requireContext(), this)
    }


    fun submit() {
        // The view model is not called until the agreement box is selected.
        if (!requireView().findViewById<ImageView>(R.id.iv_protocol).isSelected) {
            CommonMsgToast.showShort("请勾选协议按钮")
            return
        }
        mViewModel.submit {
            // On success, two MessageEvents with code 15 are posted, first with status 0 and then
            // with status 1, before any screen closes.
            EventBus.getDefault().post(MessageEvent(15, hashMapOf("status" to 0)))
            EventBus.getDefault().post(MessageEvent(15, hashMapOf("status" to 1)))
            // Opens the tips screen, then finishes ClaimActivity, AuthActivity and finally the
            // host activity.
            launchMain {
                CollectionMiniTipsActivity.start(requireContext())
                ActivityUtils.finishActivity(ClaimActivity::class.java)
                ActivityUtils.finishActivity(AuthActivity::class.java)
                activity?.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with a non-null Intent is handled, so a cancelled pick does nothing.
        if (resultCode == Activity.RESULT_OK) {
            data ?: return
            when (requestCode) {
                REQUEST_CODE_CHOOSE -> {
                    val obtainPathResult = Matisse.obtainPathResult(data)
                    // Only the first picked path is used, and an empty result is ignored.
                    if (obtainPathResult.size > 0) {
                        when(mChooseType) {
                            1 -> crop(obtainPathResult[0])
                            // A license goes to uploadLicense as picked, with no crop step.
                            2 -> {
                                mViewModel.uploadLicense(requireContext(), obtainPathResult[0])
                            }
                        }
                    }
                }
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data)
                    val path = resultUri!!.path
                    // A crop output with an empty or null path is reported as a failed crop
                    // instead of being uploaded.
                    if (path.isNullOrEmpty()) {
                        CommonMsgToast.showShort(getString(R.string.tips_crop_failed))
                        return
                    }
                    mViewModel.upload(requireContext(), path)
                }
                CollectionMiniTemplateActivity.REQUEST_CODE ->{
                    // The posted template is what the lyt_template branch reads the next time the
                    // template screen opens.
                    val extraParcelable = data.getParcelableExtra<CollectionMiniTemplateBean>("template")
                    mViewModel.mTemplateBean.postValue(extraParcelable)
                }

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Crop errors arrive as UCrop.RESULT_ERROR, not RESULT_OK, so they are handled in this
            // separate branch.
            if (requestCode == UCrop.REQUEST_CROP) {
                CommonMsgToast.showShort(getString(R.string.tips_crop_failed))
            }
        }
    }
}
