/*
 * onCreate sets the layout, then initView builds a pager of four MachineAdListFragment pages with
 * their tabs and wires the two debounced entry buttons. initData then binds the three income
 * totals of the shared view model to their text views.
 */
package com.belrelor.mddmerchant.machine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ClickUtils
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.ext.genViewModel
import com.google.android.material.tabs.TabLayout

/**
 * 广告中心: income summary of the business's machine adverts, one list page per advert status
 * (1 all, 2 playing, 3 waiting, 4 finished; the pages share this screen's MachineAdViewModel), and
 * the entries to take a new advert and to the monthly income.
 */
class MachineAdActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MachineAdActivity::class.java))
        }
    }

    /**
     * Same instance as the list fragments get from this activity's ViewModelStore, so the totals
     * posted by their page loads arrive here.
     */
    val mViewModel by lazy { genViewModel(MachineAdViewModel::class.java) }

    /**
     * Parallel to mTitles: page i lists status mStatuses[i] under tab title mTitles[i], so both
     * arrays must keep the same length and order.
     */
    private val mStatuses = intArrayOf(1, 2, 3, 4)
    private val mTitles = arrayOf("全部", "播放中", "待播放", "已结束")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(android.R.color.white)
        setContentView(R.layout.activity_machine_ad)
        initView()
        initData()
    }

    fun initView() {
        val viewPager = findViewById<ViewPager>(R.id.view_pager)!!
        // A limit of 4 keeps every page's fragment alive while switching tabs, so a page is not
        // rebuilt and reloaded; only the visible one is resumed because of
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        viewPager.offscreenPageLimit = mStatuses.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = mStatuses.size

            // Called only for a position whose fragment the FragmentManager does not hold yet;
            // existing pages are reused.
            override fun getItem(position: Int): Fragment = MachineAdListFragment.newInstance(mStatuses[position])

            override fun getPageTitle(position: Int): CharSequence = mTitles[position]
        }
        findViewById<TabLayout>(R.id.tab_layout)!!.setupWithViewPager(viewPager)

        // One global debounce for both views: a second click within the debounce window after
        // either of them is ignored, so a double tap opens one screen.
        ClickUtils.applyGlobalDebouncing(arrayOf(findViewById<View>(R.id.tv_get_ad)!!, findViewById<View>(R.id.lyt_income)!!)) {
            when (it.id) {
                R.id.tv_get_ad -> MachineAdGetActivity.start(this)
                R.id.lyt_income -> MachineAdIncomeActivity.start(this)
            }
        }
    }

    fun initData() {
        with(mViewModel) {
            mTotal.observe(this@MachineAdActivity, Observer {
                // A null total shows 0.00; a value is rounded to two decimals, e.g. 12.5 shows
                // 12.50.
                findViewById<TextView>(R.id.tv_total)!!.text = "%.2f".format(it ?: 0.0)
            })
            mCumulativeTotal.observe(this@MachineAdActivity, Observer {
                findViewById<TextView>(R.id.tv_cumulative_total)!!.text = "%.2f".format(it ?: 0.0)
            })
            mLastMonthEarnings.observe(this@MachineAdActivity, Observer {
                findViewById<TextView>(R.id.tv_last_month)!!.text = "%.2f".format(it ?: 0.0)
            })
        }
    }
}
