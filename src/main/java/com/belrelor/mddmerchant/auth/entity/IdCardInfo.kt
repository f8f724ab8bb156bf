package com.belrelor.mddmerchant.auth.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * What the id-card OCR service recognises on the front side ("data" of getIdCardInfo). It is
 * passed back to the certification screen as the "frontIdCardInfo" extra, so it is Parcelable.
 */
data class IdCardInfo(
    var name: String? = null,
    var cardNum: String? = null
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<IdCardInfo> {
            override fun createFromParcel(parcel: Parcel): IdCardInfo {
                // Read in the same order as writeToParcel.
                return IdCardInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<IdCardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(cardNum)
    }
}
