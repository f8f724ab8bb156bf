/*
 * Holds the image view of one banner page, found once by id when the holder is created.
 */
package com.belrelor.mddmerchant.adapter.banner

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.belrelor.chatlib.R

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var iv: ImageView = view.findViewById(R.id.iv)
}
