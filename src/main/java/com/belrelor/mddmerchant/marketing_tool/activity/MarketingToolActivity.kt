package com.belrelor.mddmerchant.marketing_tool.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belrelor.mddmerchant.ServiceWebActivity
import com.belrelor.mddmerchant.base.BaseActivity

/**
 * The marketing assistant: its H5 page (MarketingToolApi.ASSISTANT_WEBPAGE with the user's token, see
 * HomeViewModel.toAssistant) opens in ServiceWebActivity, the app's screen for its H5 pages.
 */
class MarketingToolActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, MarketingToolActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceWebActivity.start(this, intent.getStringExtra("url") ?: "")
        finish()
    }
}
