/*
 * Shows a tabbed channel screen, with a row of four tab layouts above a ViewPager whose pages are
 * ChannelListFragment instances built from their position. Tab clicks move the pager, and the
 * pager's page-selected callback sets which tab is highlighted and bold, so the highlight follows
 * both taps and swipes. initView must run after the view exists because it uses synthetic view
 * accessors and view!!.
 */
package com.belrelor.mddmerchant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_channel.*

class ChannelFragment : BaseFragment() {

    companion object {
        fun newInstance(): ChannelFragment {
            return ChannelFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_channel, container, false)
    }

    // initView runs here because the synthetic accessors resolve against the fragment's view,
    // which exists only after onCreateView returns.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        // Adds a top margin equal to the status bar height so the tab bar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(view!!.findViewById<ConstraintLayout>(R.id.lyt_tab))
        // ViewPager does not report onPageSelected for the first page, so the page 0 tab is
        // highlighted by hand.
        lyt_all.isSelected = true
        tv_all.setBoldWidth(1f)
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            // A tab is selected and bolded only when its index equals i; for example, i = 2
            // selects lyt_mdd and gives tv_mdd width 1f, while the other tabs get 0f.
            override fun onPageSelected(i: Int) {
                lyt_all.isSelected = i == 0
                tv_all.setBoldWidth(if (i == 0) 1f else 0f)
                lyt_mini.isSelected = i == 1
                tv_mini.setBoldWidth(if (i == 1) 1f else 0f)
                lyt_mdd.isSelected = i == 2
                tv_mdd.setBoldWidth(if (i == 2) 1f else 0f)
                lyt_machine.isSelected = i == 3
                tv_machine.setBoldWidth(if (i == 3) 1f else 0f)
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })

        // With this behavior only the visible page is resumed, and off-screen pages stay at
        // STARTED.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                if (position != 0 && position != 1 && position != 2 && position != 3) {
                    throw IllegalStateException()
                }
                return ChannelListFragment.newInstance(position)
            }

            override fun getCount(): Int {
                return 3
            }
        }

        // Global debouncing drops a quick repeat tap on any of these four tabs within the debounce
        // window.
        ClickUtils.applyGlobalDebouncing(arrayOf(lyt_all, lyt_mini, lyt_mdd, lyt_machine), object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    // Switches with no smooth scroll, and the tab highlight then updates through
                    // onPageSelected.
                    R.id.lyt_all -> viewPager.setCurrentItem(0, false)
                    // This tab shows a toast and leaves the current page unchanged.
                    R.id.lyt_machine -> CommonMsgToast.showShort("暂未开放")
                    R.id.lyt_mdd -> viewPager.setCurrentItem(2, false)
                    R.id.lyt_mini -> viewPager.setCurrentItem(1, false)
                }
            }
        })
    }
}
