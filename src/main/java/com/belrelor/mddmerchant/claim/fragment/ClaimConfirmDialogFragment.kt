/*
 * Bottom-sheet dialog that shows one Business so the user can confirm a claim. show() packs the
 * business and fromType into the arguments before showing the dialog. onViewCreated reads them
 * back to fill in the name, address and tag icon. For fromType 2 it also reveals an invitation
 * code field, prefilled from SPUtils. Either button dismisses the dialog, and confirm first passes
 * the business id and the trimmed invitation code to the hosting ClaimActivity.
 */
package com.belrelor.mddmerchant.claim.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.britetix.util.SPUtils
import com.britetix.util.widget.CustomEditText
import com.britetix.util.widget.CustomTextView
import com.belrelor.common.base.BaseBottomSheetDialogFragment
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.claim.ClaimActivity
import com.belrelor.mddmerchant.claim.ClaimViewModel
import com.belrelor.mddmerchant.entity.Business

class ClaimConfirmDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun show(
                fragmentManager: FragmentManager,
                business: Business,
                fromType: Int
        ): ClaimConfirmDialogFragment {
            val claimConfirmDialogFragment = ClaimConfirmDialogFragment()
            // The fragment keeps its arguments bundle across recreation, so the business survives
            // a rotation without being stored in a field.
            val bundle = Bundle().apply {
                putParcelable("business", business)
                putInt("fromType", fromType)
            }
            claimConfirmDialogFragment.arguments = bundle
            claimConfirmDialogFragment.show(fragmentManager, "claimConfirm")
            return claimConfirmDialogFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_claim_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // show() supplies these keys; if the fragment is created any other way without them, these
        // non-null assertions throw.
        val business = arguments!!.getParcelable<Business>("business")!!
        val fromType = arguments!!.getInt("fromType")
        if (fromType == 2) {
            val invitationCode = SPUtils.getString("invitationCode")
            val etInvitationCode = requireView().findViewById<CustomEditText>(R.id.et_invitationCode)
            etInvitationCode.visibility = View.VISIBLE
            // 填入已保存的邀请码
            if (invitationCode.isNotEmpty()) {
                etInvitationCode.setText(invitationCode)
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_tags).apply {
            setImageResource(ClaimViewModel.getTagsIconRes(business.tagsId))
        }
        requireView().findViewById<CustomTextView>(R.id.tv_name).apply {
            text = business.vendorName
        }
        requireView().findViewById<TextView>(R.id.tv_address).apply {
            text = business.addrDetails
        }
        // Debouncing both buttons together keeps a quick double tap from claiming twice.
        ClickUtils.applyGlobalDebouncing(
                arrayOf<View>(requireView().findViewById<CustomTextView>(R.id.tv_cancel), requireView().findViewById<CustomTextView>(R.id.tv_confirm))
        ) { v ->
            when (v.id) {
                R.id.tv_confirm -> {
                    activity?.let {
                        (it as ClaimActivity).claim(business.id, requireView().findViewById<CustomEditText>(R.id.et_invitationCode).text.toString().trim())
                    }
                }
            }
            // Runs after either button. The state-loss variant lets the dialog close even if its
            // state has already been saved.
            dismissAllowingStateLoss()
        }
    }


}
