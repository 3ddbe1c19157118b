package bean

/**
 * The membership page's data: the plans on sale (shop), the user's membership state (user) and
 * whether a new-user coupon is on offer (new_user_coupon60 > 0).
 */
class PropVipBean {
    var shop: List<ShopItemBean>? = null
    var user: UserBean? = null
    var new_user_coupon60: String? = null

    /** One plan: num days for price; is_use 0 means the user can no longer buy it. */
    class ShopItemBean {
        var id: String? = null
        var num: Int = 0
        var price: String? = null
        var price_original: String? = null
        var discount: String? = null
        var is_discount: Int? = null
        var is_use: Int? = null
        var gift_silkbag: String? = null
    }

    /** vip_limit is the end of membership in epoch seconds; match counts member matches. */
    class UserBean {
        var is_vip: Int? = null
        var is_use_free: Int? = null
        var vip_limit: String? = null
        var match: String? = null
    }
}
