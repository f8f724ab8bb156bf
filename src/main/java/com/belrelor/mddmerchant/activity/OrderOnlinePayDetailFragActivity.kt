package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.belrelor.mddmerchant.activity.order.fragment.OrderOnlinePayDetailFragment
import com.belrelor.mddmerchant.base.BaseActivity

/**
 * Screen that hosts the online-pay order detail (OrderOnlinePayDetailFragment as a notice opens it:
 * titled "消费详情") for one order, e.g. when a message of the message centre is tapped.
 */
class OrderOnlinePayDetailFragActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ORDER_ID = "orderId"
        private const val EXTRA_GROUP_BUY_USE_ID = "groupBuyUseId"
        private const val STATE_CONTAINER_ID = "containerId"

        @JvmStatic
        fun start(context: Context, orderId: Int, groupBuyUseId: Int) {
            val intent = Intent(context, OrderOnlinePayDetailFragActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_GROUP_BUY_USE_ID, groupBuyUseId)
            context.startActivity(intent)
        }
    }

    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is built in code, so it needs a generated id for the transaction.
        containerId = savedInstanceState?.getInt(STATE_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        val frameLayout = FrameLayout(this)
        frameLayout.id = containerId
        setContentView(frameLayout)
        val orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)
        val groupBuyUseId = intent.getIntExtra(EXTRA_GROUP_BUY_USE_ID, 0)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, OrderOnlinePayDetailFragment.newInstanceFromNotice(orderId, groupBuyUseId), "detail")
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }
}
