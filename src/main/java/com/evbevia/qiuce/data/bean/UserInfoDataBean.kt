/*
 * Holds a user's profile and membership details as mutable nullable strings and int flags, and
 * passes them through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR's createFromParcel delegates to
 * that constructor. The activity holder and the four vip_ strings with empty defaults are not
 * written, so a rebuilt instance keeps their initial values.
 */
package com.evbevia.qiuce.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-argument primary constructor leaves every field at its default, and the Parcel
 * constructor relies on that before it overwrites the fields it reads.
 */
class UserInfoDataBean() : Parcelable{

    var phone:String? = null
    var nick:String? = null
    var headimg:String? = null
    var profile:String? = null
    var coins:String? = null
    var diamo:String? = null
    var reg_time:String? = null
    var c_plan:String? = null
    var c_attach:String? = null
    var c_fans:String? = null
    var c_order:String? = null
    var is_vip:Int = 0
    var vip_limit:String? = null
    var vip_expire_time:String = ""
    var vip_total_day:String = ""
    var vip_expire_tips:String = ""
    var vip_discount_num:String = ""
    var is_use_free:Int = 0
    var is_use_renew:Int = 0
    var frame_week:Int = 0
    var frame_month:Int = 0
    var notice_unread:Int = 0
    var notice_sys:Int = 0
    var silkbag:String? = null
    var has_password:Int = 0
    var signin:Int = 0
    var activity: ActivityBean? = null

    /**
     * ActivityBean and its nested WxShareBean are plain holders that do not implement Parcelable.
     */
    class ActivityBean {

        var url:String? = null
        var wx_share: WxShareBean? = null

        class WxShareBean {
            var icon:String? = null
            var invite_url:String? = null
            var title:String? = null
            var desc:String? = null
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. A string slot written as null reads back as
     * null, so nullable fields stay null after a round trip.
     */
    constructor(parcel: Parcel) : this() {
        phone = parcel.readString()
        nick = parcel.readString()
        headimg = parcel.readString()
        profile = parcel.readString()
        coins = parcel.readString()
        diamo = parcel.readString()
        reg_time = parcel.readString()
        c_plan = parcel.readString()
        c_attach = parcel.readString()
        c_fans = parcel.readString()
        c_order = parcel.readString()
        is_vip = parcel.readInt()
        vip_limit = parcel.readString()
        is_use_free = parcel.readInt()
        is_use_renew = parcel.readInt()
        frame_week = parcel.readInt()
        frame_month = parcel.readInt()
        notice_unread = parcel.readInt()
        notice_sys = parcel.readInt()
        silkbag = parcel.readString()
        has_password = parcel.readInt()
        signin = parcel.readInt()
    }

    /**
     * A new parceled field must be added here and in the Parcel constructor at the same position,
     * or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(nick)
        parcel.writeString(headimg)
        parcel.writeString(profile)
        parcel.writeString(coins)
        parcel.writeString(diamo)
        parcel.writeString(reg_time)
        parcel.writeString(c_plan)
        parcel.writeString(c_attach)
        parcel.writeString(c_fans)
        parcel.writeString(c_order)
        parcel.writeInt(is_vip)
        parcel.writeString(vip_limit)
        parcel.writeInt(is_use_free)
        parcel.writeInt(is_use_renew)
        parcel.writeInt(frame_week)
        parcel.writeInt(frame_month)
        parcel.writeInt(notice_unread)
        parcel.writeInt(notice_sys)
        parcel.writeString(silkbag)
        parcel.writeInt(has_password)
        parcel.writeInt(signin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoDataBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoDataBean {
            return UserInfoDataBean(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
