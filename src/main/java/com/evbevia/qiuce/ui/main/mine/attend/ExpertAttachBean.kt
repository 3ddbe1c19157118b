/*
 * Holds one page of followed experts as returned by the request: a pages count plus a nullable
 * list of ListBean rows, whose gz field marks the follow state.
 */
package com.evbevia.qiuce.ui.main.mine.attend

import java.io.Serializable

class ExpertAttachBean : Serializable {

     class ListBean {
         var user_id2: String? = null
         var headimg: String? = null
         var nick: String? = null
         var frame_month: Int = 0
         var frame_week: Int = 0
         var is_vip: Int = 0
         var profile: String? = null
         var gz: Int = 0
    }

    var pages: Int = 0
    var list: List<ListBean>? = null
}
