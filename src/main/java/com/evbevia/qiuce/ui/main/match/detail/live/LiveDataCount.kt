/*
 * Shows a match statistics panel. onDataSetChanged hands the page's string parameter to parseData,
 * which builds a list: first a score row of kind "-1" taken from LiveMatchState, then one Incident
 * for each object in a JSON array. updateView writes the team names into the header, then fills
 * the TextViews and ProgressBars tagged with each entry's index, so the layout needs tagged views
 * for every position in the list. onUpdateLiveScore adds one to that score row when a goal arrives
 * for the current match, then redraws.
 */
package com.evbevia.qiuce.ui.main.match.detail.live

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.bean.typeref.JsonUtils
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LiveZqZbBssjtjBinding
import com.evbevia.qiuce.webscoket.bean.LiveScoreBean
import livematch.LiveMatchState
import matchevents.Incident
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException

/**
 * 足球直播 数据统计
 */
open class LiveDataCount : RBasePage<LiveZqZbBssjtjBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun createObserve() {
    }

    override fun renderView() {
    }

    /**
     * Entry 0 is always the score row built in parseData. The list stays null until a JSON array
     * parses, and updateView does nothing while it is null.
     */
    private var arrayList: List<Incident>? = null
    private fun onUpdateLiveScore(`object`: Any) {
        val liveScoreBean = `object` as LiveScoreBean
        //进球
        if (liveScoreBean.kind == 1) {
            // schedule_id is compared as text with the current match id, so events for other
            // matches are ignored.
            if (("" + liveScoreBean.schedule_id) == LiveMatchState.newInstance().matchId) {
                val `val` = arrayList!![0]
                if (liveScoreBean.if_home == 1) {
                    // The score text is parsed, incremented and stored back as text, for example
                    // "2" becomes "3".
                    `val`.home = (`val`.home?.let { it.toInt() + 1 }).toString()
                } else {
                    `val`.away = (`val`.away?.let { it.toInt() + 1 }).toString()
                }
                updateView()
            }
        }
    }

    private fun parseData(json: String) {
        val incidentList: MutableList<Incident> = ArrayList()
        val in1 = Incident()
        in1.kind = "-1"
        in1.home = LiveMatchState.newInstance().home_score
        in1.away = LiveMatchState.newInstance().away_score
        incidentList.add(in1)
        try {
            val jsonArray = JSONArray(json)
            val `val` = jsonArray.length()
            for (i in 0 until `val`) {
                val matchEvents = JsonUtils
                    .fromJson(jsonArray.getJSONObject(i).toString(), Incident::class.java)
                incidentList.add(matchEvents)
            }
            // This is assigned only after every element parses; a JSONException leaves the
            // previous list and view as they were.
            arrayList = incidentList
            updateView()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun updateView() {
        if (arrayList != null) {
            mBinding!!.titleText.text = LiveMatchState.newInstance().homeName
            mBinding!!.valueText.text =
                LiveMatchState.newInstance().awayName
            for (i in arrayList!!.indices) {
                val `val` = arrayList!![i]
                val tvLeft = findViewWithTag<View>("tv_shoot_left_$i") as TextView
                tvLeft.text = `val`.home
                val tvRight = findViewWithTag<View>("tv_shoot_right_$i") as TextView
                tvRight.text = `val`.away
                val progress_left =
                    findViewWithTag<View>("pb_shoot_left_$i") as ProgressBar
                val progress_right =
                    findViewWithTag<View>("pb_shoot_right_$i") as ProgressBar
                // For kind "14" the "%" is removed in place, so "55%" is stored as "55" and later
                // redraws parse a plain number.
                if ("14" == `val`.kind) {
                    `val`.home = `val`.home?.replace("%", "")
                    `val`.away = `val`.away?.replace("%", "")
                }
                val homeValue = if (!TextUtils.isEmpty(`val`.home)) `val`.home!!.toInt() else 0
                val awayValue = if (!TextUtils.isEmpty(`val`.away)) `val`.away!!.toInt() else 0
                val sum = homeValue + awayValue
                // Each bar is that side's share of the total, using integer division. Home 3 and
                // away 1 give 75 and 25; 1 and 2 give 33 and 66, so the two can sum to less than
                // 100. Empty values count as 0, and a zero total sets both bars to 0.
                if (sum == 0) {
                    progress_left.progress = 0
                } else {
                    progress_left.progress = homeValue * 100 / sum
                }
                if (sum == 0) {
                    progress_right.progress = 0
                } else {
                    progress_right.progress = awayValue * 100 / sum
                }
            }
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_zb_bssjtj
    }

    /**
     * Each call rebuilds the list from the page's parameter, which is treated as a JSON array
     * string.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun initData() {}
}
