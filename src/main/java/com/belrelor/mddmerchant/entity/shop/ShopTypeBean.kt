package com.belrelor.mddmerchant.entity.shop

import android.os.Parcel
import android.os.Parcelable

/**
 * One industry (shop type) from the industry list. It travels back to the creating screen as the
 * "shopType" extra, so it is Parcelable.
 */
data class ShopTypeBean(
    var id: Int = 0,
    var typeName: String = ""
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<ShopTypeBean> {
            override fun createFromParcel(parcel: Parcel): ShopTypeBean {
                // Read in the same order as writeToParcel.
                return ShopTypeBean(parcel.readInt(), parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<ShopTypeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(typeName)
    }
}
