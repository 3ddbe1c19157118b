/*
 * Keeps one process-wide holder, created on first access to instance under a lock, whose four
 * nullable fields other code sets and reads directly; nothing here fills them.
 */
package com.evbevia.qiuce.utils

import com.evbevia.qiuce.data.bean.BannerBean
import com.evbevia.qiuce.data.bean.LoginSignBean
import com.evbevia.qiuce.webscoket.bean.CheckUpdateBean

class MatchBannerInfoUtils private constructor() {
    var updateInfo: CheckUpdateBean? = null
    var worldcupInfo: LoginSignBean.WorldcupBean? = null //世界杯配置信息
    var cfgAlertMulti: LoginSignBean.CfgAlertMulitBean? = null
    var banners: List<BannerBean>? = null //广告banners

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MatchBannerInfoUtils()
        }
    }
}
