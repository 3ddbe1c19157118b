package com.evbevia.qiuce.data.bean

/** 粉丝：is_each == 1 when the user follows the fan back. */
class FanUser {
    var user_id: String? = null
    var headimg: String? = null
    var nick: String? = null
    var profile: String? = null
    var is_each: Int = 0
}
