package bean

/**
 * 福利中心签到: the user's sign-in state and the seven days' coupons.
 */
class UserWelfareCenterSignInBean {
    var id: String = "0"          // coupon id received on signing in
    var rule: String? = null
    var today: String? = null     // "1": signed in today
    var g_image_cover: String? = null
    var times: String = "0"       // days signed in
    var expire: String = "0"      // epoch seconds, "0": no count-down
    var coupon: List<Coupon> = emptyList()

    class Coupon {
        var c_image_icon: String? = null
        var c_center: String? = null
        var c_value: String? = null
        var c_number: String? = null
        var bSign = false

        val isbSign: Boolean
            get() = bSign
    }
}
