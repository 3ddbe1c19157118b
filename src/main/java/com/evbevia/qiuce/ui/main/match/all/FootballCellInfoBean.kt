/*
 * Holds one football match as received, with ids, scores, cards, corners, state codes and
 * Unix-second times as strings, and derives display values from them. Three groups of odds strings
 * (handicap, over/under, European) are mirrored into lazily created ActiveDataBean objects. Each
 * odds getter creates its object on first call, seeded from the matching string. Each string
 * setter writes both the string and the object, and the string getters read through the object.
 * matchLiveTime turns the state code and start stamps into a minute label, progress turns that
 * label into an integer, and compareState and the two status-name lookups map state codes to
 * coarse groups or text.
 */
package com.evbevia.qiuce.ui.main.match.all

import android.text.TextUtils

import java.io.Serializable
import java.text.ParseException
import java.util.Date

class FootballCellInfoBean: Serializable {

    var id: String? = null  //比赛id
    var is_important: String? = null
    var home_id: String? = null //主队id
    var away_id: String? = null //客队id
    var home_rank: String? = null
        private set
    var away_rank: String? = null
        private set
    var league_id: String? = null
    var match_time: String? = null //开赛时间
    var match_state: String? = null //-1:完 0:未开  1:上半场 2:中 3:下半场
    /**
     * The annotation only adds a ParseException throws clause to the generated getter for Java
     * callers; the getter itself parses nothing.
     */
    @get:Throws(ParseException::class)
    var start_time_1: String? = null //比赛开始时间
    var start_time_3: String? = null
    var away_score: String? = null //客队进球数
    var home_score: String? = null //主队进球数
    var away_score_half: String? = null // 客队上半场进球数
    var home_score_half: String? = null //主队上半场进球数
    var home_red: String? = null //主队红牌
    var away_red: String? = null //客队红牌
    var home_yellow: String? = null //主队黄牌
    var away_yellow: String? = null //客队黄牌
    var away_corner: String? = null //客队角球数 
    var home_corner: String? = null //主队角球数
    var issue_num: String? = null //场次Id

    var plan_total = 0 //单场推荐量
        private set
    var lottery_type = 0
    var is_sp = 0
        private set

    var is_dh = 0
        private set
    var member_type = 0
    var vip_type = 0

    /**
     * Seed values only: once the matching ActiveDataBean exists, the public getters read from it,
     * not from these private strings.
     */
    private var handicap_away //负盘水
        : String? = null
    private var handicap_goal //盘口
        : String? = null
    private var handicap_home //胜盘水
        : String? = null
    private var overunder_down //小盘水
        : String? = null
    private var overunder_goal //盘口
        : String? = null
    private var overunder_up //大盘水
        : String? = null
    private var europe_away: String? = null //客胜赔
    private var europe_draw: String? = null //平局赔
    private var europe_home: String? = null //主胜赔

    /**
     * Created on the first getter call; setting the odds strings afterwards updates nowValue on
     * this same instance.
     */
    private var op_sp_win: ActiveDataBean? = null  //主胜赔
    private var op_sp_lose: ActiveDataBean? = null
    private var op_sp_draw: ActiveDataBean? = null

    private var yp_sp_win: ActiveDataBean? = null //主胜赔
    private var yp_sp_lose: ActiveDataBean? = null
    private var yp_pk_goal: ActiveDataBean? = null
    private var dx_sp_win: ActiveDataBean? = null  //大盘水
    private var dx_sp_lose: ActiveDataBean? = null
    private var dx_sp_draw: ActiveDataBean? = null

    private var explain2: String? = null

    var is_attach = 0

    // 以下赔率对象在首次读取时创建，并以对应的字段值初始化
    fun getOp_sp_win(): ActiveDataBean? {
        // Creates the object only once, seeding nowValue from europe_home; later changes to that
        // string reach it only through setEurope_home.
        if (op_sp_win == null) {
            ActiveDataBean().also { op_sp_win = it }.nowValue = europe_home
        }
        return op_sp_win
    }

    fun getOp_sp_lose(): ActiveDataBean? {
        if (op_sp_lose == null) {
            ActiveDataBean().also { op_sp_lose = it }.nowValue = europe_away
        }
        return op_sp_lose
    }

    fun getOp_sp_draw(): ActiveDataBean? {
        if (op_sp_draw == null) {
            ActiveDataBean().also { op_sp_draw = it }.nowValue = europe_draw
        }
        return op_sp_draw
    }

    fun getYp_sp_win(): ActiveDataBean? {
        if (yp_sp_win == null) {
            ActiveDataBean().also { yp_sp_win = it }.nowValue = handicap_home
        }
        return yp_sp_win
    }

    /**
     * Replacing this object also changes what getHandicap_home returns, since that getter reads
     * from it.
     */
    fun setYp_sp_win(yp_sp_win: ActiveDataBean?) {
        this.yp_sp_win = yp_sp_win
    }

