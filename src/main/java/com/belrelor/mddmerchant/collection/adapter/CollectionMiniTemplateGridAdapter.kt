/*
 * Shows mini templates in a grid with a single selected cell. convert binds the image, the name
 * and the selection state. choose moves the selection by posting a "choose" payload, so
 * onBindViewHolder updates only the highlight and check mark of the old and new cells, with mIndex
 * as the state both read.
 */
package com.belrelor.mddmerchant.collection.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.collection.entity.CollectionMiniTemplateBean

class CollectionMiniTemplateGridAdapter(data: MutableList<CollectionMiniTemplateBean>? = null) :
    BaseQuickAdapter<CollectionMiniTemplateBean, BaseViewHolder>(
        R.layout.item_grid_collection_mini_template,
        data
    ) {

    /**
     * Position of the selected item; -1 means nothing is selected yet.
     */
    var mIndex: Int = -1

    override fun convert(helper: BaseViewHolder, item: CollectionMiniTemplateBean) {
        helper.getView<View>(R.id.lyt).isSelected = helper.adapterPosition == mIndex
        GlideLoad.withNull(mContext)
            ?.load(item.imgUrl)
            ?.apply(RequestOptions().placeholder(R.color.color_base))
            ?.into(helper.getView<ImageView>(R.id.iv))

        // The check mark is visible only on the selected cell and gone on all the others.
        helper.setGone(R.id.iv_choice, helper.adapterPosition == mIndex)
            .setText(R.id.tv, item.demoName)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial refresh: only the selection state changes
            for (payload in payloads) {
                // This branch leaves the image and name as they were bound, so Glide does not load
                // the image again.
                when (payload.toString()) {
                    "choose" -> {
                        holder.getView<View>(R.id.lyt).isSelected = position == mIndex
                        holder.getView<View>(R.id.iv_choice).visibility =
                            if (position == mIndex) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    fun choose(index: Int) {
        if (mIndex == index) {
            return
        }
        // The old cell is refreshed first, and both rebinds run after mIndex is set, so choose(5)
        // with mIndex 2 clears cell 2 and marks cell 5.
        if (mIndex >= 0) {
            notifyItemChanged(mIndex, "choose")
        }
        mIndex = index
        notifyItemChanged(mIndex, "choose")
    }

}
