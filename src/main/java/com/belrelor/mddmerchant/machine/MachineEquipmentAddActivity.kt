/*
 * Hosts two fragments in one container, one for manual entry and one for camera scanning, and
 * switches between them from two tab labels. Taps on the labels go through one debounced listener.
 * The scan label first passes a camera permission check, which calls choice once the permission is
 * held. choice is the single place that swaps fragments, records the shown tag in mTag and
 * animates the labels and the indicator under the selected one. The manual fragment is only hidden
 * when left, while the scan fragment is removed, so a new one is built each time scan is chosen.
 */
package com.belrelor.mddmerchant.machine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.blankj.utilcode.util.ClickUtils
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.ext.genViewModel
import kotlinx.android.synthetic.main.activity_machine_equipment_add.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class MachineEquipmentAddActivity : BaseActivity() {

    /**
     * Created lazily on first access, which happens in onCreate when the progress dialog observer
     * is attached.
     */
    val mViewModel by lazy {
        genViewModel(this, MachineEquipmentAddViewModel::class.java)
    }

    companion object {
        const val TAG_MANUAL = "manual"
        const val TAG_SCAN = "scan"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MachineEquipmentAddActivity::class.java))
        }
    }

    /**
     * Tag of the fragment currently shown. It stays null until the first choice, and
     * String?.equals returns false for null against a non-null tag, so that first call is not
     * skipped.
     */
    var mTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(android.R.color.white)
        setContentView(R.layout.activity_machine_equipment_add)

        initView()
        mViewModel.observeProgressDialog(this)

        // A scan fragment restored after recreation is tracked so the switch below removes it.
        if (supportFragmentManager.findFragmentByTag(TAG_SCAN) != null) mTag = TAG_SCAN
        // Always opens on the manual tab. After recreation a restored manual fragment is found by
        // its tag and shown again instead of a second copy being added.
        choice(TAG_MANUAL)
    }

    fun initView() {
        // Both labels share one debounced listener, so quick repeated taps do not start
        // overlapping switches or permission requests.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(
                tv_scan,
                tv_manual
        ), object: View.OnClickListener {
            override fun onClick(v: View?) {
                when (v) {
                    tv_scan -> {
                        checkPermission()
                    }
                    tv_manual -> {
                        choice(TAG_MANUAL)
                    }
                }
            }
        })
    }

    /**
     * Request code 1 matches the one passed to PermissionRequest.Builder. When that request is
     * granted, EasyPermissions invokes this method again, and it then finds the permission and
     * switches to scan.
     */
    @AfterPermissionGranted(1)
    fun checkPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            choice(TAG_SCAN)
        } else {
            // Do not have permissions, request them now
            val builder = PermissionRequest.Builder(this, 1, *permissions)
                    .setRationale(R.string.tips_permission_camera)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
            // If the user declines, nothing else happens here and the current tab stays shown.
            EasyPermissions.requestPermissions(builder.build())
        }
    }

    fun choice(tag: String) {
        // Choosing the tab already shown returns before any transaction is opened, so nothing is
        // re-added or re-animated.
        if (mTag.equals(tag)) {
            return
        }

        val transaction = supportFragmentManager.beginTransaction()

        //添加
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        // A fragment not yet in the manager is created and added under its tag, so later
        // findFragmentByTag calls return it.
        if (fragment == null) {
            when (tag) {
                TAG_MANUAL -> {
                    fragment = MachineEquipmentAddManualFragment.newInstance()
                    transaction.add(R.id.lyt_content, fragment, TAG_MANUAL)
                }
                TAG_SCAN -> {
                    fragment = MachineEquipmentAddScanFragment.newInstance()
                    transaction.add(R.id.lyt_content, fragment, TAG_SCAN)
                }
                else -> throw IllegalStateException()
            }
        }

        //隐藏或者移除
        supportFragmentManager.findFragmentByTag(mTag)?.let { lastFragment ->
            mTag?.let {
                // Manual is hidden, so its fragment and state survive for the next visit. Scan is
                // removed, so its next lookup returns null and a new instance is built.
                when (it) {
                    TAG_MANUAL -> {
                        transaction.hide(lastFragment)
                    }
                    TAG_SCAN -> {
                        transaction.remove(lastFragment)
                    }
                }
            }
        }

        //动画修改状态
        mTag = tag
        // The selected label gets 16sp and the title color and is centred in lyt_bottom; the other
        // gets 14sp and the tips color. For manual, scan sits to its left: scan END is tied to
        // manual START with the dimension margin.
        when (tag) {
            TAG_MANUAL -> {
                tv_manual.textSize = 16f
                tv_manual.setTextColor(resources.getColor(R.color.text_color_title))
                tv_scan.textSize = 14f
                tv_scan.setTextColor(resources.getColor(R.color.text_color_tips))

                val constraintSet = ConstraintSet()
                constraintSet.clone(lyt_bottom)
                // Clearing first drops the constraints from the previous state, so the old
                // centring does not conflict with the new side-by-side links.
                constraintSet.clear(tv_manual.id)
                constraintSet.connect(tv_manual.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(tv_manual.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(tv_manual.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.constrainWidth(tv_manual.id, ConstraintSet.WRAP_CONTENT)
                constraintSet.constrainHeight(tv_manual.id, ConstraintSet.WRAP_CONTENT)

                constraintSet.clear(tv_scan.id)
                constraintSet.connect(tv_scan.id, ConstraintSet.END, tv_manual.id, ConstraintSet.START, resources.getDimensionPixelSize(R.dimen.xxhdpi_5dp))
                constraintSet.connect(tv_scan.id, ConstraintSet.TOP, tv_manual.id, ConstraintSet.TOP)
                constraintSet.connect(tv_scan.id, ConstraintSet.BOTTOM, tv_manual.id, ConstraintSet.BOTTOM)
                constraintSet.constrainWidth(tv_scan.id, ConstraintSet.WRAP_CONTENT)
                constraintSet.constrainHeight(tv_scan.id, ConstraintSet.WRAP_CONTENT)

                // The indicator is pinned under the selected label and spans its start to end, so
                // it slides to whichever tab is chosen.
                constraintSet.connect(indicator.id, ConstraintSet.START, tv_manual.id, ConstraintSet.START)
                constraintSet.connect(indicator.id, ConstraintSet.TOP, tv_manual.id, ConstraintSet.BOTTOM)
                constraintSet.connect(indicator.id, ConstraintSet.END, tv_manual.id, ConstraintSet.END)

                // The transition must begin before applyTo, so that the constraint change is
                // animated instead of jumping.
                TransitionManager.beginDelayedTransition(lyt_bottom)
                constraintSet.applyTo(lyt_bottom)
            }
            TAG_SCAN -> {
                tv_scan.textSize = 16f
                tv_scan.setTextColor(resources.getColor(R.color.text_color_title))
                tv_manual.textSize = 14f
                tv_manual.setTextColor(resources.getColor(R.color.text_color_tips))

                val constraintSet = ConstraintSet()
                constraintSet.clone(lyt_bottom)
                constraintSet.clear(tv_scan.id)
                constraintSet.connect(tv_scan.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(tv_scan.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(tv_scan.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.constrainWidth(tv_scan.id, ConstraintSet.WRAP_CONTENT)
                constraintSet.constrainHeight(tv_scan.id, ConstraintSet.WRAP_CONTENT)

                constraintSet.clear(tv_manual.id)
                // Mirror of the manual case: manual START is tied to scan END, placing manual to
                // the right of the centred scan label.
                constraintSet.connect(tv_manual.id, ConstraintSet.START, tv_scan.id, ConstraintSet.END, resources.getDimensionPixelSize(R.dimen.xxhdpi_5dp))
                constraintSet.connect(tv_manual.id, ConstraintSet.TOP, tv_scan.id, ConstraintSet.TOP)
                constraintSet.connect(tv_manual.id, ConstraintSet.BOTTOM, tv_scan.id, ConstraintSet.BOTTOM)
                constraintSet.constrainWidth(tv_manual.id, ConstraintSet.WRAP_CONTENT)
                constraintSet.constrainHeight(tv_manual.id, ConstraintSet.WRAP_CONTENT)

                constraintSet.connect(indicator.id, ConstraintSet.START, tv_scan.id, ConstraintSet.START)
                constraintSet.connect(indicator.id, ConstraintSet.TOP, tv_scan.id, ConstraintSet.BOTTOM)
                constraintSet.connect(indicator.id, ConstraintSet.END, tv_scan.id, ConstraintSet.END)

                TransitionManager.beginDelayedTransition(lyt_bottom)
                constraintSet.applyTo(lyt_bottom)
            }
        }
        //显示
        transaction.show(fragment as Fragment)
        // The show is queued after any hide or remove in the same transaction.
        // commitAllowingStateLoss lets the switch commit even after state has been saved, at the
        // risk that it is not kept on restore.
        transaction.commitAllowingStateLoss()
    }


}
