/*
 * Each list index from 0 to 2 maps to the number shown in its label, set on the fragment's
 * et_mobile through the synthetic view property.
 */
package com.belrelor.mddmerchant.login.fragment

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlinx.android.synthetic.main.fragment_login.*

// Offers preset test accounts and fills the chosen mobile number in
internal class TestAccountLongClickListener(val fragment: LoginFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val items = arrayOf(
            "测试店甲(10000000001)",
            "测试店乙(10000000002)",
            "营销机(10000000003)"
        )
        // fragment.context!! throws if the fragment is not attached when the long press arrives.
        AlertDialog.Builder(fragment.context!!)
            .setTitle("")
            .setItems(
                items,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        when (which) {
                            0 -> fragment.et_mobile.setText("10000000001")
                            1 -> fragment.et_mobile.setText("10000000002")
                            2 -> fragment.et_mobile.setText("10000000003")
                        }
                    }
                })
            .show()
        // Returning true consumes the long press, so the view's normal click does not also fire.
        return true
    }
}
