/*
 * Creates banner page holders by inflating the layout named by mResId, which defaults to the pager
 * banner layout, into the banner's parent view. Each inflated view is stretched to fill that
 * parent before it is wrapped in a BannerViewHolder.
 */
package com.belrelor.mddmerchant.adapter.banner

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belrelor.mddmerchant.R
import com.youth.banner.adapter.BannerAdapter

open class CustomBannerAdapter<T>(val mResId: Int = R.layout.view_pager_banner, data: List<T>? = null): BannerAdapter<T, BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val itView = LayoutInflater.from(parent.context).inflate(mResId, parent,false)
        // These layout params replace whatever size the layout's root declared, so every page
        // fills the banner whatever the XML says.
        itView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(itView)
    }

    override fun onBindView(holder: BannerViewHolder, data: T, position: Int, size: Int) {
        TODO("not implemented")
    }
}
