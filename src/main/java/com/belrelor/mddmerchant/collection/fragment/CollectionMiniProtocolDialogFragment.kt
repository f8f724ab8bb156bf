/*
 * Shows a fixed-size dialog inflated from a layout whose only wired control is a confirm text
 * view, and a tap on it dismisses the dialog. Callers create and display it through the companion
 * show, which returns the instance. The dialog's width and height come from dimension resources,
 * not from its content.
 */
package com.belrelor.mddmerchant.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ClickUtils
import com.britetix.util.widget.CustomTextView
import com.belrelor.common.base.BaseDialogFragment
import com.belrelor.mddmerchant.R

import kotlin.jvm.JvmStatic

class CollectionMiniProtocolDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_collection_mini_protocol, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Global debouncing shares one click window across all debounced views, so a rapid double
        // tap on confirm dismisses only once.
        ClickUtils.applyGlobalDebouncing(arrayOf(view.findViewById<CustomTextView>(R.id.tv_confirm))) { v ->
            if (v.id == R.id.tv_confirm) {
                // State loss is allowed so that a tap arriving after the host has saved its state
                // still dismisses the dialog instead of throwing.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {

        @JvmStatic
        fun show(fragmentManager: FragmentManager): CollectionMiniProtocolDialogFragment {
            return CollectionMiniProtocolDialogFragment().apply {
                // The dialog is added under this tag through a fragment transaction, so it may not
                // be on screen yet when the instance is returned.
                show(fragmentManager, "collectionMiniProtocol")
            }
        }
    }

    override fun isCustomUI(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.xxhdpi_330dp)
    }

    override fun getDialogHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.xxhdpi_500dp)
    }

}
