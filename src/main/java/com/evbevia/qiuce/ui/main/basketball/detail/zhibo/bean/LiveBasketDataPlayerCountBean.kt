package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean

/** One cell of the basketball live player statistics table; bShowBg marks a shaded row. */
class LiveBasketDataPlayerCountBean {
    var name: String? = null
    var bShowBg: Boolean = false
}
