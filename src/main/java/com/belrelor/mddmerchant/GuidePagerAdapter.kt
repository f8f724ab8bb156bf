/*
 * Binds each drawable resource ID in the guide list to a GuideImageView page. The crop type is set
 * before the drawable, so the matrix built on setImageDrawable already uses it.
 */
package com.belrelor.mddmerchant

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GuidePagerAdapter(data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_pager_guide, data) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.getView<GuideImageView>(com.belrelor.chatlib.R.id.iv).apply {
            // The first page is anchored to the top, and every later page to the bottom.
            mCropType = if(helper.adapterPosition != 0) {
                GuideImageView.CROP_TYPE_BOTTOM
            } else {
                GuideImageView.CROP_TYPE_TOP
            }
        }.setImageDrawable(ContextCompat.getDrawable(mContext, item))
    }
}
