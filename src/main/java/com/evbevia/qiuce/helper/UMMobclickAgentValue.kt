/*
 * Maps small integer positions, or in one case fixed text labels, to string keys, each map built
 * once when the singleton object is first accessed. Each map is filled in its initializer and then
 * handed out as a plain HashMap, so every caller indexes the same instance with get or brackets.
 * Integer keys run from zero without gaps, so a position past the last entry yields null rather
 * than a key.
 */
package com.evbevia.qiuce.helper

import androidx.annotation.Keep

object UMMobclickAgentValue {
    /**
     * Position keys 0 to 4 each pick one string; for example matchFtLiveFilter[2] gives the entry
     * ending in jing, and [5] gives null.
     */
    val matchFtLiveFilter: HashMap<Int, String> = MatchFtLiveFilter()

    /**
     * Keep marks this subclass to be retained when code shrinking runs; the class adds nothing
     * beyond the entries put in its initializer.
     */
    @Keep
    private class MatchFtLiveFilter : HashMap<Int, String>() {
        init {
            put(0, "app_match_ft_live_all")
            put(1, "app_match_ft_live_one")
            put(2, "app_match_ft_live_jing")
            put(3, "app_match_ft_live_bei")
            put(4, "app_match_ft_live_zu")
        }
    }

    val matchFtScheduleFilter: HashMap<Int, String> = MatchFtScheduleFilter()

    @Keep
    private class MatchFtScheduleFilter : HashMap<Int, String>() {
        init {
            put(0, "app_match_ft_schedule_all")
            put(1, "app_match_ft_schedule_one")
            put(2, "app_match_ft_schedule_jing")
            put(3, "app_match_ft_schedule_bei")
            put(4, "app_match_ft_schedule_zu")
        }
    }

    val matchFtResultFilter: HashMap<Int, String> = MatchFtResultFilter()

    @Keep
    private class MatchFtResultFilter : HashMap<Int, String>() {
        init {
            put(0, "app_match_ft_result_all")
            put(1, "app_match_ft_result_one")
            put(2, "app_match_ft_result_jing")
            put(3, "app_match_ft_result_bei")
            put(4, "app_match_ft_result_zu")
        }
    }

    /**
     * Four positions only, 0 to 3, unlike the five-entry football filters above.
     */
    val matchFtTrendTab: HashMap<Int, String> = MatchFtTrendTab()

    @Keep
    private class MatchFtTrendTab : HashMap<Int, String>() {
        init {
            put(0, "app_match_ft_trend_spf")
            put(1, "app_match_ft_trend_jqs")
            put(2, "app_match_ft_trend_dxq")
            put(3, "app_match_ft_trend_sxp")
        }
    }

    /**
     * Built as an anonymous HashMap subclass without the Keep annotation the named classes carry;
     * lookups behave the same way.
     */
    val matchFtDetialLiveTab: HashMap<Int, String> = object : HashMap<Int, String>() {
        init {
            put(0, "app_match_ft_detail_fenxi")
            put(1, "app_match_ft_detail_yapan")
            put(2, "app_match_ft_detail_spf")
            put(3, "app_match_ft_detail_dxq")
        }
    }

    /**
     * The basketball maps have three positions, 0 to 2, so an index of 3 or more returns null.
     */
    val matchBskLiveFilter: HashMap<Int, String> = MatchBskLiveFilter()

    @Keep
    private class MatchBskLiveFilter : HashMap<Int, String>() {
        init {
            put(0, "app_match_bsk_live_all")
            put(1, "app_match_bsk_live_one")
            put(2, "app_match_bsk_live_nba")
        }
    }

    val matchBskScheduleFilter: HashMap<Int, String> = MatchBskScheduleFilter()

    @Keep
    private class MatchBskScheduleFilter : HashMap<Int, String>() {
        init {
            put(0, "app_match_bsk_schedule_all")
            put(1, "app_match_bsk_schedule_one")
            put(2, "app_match_bsk_schedule_nba")
        }
    }

    val matchBskResultFilter: HashMap<Int, String> = MatchBskResultFilter()

    @Keep
    private class MatchBskResultFilter : HashMap<Int, String>() {
        init {
            put(0, "app_match_bsk_result_all")
            put(1, "app_match_bsk_result_one")
            put(2, "app_match_bsk_result_nba")
        }
    }

    val passPlanType: HashMap<Int, String> = object : HashMap<Int, String>() {
        init {
            put(0, "app_pick_planmarket_all")
            put(1, "app_pick_planmarket_yapan")
            put(2, "app_pick_planmarket_spf")
            put(3, "app_pick_planmarket_rope")
            put(4, "app_pick_planmarket_new")
        }
    }

    /**
     * Eight positions, 0 to 7, the most entries among the integer-keyed maps here.
     */
    val passKingLabel: HashMap<Int, String> = object : HashMap<Int,String>() {
        init {
            put(0, "app_pick_kinglist_yp")
            put(1, "app_pick_kinglist_hunhe")
            put(2, "app_pick_kinglist_jifen")
            put(3, "app_pick_kinglist_lianghong")
            put(4, "app_pick_kinglist_liansai")
            put(5, "app_pick_kinglist_huiyuan")
            put(6, "app_pick_kinglist_fengsheng")
            put(7, "app_pick_kinglist_honor")
        }
    }

    /**
     * Keyed by exact text rather than position, so a label not spelled exactly like one of the
     * seven keys returns null.
     */
    val decisionType: HashMap<String, String> = DecisionType()

    @Keep
    private class DecisionType : HashMap<String, String>() {
        init {
            // The numeric suffixes are not put in ascending order; insertion order has no effect
            // because HashMap does not keep it.
            put("超级身价", "app_home_btn_member_type_21")
            put("同赔制导", "app_home_btn_member_type_23")
            put("离散分析", "app_home_btn_member_type_22")
            put("流通指数", "app_home_btn_member_type_28")
            put("冷门预警", "app_home_btn_member_type_27")
            put("热度统计", "app_home_btn_member_type_25")
            put("赛事特征", "app_home_btn_member_type_31")
        }
    }
}
