/*
 * A message record that Android can pass between components through a Parcel: writeToParcel writes
 * the eight fields in declaration order, and CREATOR reads them back in that order straight into
 * the constructor, with the nested Notice carried as its own Parcelable.
 */
package com.belrelor.mddmerchant.entity

import android.os.Parcel
import android.os.Parcelable

data class MessageBean(
    var id:Int = 0,
    var type:Int=0,
    var updateTime:Long = 0L,
    var title:String="",
    var icon:String="",
    var describes:String="",
    var detailParams: Notice = Notice(),
    var dxshMessageId: Int,
): Parcelable {

    /**
     * Any change here must be mirrored in createFromParcel, because the reads are positional and a
     * mismatch shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeLong(updateTime)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(describes)
        parcel.writeParcelable(detailParams, flags)
        parcel.writeInt(dxshMessageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageBean> {
        override fun createFromParcel(parcel: Parcel): MessageBean {
            // The !! calls throw if a string or the Notice comes back null.
            return MessageBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(MessageBean::class.java.classLoader)!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MessageBean?> {
            return arrayOfNulls(size)
        }
    }

}
