/*
 * Hosts four bottom tabs (home, channel, service, mine) and keeps exactly one tab fragment
 * visible, looked up and added under its tag constant. `start` sends the user to the guide screen
 * until the stored "isShowGuide" flag is true. `onCreate` wires the tab clicks and observers, then
 * selects the home tab. `choice` hides the previous fragment, clears its tab styling, highlights
 * the new tab, sets the status bar mode, and then shows or creates the new fragment in one
 * transaction. The view model receives keyboard height changes, and its light-mode flag drives the
 * status bar.
 */
package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.britetix.util.SPUtils
import com.britetix.util.widget.CustomTextView
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.GuideActivity
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.ServiceFragment
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.fragment.ChannelFragment
import com.belrelor.mddmerchant.fragment.HomeFragment
import com.belrelor.mddmerchant.fragment.MineFragment
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.storage.ServiceSPRepository
import com.belrelor.mddmerchant.viewmodel.Main3ViewModel

class Main3Activity : BaseActivity() {

    companion object {
        const val TAG_HOME = "home"
        const val TAG_MINE = "mine"
        const val TAG_CHANNEL = "channel"
        const val TAG_SERVICE = "service"

        @JvmStatic
        fun start(context: Context) {
            // The flag defaults to false, so until something stores true every launch opens the
            // guide activity instead of this one.
            if (SPUtils.getBoolean("isShowGuide", false)) {
                context.startActivity(Intent(context, Main3Activity::class.java))
            } else {
                context.startActivity(Intent(context, GuideActivity::class.java))
            }
        }
    }

    /**
     * This is the tag of the tab fragment that is showing now. It is null before the first
     * `choice` call, and `choice` compares against it to skip repeat selections.
     */
    var mTag: String? = null
    val mViewModel: Main3ViewModel by lazy {
        genViewModel(Main3ViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main3)
        initView()
        initData()
        // `onCreate` selects the home tab after the observers are attached, so the home fragment
        // is the first one added.
        choice(TAG_HOME)
        BeanHelper.registerJPush()
    }

    fun initView() {
        // The view model receives each soft-keyboard height change, presumably for the tab
        // fragments that share it. The listener is removed again in `onDestroy`.
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            mViewModel.mKeyboardHeight.postValue(height)
        }
        // All four tab views share one debounced click handler, so rapid repeat taps are dropped
        // before they reach `choice`.
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(
                findViewById<LinearLayout>(R.id.lyt_home),
                findViewById<LinearLayout>(R.id.lyt_channel),
                findViewById<LinearLayout>(R.id.lyt_service),
                findViewById<LinearLayout>(R.id.lyt_mine)
            )
        ) { v ->
            when (v.id) {
                R.id.lyt_home -> choice(TAG_HOME)
                R.id.lyt_mine -> choice(TAG_MINE)
                R.id.lyt_channel -> choice(TAG_CHANNEL)
                R.id.lyt_service -> {
                    // The service tab opens only while the stored IsWork flag is true. Otherwise a
                    // toast is shown and the current tab stays selected.
                    if (ServiceSPRepository.IsWork.get()) {
                        choice(TAG_SERVICE)
                    } else {
                        CommonMsgToast.showShort(getString(R.string.tips_service_not_work))
                    }
                }
            }
        }
    }

    fun initData() {
        // The status bar follows every change of the light-mode flag, whichever tab is visible.
        mViewModel.mIsLightMode.observe(this) { isLightMode ->
            BarUtils.setStatusBarLightMode(this, isLightMode)
        }
    }

    fun choice(tag: String) {
        // Tapping the tab that is already showing does nothing, so no empty transaction is
        // committed.
        if (mTag == tag) return
        supportFragmentManager.beginTransaction().apply {
            // This finds the fragment under the previous tag so it can be hidden. On the first
            // call `mTag` is still null.
            var fragment = supportFragmentManager.findFragmentByTag(mTag)
            fragment?.apply {
                hide(this)
                // These string literals must stay equal to the TAG_ constants, or the old tab
                // keeps its selected styling.
                when (mTag) {
                    "home" -> {
                        findViewById<LinearLayout>(R.id.lyt_home).isSelected = false
                        findViewById<CustomTextView>(R.id.tv_home).setBoldWidth(0f)
                    }
                    "mine" -> {
                        findViewById<LinearLayout>(R.id.lyt_mine).isSelected = false
                        findViewById<CustomTextView>(R.id.tv_mine).setBoldWidth(0f)
                    }
                    "channel" -> {
                        findViewById<LinearLayout>(R.id.lyt_channel).isSelected = false
                        findViewById<CustomTextView>(R.id.tv_channel).setBoldWidth(0f)
                    }
                    "service" -> {
                        findViewById<LinearLayout>(R.id.lyt_service).isSelected = false
                        findViewById<CustomTextView>(R.id.tv_service).setBoldWidth(0f)
                    }
                }
            }
            // `mTag` is updated before the new fragment is resolved, so later calls compare
            // against this tag.
            mTag = tag
            when (tag) {
                "home" -> {
                    findViewById<LinearLayout>(R.id.lyt_home).isSelected = true
                    findViewById<CustomTextView>(R.id.tv_home).setBoldWidth(1f)
                    // Only home takes its status bar mode from the view model, and `!!` requires
                    // `mIsLightMode` to already hold a value. The other three tabs always force
                    // light mode.
                    BarUtils.setStatusBarLightMode(this@Main3Activity, mViewModel.mIsLightMode.value!!)
                }
                "mine" -> {
                    findViewById<LinearLayout>(R.id.lyt_mine).isSelected = true
                    findViewById<CustomTextView>(R.id.tv_mine).setBoldWidth(1f)
                    BarUtils.setStatusBarLightMode(this@Main3Activity, true)
                }
                "channel" -> {
                    findViewById<LinearLayout>(R.id.lyt_channel).isSelected = true
                    findViewById<CustomTextView>(R.id.tv_channel).setBoldWidth(1f)
                    BarUtils.setStatusBarLightMode(this@Main3Activity, true)
                }
                "service" -> {
                    findViewById<LinearLayout>(R.id.lyt_service).isSelected = true
                    findViewById<CustomTextView>(R.id.tv_service).setBoldWidth(1f)
                    BarUtils.setStatusBarLightMode(this@Main3Activity, true)
                }
            }
            // A fragment added earlier is reused and just shown. Otherwise one is created and
            // added under the tag, so the next lookup finds it.
            fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                fragment = when (tag) {
                    "home" -> HomeFragment.newInstance()
                    "mine" -> MineFragment.newInstance()
                    "channel" -> ChannelFragment.newInstance()
                    "service" -> ServiceFragment.newInstance()
                    else -> throw IllegalStateException()
                }
                add(R.id.lyt_content, fragment, tag)
            } else {
                show(fragment)
            }
            // The transaction is committed even if state has already been saved, so a switch made
            // then is not kept across recreation.
            commitAllowingStateLoss()
        }
    }

    // Sends the user to the home screen instead of closing this activity
    override fun backEvent() {
        Intent(Intent.ACTION_MAIN).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            addCategory(Intent.CATEGORY_HOME)
            startActivity(this)
        }
    }

    override fun isTransparentStatusBar() = true

    override fun onDestroy() {
        // This unregisters the keyboard listener from `initView` before teardown.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }

    // Does not call super, so no instance state is saved
    override fun onSaveInstanceState(outState: Bundle) {}

}
