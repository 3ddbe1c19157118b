package com.evbevia.qiuce.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 横幅 / 网页入口：WebActivity ("extra_banner") shows title and opens url.
 */
data class Banner(
    val desc: String? = null,
    val id: Int = 0,
    val imagePath: String? = null,
    val isVisible: Int = 0,
    val order: Int = 0,
    var title: String = "",
    val type: Int = 0,
    var url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeInt(id)
        parcel.writeString(imagePath)
        parcel.writeInt(isVisible)
        parcel.writeInt(order)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner = Banner(
            parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(),
            parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }
}
