package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.webscoket.bean.CheckUpdateBean

/**
 * getLoginCheck 的结果：the session sign, the live-score socket address, the update info, the
 * follow counts and the ad / pop-up configuration.
 */
class LoginSignBean {
    var sign: String = ""
    var socket_ip: String = ""
    var socket_port: String = ""
    var app_update: CheckUpdateBean? = null
    var focuse_count: Int = 0
    var basketball_focuse_count: Int = 0
    var cfg_ads_mulit: CfgAdsMulitBean? = null
    var cfg_alert_mulit: CfgAlertMulitBean? = null

    /** match: list banners; worldcup: the world-cup page; openimages: splash images (BannerBean). */
    class CfgAdsMulitBean {
        var match: List<BannerBean> = listOf()
        var worldcup: WorldcupBean? = null
        var openimages: List<BannerBean> = listOf()
    }

    /** superpage: the pop-ups shown on start (sign-in page keys in extraBean.page). */
    class CfgAlertMulitBean {
        var superpage: MatchBean? = null

        class MatchBean {
            var is_open: Int = 0
            var list: List<BannerBean> = listOf()
        }
    }

    /** isopen == 1 shows the world-cup tab; url is its page; wx_share the share card. */
    class WorldcupBean {
        var isopen: Int = 0
        var url: String = ""
        var wx_share: UserInfoDataBean.ActivityBean.WxShareBean? = null
    }
}
