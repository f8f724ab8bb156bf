/*
 * Holds one mini template entry and carries it between Android components as a Parcelable, writing
 * and reading its seven fields in one fixed order.
 */
package com.belrelor.mddmerchant.collection.entity

import android.os.Parcel
import android.os.Parcelable

data class CollectionMiniTemplateBean(
    var demoId: Int = 0,
    var demoName: String = "",
    var imgUrl: String = "",
    var sensitiveType: Int = 0,
    var certificatesJson: String = "",

    var categoryId: Int = 0,
    var templateId: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<CollectionMiniTemplateBean> {
            // Reads in the order writeToParcel writes: an int, two strings, an int, a string, then
            // two ints. The !! calls throw if a string comes back null.
            override fun createFromParcel(parcel: Parcel): CollectionMiniTemplateBean {
                return CollectionMiniTemplateBean(
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                    parcel.readString()!!, parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CollectionMiniTemplateBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the fields or their order here must be made in createFromParcel as well.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(demoId)
        dest.writeString(demoName)
        dest.writeString(imgUrl)
        dest.writeInt(sensitiveType)
        dest.writeString(certificatesJson)

        dest.writeInt(categoryId)
        dest.writeInt(templateId)
    }

}
