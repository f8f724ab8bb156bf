/*
 * Shows a five-page image guide and, when the user confirms on the last page, records that the
 * guide was seen and opens the main screen. A page-change callback relabels the single button as
 * pages change. A debounced click handler on that button either moves forward one page or, on the
 * last page, stores the flag and leaves.
 */
package com.belrelor.mddmerchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.britetix.util.SPUtils
import com.belrelor.mddmerchant.activity.Main3Activity
import com.belrelor.mddmerchant.base.BaseActivity
import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        initView()
    }

    fun initView() {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tv_next.text = when(position) {
                    // Indexes 0 to 3 read "next step", so only index 4 reads "confirm"; these
                    // cases must follow the number of images given to the adapter below.
                    0, 1, 2, 3-> getString(R.string.next_step)
                    else -> getString(R.string.confirm)
                }
            }
        })
        viewPager.adapter = GuidePagerAdapter(
                mutableListOf(R.mipmap.img_guide_1, R.mipmap.img_guide_2, R.mipmap.img_guide_3, R.mipmap.img_guide_4, R.mipmap.img_guide_5)
        )
        // Global debouncing drops rapid repeat taps, so one burst of taps cannot skip several
        // pages or start the main screen twice.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(tv_next)) {
            when(it.id) {
                R.id.tv_next -> {
                    // Index 4 is the last of the five guide images; changing the image count means
                    // changing this index too.
                    if (viewPager.currentItem == 4) {
                        SPUtils.put("isShowGuide", true)
                        Main3Activity.start(this)
                        // Finishing after starting the main screen keeps the guide off the back
                        // stack, so Back does not return to it.
                        finish()
                    } else {
                        viewPager.currentItem = viewPager.currentItem + 1
                    }
                }
            }
        }
    }

    override fun canSetRequestedOrientation(): Boolean {
        return false
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GuideActivity::class.java))
        }
    }
}
