/*
 * Binds example records into a grid of cards, each with a cover image cropped to fill and rounded,
 * a title and a description. When the adapter is attached to a RecyclerView that uses a
 * GridLayoutManager, it installs a span lookup so that the adapter's extra rows fill a whole line
 * while cards take one cell.
 */
package com.belrelor.mddmerchant.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrelor.common.util.GlideLoad
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.entity.ExampleBean

class HomeGridAdapter(data: List<ExampleBean>?): BaseQuickAdapter<ExampleBean, BaseViewHolder>(R.layout.item_grid_home, data) {
    override fun convert(helper: BaseViewHolder, item: ExampleBean) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image; the radius is the 8dp dimension converted to pixels.
        GlideLoad.withNull(mContext)
                ?.load(item.cover)
                ?.apply(
                        RequestOptions()
                                .placeholder(R.drawable.bg_base_corners_8dp)
                                .transform(
                                        CenterCrop(),
                                        RoundedCorners(mContext.resources.getDimensionPixelSize(R.dimen.xxhdpi_8dp)))
                )
                ?.into(helper.getView<ImageView>(R.id.iv))
        helper
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_desc, item.detailDesc)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches; with any other manager nothing changes.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // position counts header rows. With spanCount 2, a header returns 2 and fills
                    // its row, while each card returns 1, giving two cards per line.
                    val type = getItemViewType(position)
                    // header, loading and footer view types span the whole row
                    return if (type == 273 || type == 546 || type == 819)
                        layoutManager.spanCount
                    else
                        1
                }
            }
        }
    }
}
