/*
 * Shows a message centre with five pages in a ViewPager and keeps a row of five tabs in sync with
 * the current page in both directions. `start` resets the shared home message bean and can pass
 * one message as a JSON extra. `initView` decodes that extra into a `MessageBean`. Its `type`
 * picks the page to open, and its `dxshMessageId` goes only to that page's fragment. A header icon
 * opens message settings.
 */
package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.britetix.util.widget.CustomTextView
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.entity.HomeMessageBean
import com.belrelor.mddmerchant.entity.MessageBean
import com.belrelor.mddmerchant.fragment.MessageListFragment
import com.belrelor.mddmerchant.viewmodel.HomeViewModel
import com.belrelor.mddmerchant.widget.WhiteUIHeader2
import kotlinx.coroutines.launch

class MessageActivity : BaseActivity() {

    companion object {
        fun start(context: Context, isNewTask: Boolean = false, messageStr: String = "") {
            // An existing value is replaced with an empty `HomeMessageBean`. A null value stays
            // null.
            if (HomeViewModel.sMessageBean.value != null) {
                HomeViewModel.sMessageBean.postValue(HomeMessageBean())
            }
            Intent(context, MessageActivity::class.java).apply {
                // NEW_TASK lets a non-activity context start this screen, and CLEAR_TOP drops
                // activities above an existing instance.
                if (isNewTask) flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                // An empty string adds no extra, so `initView` sees no `messageStr` and decodes no
                // message.
                if (messageStr.isNotEmpty()) putExtra("messageStr", messageStr)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        initView()
    }

    fun initView() {
        // Page 0 is styled as selected by hand, because the page listener is not called for the
        // page shown first.
        findViewById<LinearLayout>(R.id.lyt_all).isSelected = true
        findViewById<CustomTextView>(R.id.tv_all).setBoldWidth(1f)
        findViewById<ViewPager>(R.id.viewPager).apply {
            // A limit of 4 on each side of the current page keeps all five page fragments alive
            // once created.
            offscreenPageLimit = 4
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                // Each tab is selected and bold only when its index equals `position`. For
                // example, position 2 marks mdd and clears the other four.
                override fun onPageSelected(position: Int) {
                    this@MessageActivity.findViewById<LinearLayout>(R.id.lyt_all).isSelected = position == 0
                    this@MessageActivity.findViewById<CustomTextView>(R.id.tv_all).setBoldWidth(if (position == 0) 1f else 0f)
                    this@MessageActivity.findViewById<LinearLayout>(R.id.lyt_mini).isSelected = position == 1
                    this@MessageActivity.findViewById<CustomTextView>(R.id.tv_mini).setBoldWidth(if (position == 1) 1f else 0f)
                    this@MessageActivity.findViewById<LinearLayout>(R.id.lyt_mdd).isSelected = position == 2
                    this@MessageActivity.findViewById<CustomTextView>(R.id.tv_mdd).setBoldWidth(if (position == 2) 1f else 0f)
                    this@MessageActivity.findViewById<LinearLayout>(R.id.lyt_machine).isSelected = position == 3
                    this@MessageActivity.findViewById<CustomTextView>(R.id.tv_machine).setBoldWidth(if (position == 3) 1f else 0f)
                    this@MessageActivity.findViewById<LinearLayout>(R.id.lyt_system).isSelected = position == 4
                    this@MessageActivity.findViewById<CustomTextView>(R.id.tv_system).setBoldWidth(if (position == 4) 1f else 0f)
                }
            })
            // Without the extra, `messageBean` is null and every page gets id 0.
            val messageBean = if (intent.hasExtra("messageStr")) {
                GsonUtils.fromJson(intent.getStringExtra("messageStr"), MessageBean::class.java)
            } else null
            // With this behaviour only the visible page's fragment is resumed, and the pages off
            // screen stop at started.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = 5

                override fun getItem(position: Int) = when (position) {
                    // Only the page whose index equals the message type receives its
                    // `dxshMessageId`. For a message with type 3, page 3 gets the id and pages 0
                    // to 2 and 4 get 0.
                    0, 1, 2, 3, 4 -> MessageListFragment.newInstance(position, if (messageBean == null || messageBean.type != position) 0 else messageBean.dxshMessageId)
                    else -> throw IllegalStateException()
                }

            }
            // The pager jumps to the message's type page without animation. That change goes
            // through `onPageSelected`, which moves the tab highlight.
            lifecycleScope.launch {
                if (messageBean != null) setCurrentItem(messageBean.type, false)
            }
        }
        // The settings icon and the five tabs share one debounced click handler.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(
            findViewById<WhiteUIHeader2>(R.id.header).rightIv,
            findViewById(R.id.lyt_all),
            findViewById(R.id.lyt_mini),
            findViewById(R.id.lyt_mdd),
            findViewById(R.id.lyt_machine),
            findViewById(R.id.lyt_system),
        )) { v ->
            when (v.id) {
                R.id.rightIv -> MessageSettingActivity.start(this)
                // Each tab jumps straight to its page index, and the tab styling is then updated
                // by the page listener, not here.
                R.id.lyt_all -> findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, false)
                R.id.lyt_mini -> findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
                R.id.lyt_mdd -> findViewById<ViewPager>(R.id.viewPager).setCurrentItem(2, false)
                R.id.lyt_machine -> findViewById<ViewPager>(R.id.viewPager).setCurrentItem(3, false)
                R.id.lyt_system -> findViewById<ViewPager>(R.id.viewPager).setCurrentItem(4, false)
            }
        }
    }

}
