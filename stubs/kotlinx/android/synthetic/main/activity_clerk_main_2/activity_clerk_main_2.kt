// Stand-in for the kotlin-android-extensions plugin's synthetic view properties of layout activity_clerk_main_2.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_clerk_main_2

import com.belrelor.mddmerchant.R

/**
 * Unlike the plugin, which caches views per activity and yields null for a missing id, this stub
 * calls findViewById on every read and throws instead.
 */
val android.app.Activity.refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)!!
val android.app.Activity.iv_loading: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_loading)!!
val android.app.Activity.iv_head: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_head)!!
val android.app.Activity.tv_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_name)!!
val android.app.Activity.tv_clerk_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_clerk_name)!!
val android.app.Activity.multipleStatusView: com.classic.common.MultipleStatusView get() = findViewById<com.classic.common.MultipleStatusView>(R.id.multipleStatusView)!!
val android.app.Activity.lyt_func_qrcode: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_func_qrcode)!!
val android.app.Activity.lyt_func_code: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_func_code)!!
val android.app.Activity.lyt_func_shop_video: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_func_shop_video)!!
val android.app.Activity.lyt_fund_order: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_fund_order)!!
val android.app.Activity.lyt_func_system_service: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.lyt_func_system_service)!!
val android.app.Activity.btn_debug_chat: android.widget.Button get() = findViewById<android.widget.Button>(R.id.btn_debug_chat)!!
