/*
 * Opens an untitled dialog with two environment choices on click; the picked index goes to
 * EnvSwitchItemListener, which stores a domain and relaunches.
 */
package com.belrelor.mddmerchant.login

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class EnvSwitchClickListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = arrayOf("正式", "测试")
        AlertDialog.Builder(activity)
            .setTitle("")
            .setItems(items, EnvSwitchItemListener)
            .show()

    }
}
