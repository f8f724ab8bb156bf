/*
 * Drives a clerk home screen. A pull-to-refresh layout calls ClerkMainViewModel.refreshData, and
 * each mFinishRefresh emission stops the spinner and redraws the shop logo, shop name and clerk
 * name from stored values. Function tiles are debounced together, and each one checks DataUtil
 * permissions before opening write-off, video, order or chat screens. QR write-off goes through
 * ScanActivity for a result. onActivityResult parses the scanned text with getCouponId, which also
 * sets isCoupon, and that flag decides whether the id is opened as a coupon or as an order.
 */
package com.belrelor.mddmerchant.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.britetix.util.SPUtils
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.belrelor.common.util.CommonDialogUtil
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.activity.order.OrderManagerActivity
import com.belrelor.mddmerchant.activity.writeoff.ScanActivity
import com.belrelor.mddmerchant.activity.writeoff.WriteOffActivity
import com.belrelor.mddmerchant.base.BaseUIActivity
import com.belrelor.mddmerchant.chat.view.activity.GroupManagerActivity
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.viewmodel.ClerkMainViewModel
import kotlinx.android.synthetic.main.activity_clerk_main_2.*

class ClerkMain2Activity : BaseUIActivity() {
    // Created on first use, which is the run block in initData; the pull-refresh listener reaches
    // the same instance.
    val mViewModel by lazy { genViewModel(ClerkMainViewModel::class.java) }
    // Rotates iv_loading a full turn every 500 ms without end. It is lazy so the view is only
    // touched after setContentView, on the first header start.
    val mAnimator by lazy {
        ObjectAnimator.ofFloat(iv_loading, "rotation", 0f, 360f).apply {
            repeatMode = ObjectAnimator.RESTART
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult to pick out scan results.
         */
        const val RC_SCAN_CODE = 45
        /**
         * Returned by getCouponId when the scanned text does not parse as an int.
         */
        const val ID_ERROR = -1

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, businessId: Int = 0) {
            context.startActivity(Intent(context, ClerkMain2Activity::class.java).putExtra("businessId", businessId))
        }
    }