    fun getYp_sp_lose(): ActiveDataBean? {
        if (yp_sp_lose == null) {
            ActiveDataBean().also { yp_sp_lose = it }.nowValue = handicap_away
        }
        return yp_sp_lose
    }

    fun getYp_pk_goal(): ActiveDataBean? {
        if (yp_pk_goal == null) {
            ActiveDataBean().also { yp_pk_goal = it }.nowValue = handicap_goal
        }
        return yp_pk_goal
    }

    fun getDx_sp_win(): ActiveDataBean? {
        if (dx_sp_win == null) {
            ActiveDataBean().also { dx_sp_win = it }.nowValue = overunder_up
        }
        return dx_sp_win
    }

    fun getDx_sp_lose(): ActiveDataBean? {
        if (dx_sp_lose == null) {
            ActiveDataBean().also { dx_sp_lose = it }.nowValue = overunder_down
        }
        return dx_sp_lose
    }

    fun getDx_sp_draw(): ActiveDataBean? {
        if (dx_sp_draw == null) {
            ActiveDataBean().also { dx_sp_draw = it }.nowValue = overunder_goal
        }
        return dx_sp_draw
    }

    // 以下赔率字段读写时与对应的赔率对象同步
    fun getHandicap_away(): String? {
        // Forces creation of the object, so a read before any set returns the seeded handicap_away
        // value.
        return getYp_sp_lose()?.nowValue
    }

    fun setHandicap_away(handicap_away: String?) {
        this.handicap_away = handicap_away
        // Writing through the getter creates the object if it is missing, so the field and the
        // object hold the same value after every set.
        getYp_sp_lose()?.nowValue = this.handicap_away
    }

    fun getHandicap_goal(): String? {
        return getYp_pk_goal()?.nowValue
    }

    fun setHandicap_goal(handicap_goal: String?) {
        this.handicap_goal = handicap_goal
        getYp_pk_goal()?.nowValue = this.handicap_goal
    }

    fun getHandicap_home(): String? {
        return getYp_sp_win()?.nowValue
    }

    fun setHandicap_home(handicap_home: String?) {
        this.handicap_home = handicap_home
        getYp_sp_win()?.nowValue = this.handicap_home
    }

    fun getOverunder_down(): String? {
        return getDx_sp_lose()?.nowValue
    }

    fun setOverunder_down(overunder_down: String?) {
        this.overunder_down = overunder_down
        getDx_sp_lose()?.nowValue = this.overunder_down
    }

    fun getOverunder_goal(): String? {
        return getDx_sp_draw()?.nowValue
    }

    fun setOverunder_goal(overunder_goal: String?) {
        this.overunder_goal = overunder_goal
        getDx_sp_draw()?.nowValue = this.overunder_goal
    }

    fun getOverunder_up(): String? {
        return getDx_sp_win()?.nowValue
    }

    fun setOverunder_up(overunder_up: String?) {
        this.overunder_up = overunder_up
        getDx_sp_win()?.nowValue = this.overunder_up
    }

    fun getEurope_away(): String? {
        return getOp_sp_lose()?.nowValue
    }

    fun setEurope_away(europe_away: String?) {
        this.europe_away = europe_away
        getOp_sp_lose()?.nowValue = this.europe_away
    }

    fun getEurope_draw(): String? {
        return getOp_sp_draw()?.nowValue
    }

    fun setEurope_draw(europe_draw: String?) {
        this.europe_draw = europe_draw
        getOp_sp_draw()?.nowValue = this.europe_draw
    }

    fun getEurope_home(): String? {
        return getOp_sp_win()?.nowValue
    }

    fun setEurope_home(europe_home: String?) {
        this.europe_home = europe_home
        getOp_sp_win()?.nowValue = this.europe_home
    }

    /**
     * The first read stores and returns an empty list, so this never yields null and callers may
     * add events to it.
     */
    val footballScheduleEvent: ArrayList<FootballScheduleEventBean>? get() {
        if (match_event == null) {
            match_event = ArrayList()
        }
        return match_event!!
    }

    private var match_event: ArrayList<FootballScheduleEventBean>? = null //赛事信息

    val home_url: String? = "http://zq.win007.com/Image/team/images/20181019101741.jpg" //主队logo
    val away_url: String? = "http://zq.win007.com/Image/team/images/20181019101741.jpg" //客队logo

