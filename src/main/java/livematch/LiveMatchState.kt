/*
 * Holds one live match's teams, scores, league display fields and detail bean, shared through a
 * single lazily created instance. newInstance returns that same object on every call, so fields
 * written by one caller are seen by all.
 */
package livematch

class LiveMatchState {
    var matchId: String? = null

    //主队的id
    var homeid: String? = null

    //    客队的id
    var awayid: String? = null

    //    VIP标识
    var vipMatchCount: String = "0"

    //    联赛名称
    var league_Name: String? = null

    //    联赛颜色

    var league_color: String? = null

    //    主队
    var homeName: String? = null

    //    客队
    var awayName: String? = null

    //    主队logo
    var homeLogo: String? = null

    //    客队logo
    var awayLogo: String? = null

    //    主队进球
    var home_score: String? = null

    //    客队进球
    var away_score: String? = null

    //    实时详情
    var liveDetailBean: LiveMatchDetailBean? = null
    /**
     * Throws if matchId is null or not a whole number.
     */
    val matchIdInter: Int
        get() = matchId!!.toInt()

    companion object {
        // 首次访问时创建单例
        private var instance: LiveMatchState? = null
            get() {
                if (field == null) {
                    field = LiveMatchState()
                }
                return field
            }

        // The lock on the companion means two first calls through newInstance cannot create two
        // instances.
        @Synchronized
        fun newInstance(): LiveMatchState {
            return instance!!
        }
    }
}
