/*
 * Reads equipment codes either live from the camera or by decoding a picture chosen from the
 * gallery, and sends every decoded string to the view model's bindEquipment. The CaptureHelper is
 * built lazily from the inflated views and started in onViewCreated. It is resumed and paused
 * through onShow and onHide, and destroyed in onDestroy. A scan-bar animation is built after the
 * first layout pass and follows the same resume, pause and cancel calls. Torch state is mirrored
 * from the camera's listener, so the torch button can toggle it.
 */
package com.belrelor.mddmerchant.machine

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.SurfaceView
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.ViewfinderView
import com.king.zxing.camera.CameraManager
import com.king.zxing.camera.FrontLightMode
import com.king.zxing.util.CodeUtils
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.MatisseHelper
import com.zhihu.matisse.Matisse
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class MachineEquipmentAddScanFragment : BaseFragment() {

    companion object {

        /**
         * Request code passed to the Matisse picker and matched again in onActivityResult to
         * recognise its result.
         */
        const val REQUEST_CODE_CHOOSE = 4010

        fun newInstance(): MachineEquipmentAddScanFragment {
            return MachineEquipmentAddScanFragment()
        }
    }

    val mViewModel: MachineEquipmentAddViewModel by lazy {
        genViewModel(
            this,
            MachineEquipmentAddViewModel::class.java,
            activity!!.viewModelStore
        )
    }

    /**
     * Looks up views through requireView, so it must first be touched after onCreateView; that
     * first access is the onCreate call in onViewCreated. Continuous scan with auto-restart off
     * means the helper keeps decoding frames without re-running preview setup after each hit.
     * Returning true from the callback marks the result as handled by this fragment.
     */
    val mCaptureHelper: CaptureHelper by lazy {
        CaptureHelper(
            this,
            requireView().findViewById<SurfaceView>(R.id.surfaceView),
            requireView().findViewById<ViewfinderView>(R.id.viewfinderView)
        )
            .fullScreenScan(true)
            .frontLightMode(FrontLightMode.OFF)
            .continuousScan(true)
            .autoRestartPreviewAndDecode(false)
            .setOnCaptureCallback(object : OnCaptureCallback {
                override fun onResultCallback(result: String): Boolean {
                    mViewModel.bindEquipment(result)
                    return true
                }
            })

    }

    /**
     * Kept in step by the torch listener rather than by the button, so the toggle also stays
     * correct if the camera changes the torch itself.
     */
    var mIsTorch = false

    /**
     * Assigned only inside the first global-layout callback, which is why every later use is
     * guarded by isInitialized.
     */
    lateinit var mScanBarAnimator: ObjectAnimator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_machine_equipment_add_scan, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ViewfinderView>(R.id.viewfinderView)
            .viewTreeObserver
            .apply {
                // Start the scan bar animation once the viewfinder height is known
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Height is zero before layout, so the travel distance is read here. For
                    // example, with an 800 px viewfinder the bar slides from 0 to 800 px in 4 s,
                    // then jumps back to the top and repeats forever. The listener removes itself
                    // so only one animator is ever created.
                    override fun onGlobalLayout() {
                        mScanBarAnimator = ObjectAnimator
                            .ofFloat(
                                requireView().findViewById<ImageView>(R.id.iv_scan_bar),
                                "translationY",
                                0f,
                                requireView().findViewById<ViewfinderView>(R.id.viewfinderView).height.toFloat()
                            )
                            .apply {
                                repeatMode = ObjectAnimator.RESTART
                                duration = 4000L
                                repeatCount = ObjectAnimator.INFINITE
                                interpolator = LinearInterpolator()
                                start()
                            }
                        removeOnGlobalLayoutListener(this)
                    }
                })
            }

        // Must run before cameraManager is read on the next line, since the listener is attached
        // to the manager that this call sets up.
        mCaptureHelper.onCreate()
        mCaptureHelper.cameraManager.setOnTorchListener(object : CameraManager.OnTorchListener {
            override fun onTorchChanged(torch: Boolean) {
                mIsTorch = torch
            }
        })

        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                requireView().findViewById<ImageView>(R.id.iv_torch),
                requireView().findViewById<ImageView>(R.id.iv_img)
            )
        ) {
            when (it.id) {
                R.id.iv_img -> {
                    checkPermissionForImg()
                }
                R.id.iv_torch -> {
                    // Asks for the opposite of the mirrored state; mIsTorch itself changes only
                    // when the listener reports back.
                    mCaptureHelper.cameraManager?.setTorch(!mIsTorch)
                }
            }
        }
    }

    /**
     * The 1 here matches the request code used below, so EasyPermissions calls this method again
     * after both storage permissions are granted, and the picker then opens.
     */
    @AfterPermissionGranted(1)
    fun checkPermissionForImg() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            MatisseHelper.getPic(null, this, REQUEST_CODE_CHOOSE)
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(
                    this,
                    1,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                    .setRationale(R.string.tips_permission_external_storage)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build()
            )
        }
    }

    /**
     * Called on the BaseFragment visibility hooks. The guard covers being shown before the first
     * layout has created the animator.
     */
    override fun onShow() {
        mCaptureHelper.onResume()
        if (::mScanBarAnimator.isInitialized) {
            mScanBarAnimator.resume()
        }
    }

    /**
     * Releases the camera preview and freezes the bar while the fragment is hidden, keeping the
     * animation's position for the next resume.
     */
    override fun onHide() {
        mCaptureHelper.onPause()
        if (::mScanBarAnimator.isInitialized) {
            mScanBarAnimator.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCaptureHelper.onDestroy()
        // The animator repeats infinitely, so it is cancelled here to stop it running after the
        // fragment is gone.
        if (::mScanBarAnimator.isInitialized) {
            mScanBarAnimator.cancel()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Cancelled picks are ignored by the RESULT_OK check, and an empty path list is
                // skipped. When several images come back, only the first path is decoded.
                REQUEST_CODE_CHOOSE -> Matisse.obtainPathResult(data).takeIf { it.size > 0 }
                    ?.let {
                        val result = CodeUtils.parseCode(it[0])
                        mViewModel.bindEquipment(result)
                    }
            }
        }
    }

}