    /**
     * 返回当前比赛进行的时间分钟
     *
     * @return 上半场超过45分钟返回 45+
     * 下半场超过90分钟返回 90+
     * 其他进行中的情况返回分钟数，非上下半场返回空串
     */
    val matchLiveTime: String get() {
        // A missing or "0" kick-off stamp falls back to match_time; both are treated as Unix
        // seconds by the multiplication by 1000 below.
        var startTime = if (TextUtils.isEmpty(start_time_1) || "0" == start_time_1) {
            match_time
        } else {
            start_time_1
        }
        // In the second half, a recorded second-half start replaces the first-half one.
        if ("3" == match_state) {
            if (!TextUtils.isEmpty(start_time_3)) {
                startTime = start_time_3
            }
        }
        // Elapsed milliseconds plus one minute, so the first minute shows as 1, not 0. Example: a
        // start 600 s ago gives 660000 ms, which becomes 11.
        val duration = Date().time - (startTime!!.toLong() * 1000) + (1000 * 60)
        var ms = Math.ceil((duration / 1000 / 60).toDouble()).toInt()
        var result = ""
        if ("1" == match_state) {
            result = if (ms > 45) {
                "45+"
            } else {
                ms.toString() + ""
            }
        } else if ("3" == match_state) {
            // Without a second-half stamp the time is counted from the first-half start, so 15
            // minutes are taken off for the break; with one, 45 are added. Example: 71 minutes
            // since kick-off gives 56, and a second half begun 10 minutes ago gives 11 + 45 = 56.
            if (TextUtils.isEmpty(start_time_3)) {
                ms -= 15
            } else {
                ms += 45
            }
            result = if (ms > 90) {
                "90+"
            } else {
                ms.toString() + ""
            }
        }
        // Any state other than 1 or 3, including half time, yields the empty string.
        return result
    }

    /**
     * 返回比赛开赛的秒数
     *
     * @return 返回时间秒
     */
    val matchStartTime: Int get() {
        // Prefers match_time and falls back to start_time_1 when it is null or "0"; the chosen
        // value must be a numeric string, or toInt throws.
        var matchTime = match_time
        if (matchTime == null || "0" == matchTime) {
            matchTime = start_time_1
        }
        return matchTime!!.toInt()
    }

    fun getMatchStatusName(): String? {
        // Returns "" when no map is set, and null when the map lacks the current state code.
        return if (status_name != null) status_name!![match_state] else ""
    }

    val progress: Int get() {
        var matchLiveTime = this.matchLiveTime
        // The empty label is replaced by fixed minutes: 45 at half time, 90 when finished, 0
        // otherwise. The capped labels "45+" and "90+" drop their plus sign, so toInt below
        // receives a number for every label matchLiveTime produces.
        if ("" == matchLiveTime) {
            if ("2" == match_state) {
                matchLiveTime = "45"
            } else if ("-1" == match_state) {
                matchLiveTime = "90"
            } else {
                matchLiveTime = "0"
            }

        } else if ("45+" == matchLiveTime) {
            matchLiveTime = "45"
        } else if ("90+" == matchLiveTime) {
            matchLiveTime = "90"
        }

        return matchLiveTime.toInt()
    }

    /**
     * Code-to-text map supplied from outside and used by the instance getMatchStatusName; unlike
     * the companion lookup, it has no fallback text.
     */
    var status_name: HashMap<String, String>? = null

    /**
     * @return  1: 完场、2: 未开始、 3: 进行中、其他 0
     */
    val compareState: Int get() {
        return try {
            if (match_state != null) {
                // State 5 counts as in progress, while 4 and the other extra-time codes fall
                // through to 0.
                when (match_state) {
                    "-1" -> {
                        //完场
                        1
                    }
                    "0" -> {
                        //未开场
                        2
                    }
                    "1", "2", "3", "5" -> {
                        //进行中
                        3
                    }
                    else -> 0
                }
            } else 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Exposes the private explain2 value, with no setter.
     */
    val exterStr: String? get() {
        return explain2
    }

    companion object {
        /**
         * Rebuilds the table on every call. Codes 4, 8 and 9 share one label, and any code not
         * listed gets the same text as -11.
         */
        fun getMatchStatusName(matchStatus: String): String? {
            val dict = HashMap<String, String>()
            dict["0"] = "未"     // 0:未开
            dict["1"] = "上半场"      // 1:上半场
            dict["2"] = "中"      // 2:中
            dict["3"] = "下半场"      // 3:下半场
            dict["4"] = "加时"      // 4:加时
            dict["5"] = "点"    //5:点球
            dict["-1"] = "完"      // -1:完
            dict["-10"] = "取消"   // -10:取消
            dict["-11"] = "待定"      // -11:待定
            dict["-12"] = "腰斩"      // -12:腰斩
            dict["-13"] = "中断"      // -13:中断
            dict["-14"] = "推迟"      // -14:推迟
            dict["8"] = "加时"      // 8:加时
            dict["9"] = "加时"      // 9:加时
            dict["11"] = "点球"    // 11:点球
            dict["12"] = "全"      // 12:全
            dict["13"] = "延期"      // 13:延期
            dict["16"] = "金球"     // 16:金球
            dict["32"] = "等待加时赛" // 32:等待加时赛
            dict["33"] = "加时赛中场" // 33:加时赛中场
            dict["34"] = "等待点球决胜" // 34:等待点球决胜
            dict["90"] = "弃赛"     // 90:弃赛
            dict["110"] = "加时赛后" // 110:加时赛后
            dict["120"] = "点球决胜后" // 120:点球决胜后

            val result = "待定"
            return if (dict.containsKey(matchStatus)) {
                dict[matchStatus]
            } else {

                result
            }
        }
    }


}
