/*
 * Hosts one collection screen, chosen by the fromType extra. start() packs fromType, businessId
 * and status into the intent. initView reads them back, sets the header title and puts the
 * matching fragment into lyt_content.
 */
package com.belrelor.mddmerchant.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.collection.fragment.CollectionMachineFragment
import com.belrelor.mddmerchant.collection.fragment.CollectionMddFragment
import com.belrelor.mddmerchant.collection.fragment.CollectionMiniFragment
import com.belrelor.mddmerchant.widget.WhiteUIHeader2

class CollectionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection)
        initView()
    }

    fun initView() {
        // fromType defaults to 1, so an intent without it opens the mini screen; businessId and
        // status default to 0.
        val fromType = intent.getIntExtra("fromType", 1)
        val businessId = intent.getIntExtra("businessId", 0)
        val status = intent.getIntExtra("status", 0)
        val title = when (fromType) {
            1 -> {
                // For fromType 1, a status of 2, 3 or 4 replaces the title resource with a fixed
                // string. For example, status 3 gives the fixed string and status 0 gives
                // title_collection_mini.
                if (status == 2 || status == 3 || status == 4) {
                    "修改小程序信息"
                } else {
                    getString(R.string.title_collection_mini)
                }
            }
            2 -> getString(R.string.title_collection_mdd)
            3 -> getString(R.string.title_collection_machine)
            else -> ""
        }
        findViewById<WhiteUIHeader2>(R.id.header).setLeftTitleText(title)
        val ft = supportFragmentManager.beginTransaction()
        val fragment: BaseFragment = when (fromType) {
            1 -> CollectionMiniFragment.newInstance(businessId, status)
            2 -> CollectionMddFragment.newInstance(businessId)
            3 -> CollectionMachineFragment.newInstance()
            else -> {
                // Any fromType outside 1 to 3 throws here, after the header has already been set
                // to an empty title.
                throw IllegalStateException()
            }
        }
        ft.replace(R.id.lyt_content, fragment, fromType.toString()).commit()
    }

    companion object {

        @JvmStatic
        fun start(context: Context, fromType: Int, businessId: Int, status: Int = 0) {
            val intent = Intent(context, CollectionActivity::class.java).apply {
                putExtra("fromType", fromType)
                putExtra("businessId", businessId)
                putExtra("status", status)
            }
            context.startActivity(intent)
        }

    }
}
