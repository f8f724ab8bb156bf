package com.belrelor.mddmerchant.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity

/**
 * Shown after the mini-program information has been submitted: tells the merchant that the
 * mini program is now under review and that the result arrives as a message. The button only
 * closes the page.
 */
class CollectionMiniTipsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_mini_tips)
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(findViewById(R.id.tv_confirm))) {
            if (it.id == R.id.tv_confirm) {
                finish()
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CollectionMiniTipsActivity::class.java)
            // Started from a fragment's context that may not be an activity.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
