package com.belrelor.mddmerchant.auth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.auth.entity.BankBranchBean

/**
 * Rows of the bank-branch search: one line with the branch name. Clicks are handled by the
 * host through the item click listener.
 */
class AuthBranchListAdapter(
    data: List<BankBranchBean>?
) : BaseQuickAdapter<BankBranchBean, BaseViewHolder>(R.layout.item_list_auth_branch, data) {

    override fun convert(helper: BaseViewHolder, item: BankBranchBean) {
        helper.setText(R.id.tv, item.subBranchName)
    }
}
