/*
 * Shows a one-time prompt screen whose text links to the user protocol and privacy pages, and
 * records acceptance so later launches skip it. start() reads the "isShowPrompt" flag. When the
 * flag is set, it routes to Main3Activity or LoginActivity depending on login state; otherwise it
 * opens this screen. The navigation bar is hidden in onCreate and shown again in finish(), and a
 * tap on tv_4 stores the flag and moves on to login.
 */
package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.britetix.util.SPUtils
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.login.LoginActivity
import com.belrelor.mddmerchant.storage.ConfigSPRepository
import kotlinx.android.synthetic.main.activity_prompt.*

class PromptActivity : BaseActivity(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            if (SPUtils.getBoolean("isShowPrompt")) {
                if (ConfigSPRepository.IsLogin.get()) {
                    Main3Activity.start(context)
                } else {
                    LoginActivity.start(context)
                }
            } else {
                val starter = Intent(context, PromptActivity::class.java)
                context.startActivity(starter)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bar is hidden before the layout is set and is restored in the finish() override
        // below.
        BarUtils.setNavBarVisibility(this, false)
        setContentView(R.layout.activity_prompt)
        initView()
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    fun initView() {
        // In SpanUtils, each setClickSpan or setForegroundColor applies to the segment appended
        // just before it. Here that makes only text_prompt_2_2 and text_prompt_2_4 clickable, each
        // opening WebActivity with its own title and page.
        SpanUtils.with(tv_2)
            .append(getString(R.string.text_prompt_2_1))
            .append(getString(R.string.text_prompt_2_2))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(
                        this@PromptActivity,
                        getString(R.string.label_about_protocol),
                        "http://w.merchant.example/userProtocolShd/"
                    )
                }

                // Replaces the default link styling: the text takes colorPrimary2 and loses its
                // underline and shadow.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@PromptActivity, R.color.colorPrimary2)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            })
            .append(getString(R.string.text_prompt_2_3))
            .append(getString(R.string.text_prompt_2_4))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(
                        this@PromptActivity,
                        getString(R.string.label_about_privacy),
                        "http://w.merchant.example/privacyProtocolShd/"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@PromptActivity, R.color.colorPrimary2)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            })
            .append(getString(R.string.text_prompt_2_5))
            .create()
        // A transparent highlight keeps a pressed link from showing a coloured background.
        tv_2.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)

        // Only text_prompt_3_2 takes the title colour; the other segments keep the view's default
        // colour.
        SpanUtils.with(tv_3)
            .append(getString(R.string.text_prompt_3_1))
            .append(getString(R.string.text_prompt_3_2))
            .setForegroundColor(ContextCompat.getColor(this, R.color.text_color_title))
            .append(getString(R.string.text_prompt_3_3))
            .create()
        tv_3.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)

    }

    // Only tv_4 is acted on. Storing true first makes the next start() call bypass this screen,
    // and finish() then also restores the navigation bar.
    override fun onClick(v: View) {
        if (v.id == R.id.tv_4) {
            SPUtils.put("isShowPrompt", true)
            LoginActivity.start(this)
            finish()
        }
    }

    override fun finish() {
        BarUtils.setNavBarVisibility(this, true)
        super.finish()
    }
}
