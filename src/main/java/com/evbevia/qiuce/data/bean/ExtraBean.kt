package com.evbevia.qiuce.data.bean

import java.io.Serializable

/**
 * 跳转目标：carried by banners, pop-ups and push notifications ("bean" extra of MainActivity).
 * type picks the screen (match.start, bsk.match.end, free.cfg, ...), id the match; ctype 2 opens
 * ctarget in WebActivity, 3 in a browser; page names a sign-in pop-up; vip_params fills the
 * new-member dialog.
 */
class ExtraBean : Serializable {
    var type: String? = null
    var id: String = ""
    var url: String? = null
    var ctype: Int = 0
    var ctarget: String = ""
    var page: String? = null
    var vip_params: VipParamsBean? = null

    class VipParamsBean : Serializable {
        var vip_expire_tips: String = ""
        var vip_expire_time: String = ""
        var vip_total_day: Int = 0
        var vip_discount: TextMatch = TextMatch()
        var vip_model: TextMatch = TextMatch()
    }

    /** content is shown; match is the part of it that is highlighted. */
    class TextMatch : Serializable {
        var content: String = ""
        var match: String = ""
    }
}
