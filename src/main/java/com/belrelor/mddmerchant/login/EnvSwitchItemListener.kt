/*
 * Stores the base domain for the dialog item chosen, index 0 or 1, in
 * ConfigSPRepository.DevDomain.
 */
package com.belrelor.mddmerchant.login

import android.content.DialogInterface
import com.blankj.utilcode.util.AppUtils
import com.belrelor.mddmerchant.storage.ConfigSPRepository

internal object EnvSwitchItemListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> ConfigSPRepository.DevDomain.put("https://api.example")  // 正式环境
            1 -> ConfigSPRepository.DevDomain.put("http://test-api.example")  // 测试环境
        }
        // Runs for every index, so an unmatched one relaunches with the domain left unchanged.
        AppUtils.relaunchApp(true)
    }

}
