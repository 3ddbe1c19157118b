package com.evbevia.qiuce.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 收藏的文章：list_item_collect_article and WebActivity ("extra_collect_article") read these fields.
 */
data class CollectArticle(
    val id: Int = 0,
    val originId: Int = 0,
    val title: String = "",
    val link: String = "",
    val author: String = "",
    val chapterName: String = "",
    var niceDate: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(originId)
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(author)
        parcel.writeString(chapterName)
        parcel.writeString(niceDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CollectArticle> {
        override fun createFromParcel(parcel: Parcel): CollectArticle = CollectArticle(
            parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CollectArticle?> = arrayOfNulls(size)
    }
}

/**
 * 收藏的网址：list_item_collect_url and WebActivity ("extra_collect_url") read these fields.
 */
data class CollectUrl(var id: Int = 0, val name: String = "", val link: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CollectUrl> {
        override fun createFromParcel(parcel: Parcel): CollectUrl =
            CollectUrl(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<CollectUrl?> = arrayOfNulls(size)
    }
}
