package com.evbevia.qiuce.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 文章：list_item_article(_image) and WebActivity ("extra_article") read these fields.
 */
data class Article(
    var id: Int = 0,
    var title: String = "",
    var link: String = "",
    var author: String = "",
    var shareUser: String = "",
    var chapterName: String = "",
    var superChapterName: String = "",
    var niceDate: String = "",
    var desc: String = "",
    var envelopePic: String = "",
    var type: Int = 0,
    var fresh: Boolean = false,
    var collect: Boolean = false,
    var tags: List<Tag> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(author)
        parcel.writeString(shareUser)
        parcel.writeString(chapterName)
        parcel.writeString(superChapterName)
        parcel.writeString(niceDate)
        parcel.writeString(desc)
        parcel.writeString(envelopePic)
        parcel.writeInt(type)
        parcel.writeInt(if (fresh) 1 else 0)
        parcel.writeInt(if (collect) 1 else 0)
        parcel.writeTypedList(tags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article = Article(
            parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0,
            parcel.readInt() != 0, parcel.createTypedArrayList(Tag.CREATOR)!!
        )

        override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
    }
}
