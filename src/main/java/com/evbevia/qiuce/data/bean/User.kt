/*
 * Describes a user account with a default for every field. writeToParcel flattens it into an
 * Android Parcel, and CREATOR rebuilds it by reading the same fields in the same order.
 */
package com.evbevia.qiuce.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class User(
        val admin: Boolean = false,
        val chapterTops: List<String> = listOf(),
        val collectIds: List<String> = ArrayList(),
        val email: String = "",
        val icon: String = "",
        val id: String = "",
        val nickname: String = "",
        val password: String = "",
        val token: String = "",
        val type: Int = 0,
        val username: String = "") : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// admin is written as the int 1 or 0, and the reader treats any non-zero int as true.
		parcel.writeInt(if (admin) 1 else 0)
		parcel.writeStringList(chapterTops)
		parcel.writeStringList(collectIds)
		parcel.writeString(email)
		parcel.writeString(icon)
		parcel.writeString(id)
		parcel.writeString(nickname)
		parcel.writeString(password)
		parcel.writeString(token)
		parcel.writeInt(type)
		parcel.writeString(username)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<User> {
		override fun createFromParcel(parcel: Parcel): User {
			// The arguments follow the write order in writeToParcel exactly, so swapping two reads
			// would put values into the wrong fields. Each !! throws if its slot holds null, for
			// example a null string list.
			return User(
					parcel.readInt() != 0,
					parcel.createStringArrayList()!!,
					parcel.createStringArrayList()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<User?> {
			return arrayOfNulls(size)
		}
	}

}
