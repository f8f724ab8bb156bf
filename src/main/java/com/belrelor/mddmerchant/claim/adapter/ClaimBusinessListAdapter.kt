/*
 * Fills each claim-list row from a Business with a tag icon, the vendor name and the address.
 */
package com.belrelor.mddmerchant.claim.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.claim.ClaimViewModel
import com.belrelor.mddmerchant.entity.Business

class ClaimBusinessListAdapter(
        data: List<Business> = ArrayList()
) : BaseQuickAdapter<Business, BaseViewHolder>(R.layout.item_list_claim_business, data) {

    override fun convert(helper: BaseViewHolder, item: Business) {
        helper.setImageResource(R.id.iv_tags, ClaimViewModel.getTagsIconRes(item.typeId))
                .setText(R.id.tv_name, item.vendorName)
                .setText(R.id.tv_address, item.addrDetails)
                .addOnClickListener(R.id.tv_claim)
    }
}
