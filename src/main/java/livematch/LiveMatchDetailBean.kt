/*
 * Carries one live match's fields, mostly as strings, and turns them into display values.
 * matchLiveTime derives elapsed football minutes from start timestamps and match_state, and
 * progress converts that text to an integer. getMatchStatusName maps status codes to labels, and
 * matchBasketLiveTime builds a period label with the remaining time. State and start times must be
 * set before reading these getters, or they throw.
 */
package livematch

import android.text.TextUtils
import java.util.Date
import java.util.HashMap

class LiveMatchDetailBean {
    var away_id: String? = null
    var away_score: String? = null
    var home_id: String? = null
    var home_score: String? = null
    var id: String? = null
    var is_attach: Int = 0
    var kind: String? = null
    var league_id: String? = null
    var league_round: String? = null
    var member_type: Int = 0
    var match_state: String? = null


    var live_dh: List<String>? = null
    var live_sp: List<String>? = null
    var match_time: String? = null
    /**
     * Epoch seconds, since matchLiveTime multiplies it by 1000 before comparing it with
     * Date().time; empty or "0" counts as unset.
     */
    var start_time_1: String? = null

    //获得比赛进行时间
    val matchLiveTime: String
        get() {
            var currenttime = start_time_1
            if (TextUtils.isEmpty(currenttime) || "0" == currenttime) {
                currenttime = match_time
            }
            // In states 3 and 5, a set start_time_3 replaces the earlier start, so counting
            // restarts from it.
            if (("3" == match_state || "5" == match_state) && !TextUtils.isEmpty(start_time_3)) {
                currenttime = start_time_3
            }
            val nowTime = Date().time
            // Long division floors the elapsed time to whole minutes before ceil, then +1 counts
            // the running minute: 2,730,000 ms elapsed gives 45 + 1 = 46. Throws if no start time
            // is set or if it is not numeric.
            var delayed = Math.ceil(((nowTime - currenttime!!.toLong() * 1000) / 1000 / 60).toDouble()).toInt() + 1
            // In state 1, 46 shows as "45+" and 11 as "11"; states other than 1, 3 and 5 give an
            // empty string.
            val displayState = if ("1" == match_state) {
                if (delayed > 45) "45+" else "" + delayed
            } else if ("3" == match_state || "5" == match_state) {
                // Without start_time_3 the count still runs from the earlier start, so 15 is
                // subtracted (71 becomes 56); with it, 45 is added (21 becomes 66). Results above
                // 90 show as "90+".
                if (TextUtils.isEmpty(start_time_3)) {
                    delayed = delayed - 15
                } else {
                    delayed = delayed + 45
                }
                if (delayed > 90) "90+" else "" + delayed
            } else {
                ""
            }
            return displayState
        }


    var start_time_3: String? = null
    var remain_time: String? = null
    var issue_num: String? = null

    //获得比赛状态
    fun getMatchStatusName(matchStatus: String): String {
        // The table is rebuilt on each call. Unknown codes, such as "6", get "待定", the same label
        // as "-11", so the !! below cannot fail.
        val matchStatusName: MutableMap<String, String> = HashMap()
        matchStatusName["0"] = "未"
        matchStatusName["1"] = "上半场"
        matchStatusName["2"] = "中"
        matchStatusName["3"] = "下半场"
        matchStatusName["4"] = "加时"
        matchStatusName["5"] = "点"
        matchStatusName["-1"] = "完"
        matchStatusName["-10"] = "取消"
        matchStatusName["-11"] = "待定"
        matchStatusName["-12"] = "腰斩"
        matchStatusName["-13"] = "中断"
        matchStatusName["-14"] = "推迟"
        matchStatusName["8"] = "加时"
        matchStatusName["9"] = "加时"
        matchStatusName["11"] = "点球"
        matchStatusName["12"] = "全"
        matchStatusName["13"] = "延期"
        matchStatusName["16"] = "金球"
        matchStatusName["32"] = "等待加时赛"
        matchStatusName["33"] = "加时赛中场"
        matchStatusName["34"] = "等待点球决胜"
        matchStatusName["90"] = "弃赛"
        matchStatusName["110"] = "加时赛后"
        matchStatusName["120"] = "点球决胜后"
        val statusName = if (matchStatusName.containsKey(matchStatus)) {
            matchStatusName[matchStatus]
        } else {
            "待定"
        }
        return statusName!!
    }

    //获得篮球比赛进行时间
    val matchBasketLiveTime: String
        get() {
            // Throws on a null or non-numeric match_state; zero and negative states return an
            // empty string.
            val status = match_state!!.toInt()
            val strTime = StringBuffer()
            if (status > 0) {
                // A positive state not listed here, such as 8, adds no label and gives just a
                // space plus remain_time, and a null remain_time appends "null". For example,
                // state 2 with "05:30" gives "第二节 05:30".
                when (status) {
                    1 -> strTime.append("第一节")
                    2 -> strTime.append("第二节")
                    3 -> strTime.append("第三节")
                    4 -> strTime.append("第四节")
                    5 -> strTime.append("第一节加时")
                    6 -> strTime.append("第二节加时")
                    7 -> strTime.append("第三节加时")
                    50 -> strTime.append("中场")
                }
                strTime.append(" ").append(remain_time)
            }
            return strTime.toString()
        }

    //0 - 1 上半场 2-中场 3-下半场 4加时 5点球
    val progress: Int
        get() {
            // Uses matchLiveTime, so its start-time rules and exceptions apply here too; "62" in
            // state 3 yields 62.
            val displayTime = matchLiveTime
            val progress: Int = if ("" == displayTime) {
                // 情况1：时间字符串为空（如中场状态或比赛结束）
                if ("2" == match_state) {
                    // 子情况1.1：当前在中场休息（match_state=2）
                    45
                } else if ("-1" == match_state) {
                    // 子情况1.2：比赛已结束
                    90
                } else {
                    // 子情况1.3：其他无时间状态（如未开始）
                    0
                }
            } else if ("45+" == displayTime) {
                // 情况2：上半场补时时间
                45
            } else if ("90+" == displayTime) {
                // 情况3：下半场补时或加时结束
                90
            } else {
                // 情况4：正常进行中的时间（如"62"）
                displayTime.toInt()
            }
            return progress
        }
}
