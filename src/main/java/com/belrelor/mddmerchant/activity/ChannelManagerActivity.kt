/*
 * Opens a channel list for one of two kinds chosen by an integer status. The status sets the
 * header title and is passed on to the ChannelListFragment hosted in lyt_content.
 */
package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.fragment.ChannelListFragment
import com.belrelor.mddmerchant.widget.WhiteUIHeader2

class ChannelManagerActivity : BaseActivity() {
    companion object {
        /**
         * Callers pass 1 or 2. Any other value still opens the screen, but the header title is
         * left empty.
         */
        fun start(context: Context, status: Int) {
            val intent = Intent(context, ChannelManagerActivity::class.java)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_manager)
        // A missing extra defaults to 1, so the first title and the status-1 list are used.
        val status = intent.getIntExtra("status", 1)
        val title = when (status) {
            1 -> {
                getString(R.string.title_channel_manager_mini)
            }
            2 -> {
                getString(R.string.title_channel_manager_mdd)
            }
            else -> ""
        }
        findViewById<WhiteUIHeader2>(R.id.header).setLeftTitleText(title)
        // This runs on every onCreate, including after recreation, so replace swaps out any
        // fragment already in lyt_content instead of stacking another one.
        supportFragmentManager.beginTransaction().replace(R.id.lyt_content, ChannelListFragment.newInstance(status), "channelManager").commit()
    }
}
