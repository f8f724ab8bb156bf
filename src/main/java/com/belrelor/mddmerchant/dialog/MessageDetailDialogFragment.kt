/*
 * Shows a dismissible dialog with a block of text. The companion show stores the text in the
 * fragment arguments under "detail" before showing, and onViewCreated reads it back into
 * tv_content, so the text survives the fragment being recreated. The close icon and the confirm
 * text both dismiss the dialog.
 */
package com.belrelor.mddmerchant.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ClickUtils
import com.britetix.util.widget.CustomTextView
import com.belrelor.common.base.BaseDialogFragment
import com.belrelor.mddmerchant.R

class MessageDetailDialogFragment : BaseDialogFragment() {

    companion object {

        @JvmStatic
        fun show(fragmentManager: FragmentManager, detail: String): MessageDetailDialogFragment {
            val dialog = MessageDetailDialogFragment()
            val args = Bundle()
            // The key must match the one read back in onViewCreated.
            args.putString("detail", detail)
            dialog.arguments = args
            dialog.show(fragmentManager, "messageDetail")
            return dialog
        }
    }

    override fun getDialogWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.xxhdpi_330dp)
    }

    override fun isCustomUI(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_message_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the key holds no value, the text view shows an empty string.
        requireView().findViewById<TextView>(R.id.tv_content).text = arguments!!.getString("detail", "")

        // Global debouncing ignores rapid repeat clicks across both views, so a double tap runs
        // only one dismiss.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(requireView().findViewById<ImageView>(R.id.iv_close), requireView().findViewById<CustomTextView>(R.id.tv_confirm)), object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v!!.id) {
                    // Allowing state loss lets the dismiss go through even after the host has
                    // saved its state.
                    R.id.iv_close, R.id.tv_confirm -> dismissAllowingStateLoss()
                }
            }
        })
    }
}
