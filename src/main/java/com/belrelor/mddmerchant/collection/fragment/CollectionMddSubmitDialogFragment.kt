/*
 * Shows a confirmation summary of the entered collection details and reports only a confirm click
 * back to the caller. The static show method packs type, account, user and uid into the arguments
 * and shows the dialog under a fixed tag. initView reads those arguments to fill the text views.
 * Either button dismisses the dialog. The caller must assign mOnDialogClickListener on the
 * returned instance to be told of a confirm.
 */
package com.belrelor.mddmerchant.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.belrelor.common.base.BaseDialogFragment
import com.belrelor.common.impl.OnDialogClickListener
import com.belrelor.mddmerchant.R

class CollectionMddSubmitDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * This is a plain field, not part of the arguments, and stays null unless the caller assigns
     * it.
     */
    var mOnDialogClickListener: OnDialogClickListener? = null

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, type: Int, account: String?, user: String, uid: String) =
                CollectionMddSubmitDialogFragment().also {
                    it.arguments = Bundle().also { args ->
                        args.putInt("type", type)
                        // A null or empty account leaves the key absent. initView then tests
                        // containsKey and shows a placeholder text instead.
                        if (!account.isNullOrEmpty()) args.putString("account", account)
                        args.putString("user", user)
                        args.putString("uid", uid)
                    }
                }.also { it.show(fragmentManager, "collectionSubmit") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_dialog_collection_mdd_submit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        val types = resources.getStringArray(R.array.alipay_uid_type)
        // The arguments are always present when built through show. Constructing the dialog
        // another way makes this !! throw.
        arguments!!.also {
            // Type 1 shows the first array entry and 2 shows the second. Any other value,
            // including 0, shows an empty label.
            requireView().findViewById<TextView>(R.id.tv_type).apply { text = when (it.getInt("type")) {
                1 -> types[0]
                2 -> types[1]
                else -> ""
            } }
            requireView().findViewById<TextView>(R.id.tv_account).apply { text = if (it.containsKey("account")) it.getString("account") else "未填写" }
            requireView().findViewById<TextView>(R.id.tv_name).apply { text = it.getString("user") }
            requireView().findViewById<TextView>(R.id.tv_uid).apply { text = it.getString("uid") }
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    override fun isCustomUI() = true

    override fun getDialogWidth() = resources.getDimensionPixelSize(R.dimen.xxhdpi_250dp)

    override fun onClick(v: View) {
        // The dialog is dismissed before the listener runs, for both close and confirm. The
        // state-loss variant avoids an exception if state was already saved. A null listener means
        // a confirm click just closes the dialog.
        dismissAllowingStateLoss()
        if (v.id == R.id.tv_confirm) mOnDialogClickListener?.onConfirm()
    }
}
