/*
 * Holds a tag's name and url and moves it through an Android Parcel, writing both strings and
 * reading them back in the same order.
 */
package com.evbevia.qiuce.data.bean

import android.os.Parcel
import android.os.Parcelable

data class Tag(val name: String, val url: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Both reads use !!, so a parcel with a null string in either slot throws a
            // NullPointerException.
            return Tag(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

}