    override fun isLightStatusBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clerk_main_2)
        initView()
        initData()
    }

    fun initView() {
        refreshLayout
                .setOnRefreshListener {
                    mViewModel.refreshData()
                }
                .setOnMultiListener(object : OnMultiListener {
                    // After the finish observer pauses the animator, it stays started, so later
                    // pulls resume from the paused angle instead of restarting at 0.
                    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
                        if (mAnimator.isStarted) mAnimator.resume() else mAnimator.start()
                    }

                    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}

                    override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {}

                    override fun onLoadMore(refreshLayout: RefreshLayout) {}

                    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {}

                    override fun onRefresh(refreshLayout: RefreshLayout) {

                    }

                    // While dragging, the angle follows the pull. Percent 0.5 gives 50 degrees and
                    // 1.0 gives 100; over-dragging past the header height goes beyond that.
                    override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                        iv_loading.rotation = percent * 100
                    }

                    // Shows the spinner when a pull begins and hides it if the pull is canceled.
                    // After a completed refresh, the mFinishRefresh observer hides it.
                    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                        when (newState) {
                            RefreshState.PullDownToRefresh -> {
                                iv_loading.visibility = View.VISIBLE
                            }

                            RefreshState.PullDownCanceled -> {
                                iv_loading.visibility = View.INVISIBLE
                            }

                            else -> {

                            }
                        }
                    }

                    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}

                    override fun onFooterStartAnimator(footer: RefreshFooter?, headerHeight: Int, maxDragHeight: Int) {}

                    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}
                })
        // Global debouncing shares one window across all six views, so a quick second tap on any
        // of them is dropped.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(lyt_func_qrcode, lyt_func_code, lyt_func_shop_video,
                lyt_fund_order, lyt_func_system_service, btn_debug_chat), View.OnClickListener { v ->
            when (v.id) {
                R.id.btn_debug_chat -> {
                    // Chat, code write-off, QR write-off and orders each need their own permission
                    // plus isAuth. Video needs either video permission, and contacting service
                    // needs none.
                    if (DataUtil.haveGroupMsgEditPermission() && DataUtil.isAuth()) {
                        GroupManagerActivity.start(this)
                    } else {
                        CommonMsgToast.showShort("暂无权限")
                    }
                }
                R.id.lyt_func_code -> {
                    if (DataUtil.haveWriteOffPermission() && DataUtil.isAuth()) {
                        codeWriteOff()
                    } else {
                        CommonMsgToast.showShort("暂无权限")
                    }
                }
                R.id.lyt_func_qrcode -> {
                    if (DataUtil.haveWriteOffPermission() && DataUtil.isAuth()) {
                        qrcodeWriteOff()
                    } else {
                        CommonMsgToast.showShort("暂无权限")
                    }
                }
                R.id.lyt_func_shop_video -> {
                    // Upload or manage permission alone is enough here; the claim check happens
                    // inside shopVideo.
                    if (DataUtil.haveVideoManagerPermission() || DataUtil.haveVideoUploadPermission()) shopVideo() else CommonMsgToast.showShort("暂无权限")
                }
                R.id.lyt_func_system_service -> {
                    BeanHelper.contactService()
                }
                R.id.lyt_fund_order -> {
                    if (DataUtil.haveOrderManagerPermission() && DataUtil.isAuth()) {
                        OrderManagerActivity.start(this)
                    } else {
                        CommonMsgToast.showShort("暂无权限")
                    }
                }
            }
        })
        // Hidden after being wired, so the chat branch cannot be reached by tapping while the
        // button stays GONE.
        btn_debug_chat.visibility = View.GONE
    }

    fun initData() {
        mViewModel.run {
            // A missing extra gives 0.
            businessId = intent.getIntExtra("businessId", 0).toLong()
            observeMultipleStatus(this@ClerkMain2Activity, multipleStatusView) { refreshData() }
            // Each emission ends both a pull refresh and the initial load. The header is filled
            // from DataUtil and SPUtils, not from the emitted value.
            mFinishRefresh.observe(this@ClerkMain2Activity, Observer {
                refreshLayout.finishRefresh()
                iv_loading.visibility = View.INVISIBLE
                // Paused rather than cancelled, so the next pull's onHeaderStartAnimator resumes
                // it.
                mAnimator.pause()
                // The safe-call chain skips the load when withNull returns null. ic_shop_default
                // shows until the logo arrives.
                GlideLoad.withNull(this@ClerkMain2Activity)?.load(DataUtil.getBusinessLogoUrl())?.apply(RequestOptions.placeholderOf(R.mipmap.ic_shop_default))?.into(iv_head)
                tv_name.text = DataUtil.getBusinessName()
                tv_clerk_name.text = getString(R.string.label_clerk_main_clerk_name, SPUtils.getString("assistantName"))
            })
            // The first load starts directly, without a pull, so the spinner is not shown for it.
            refreshData()
        }
    }


    // Set by getCouponId and read right after it in onActivityResult, so it only reflects the
    // latest scan.
    var isCoupon = false

    /**
     * 二维码点击
     */
    private fun qrcodeWriteOff() {
        // The claim check runs before the auth check, and a false from either one stops here
        // without opening the scanner.
        if (!BeanHelper.checkIsClaim(this)) {
            return
        }
        if (!BeanHelper.checkIsAuth(this)) {
            return
        }
        // The scanned text comes back in onActivityResult under RC_SCAN_CODE.
        ScanActivity.startForResult(this, RC_SCAN_CODE)
    }

    /**
     * 核销码点击
     */
    private fun codeWriteOff() {
        if (!BeanHelper.checkIsClaim(this)) {
            return
        }
        if (!BeanHelper.checkIsAuth(this)) {
            return
        }
        WriteOffActivity.startToCode(this)
    }

    /**
     * 点击门店视频
     */
    private fun shopVideo() {
        if (!BeanHelper.checkIsClaim(this)) {
            return
        }
        // The flag is true when the clerk lacks upload permission, which means access came through
        // manage permission alone.
        ShopVideoActivity.start(this, !DataUtil.haveVideoUploadPermission())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_SCAN_CODE) {
                val result = ScanActivity.getResultDataStr(data)
                val id = getCouponId(result)
                // The ID_ERROR check runs before isCoupon is read, since a failed coupon parse
                // still leaves isCoupon true.
                if (ID_ERROR == id) {
                    CommonDialogUtil.showFailInfoDialog(supportFragmentManager, "错误的二维码～")
                } else {
                    if (isCoupon) {
                        WriteOffActivity.startByCouponId(this@ClerkMain2Activity, id)
                    } else {
                        WriteOffActivity.startByOrderId(this@ClerkMain2Activity, id)
                    }
                }
            }
        }
    }


    // Examples: "syni_coupon_123" sets isCoupon and returns 123, the digits after the last
    // underscore. "456" clears it and returns 456. "syni_coupon_" and "abc" both throw on parsing
    // and return ID_ERROR.
    private fun getCouponId(code: String): Int {
        // Set before parsing, so the flag is updated even when the parse then fails.
        isCoupon = code.startsWith("syni_coupon_")
        return try {
            if (!isCoupon) Integer.parseInt(code) else Integer.parseInt(code.substring(code.lastIndexOf("_") + 1))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            ID_ERROR
        }
    }
}
