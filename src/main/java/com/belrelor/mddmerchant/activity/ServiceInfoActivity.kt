/*
 * Opens a customer-service info screen whose contact button hands the action to
 * BeanHelper.contactService().
 */
package com.belrelor.mddmerchant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseActivity
import com.belrelor.mddmerchant.helper.BeanHelper
import kotlinx.android.synthetic.main.activity_service_info.*

/**
 * 客服信息
 */
class ServiceInfoActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are put on the Intent, so the screen needs no arguments from the caller.
            val starter = Intent(context, ServiceInfoActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_info)

        tv_contract_service.setOnClickListener {
            BeanHelper.contactService()
        }
    }

}
