/*
 * Shows one extreme-rebound page: a list of rebound rows, three outcome bars scaled against each
 * other, a European odds line and a percentage badge. renderView creates the list and its
 * ExtremeReboundAdapter. onDataSetChanged parses the page's objectParame JSON into an
 * ExtremeReboundBean and passes it to updateView. updateView dereferences nodeAdapter with !!, so
 * renderView must run before any data arrives. The list header is shown only when the list has
 * rows. The page also has helpers that build HTML strings and result colors, including a copy of
 * the adapter's result formatting.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.extremerebound

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import com.evbevia.lib_base.widgets.SlantedTextView
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LiveZqHyJxftJxzjBinding
import livematch.LiveMatchState
import net.liangcesd.qc.R
import app.odds.PredictResult.PredictStat
import rebound.ExtremeReboundBean
import rebound.ReboundListBean.ResultPair
import rebound.RankInfo

/**
 * 极限反弹
 */
@SuppressLint("SetTextI18n")
class ExtremeReboundPage : RBasePage<LiveZqHyJxftJxzjBinding> {
    /**
     * Holds the bean from the latest parse; each onDataSetChanged call replaces it.
     */
    private var extremeReboundBean: ExtremeReboundBean? = null
    private var headerView: View? = null
    /**
     * Set in renderView and required non-null by updateView.
     */
    private var nodeAdapter: ExtremeReboundAdapter? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, obj: Any?) : super(context, obj) {}
    constructor(context: Context, obj: Any?, fmm: FragmentManager?) : super(
        context, obj, fmm
    ) {
    }

    constructor(
        context: Context,
        obj: Any?,
        fmm: FragmentManager?,
        owner: LifecycleOwner?
    ) : super(context, obj, fmm, owner) {
    }

    override fun initData() {}
    override fun onDataSetChanged() {
        // A null payload leaves the page unchanged. The payload is cast to String, so any other
        // type throws.
        if (objectParame != null) {
            val json = objectParame as String
            extremeReboundBean =
                JsonUtils.fromJson(json, ExtremeReboundBean::class.java)
            updateView(extremeReboundBean)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_jxft_jxzj
    }

    override fun renderView() {
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = ExtremeReboundAdapter(R.layout.live_zq_hy_jxft_jxzj_item)
        recyclerView.adapter = nodeAdapter
    }

    fun registerMessageReceiver() {}
    fun unRegisterMessageReceiver() {}

    override fun createObserve() {}

    private fun updateView(item: ExtremeReboundBean?) {
        if (item == null) {
            return
        }
        // The adapter receives the list even when it is null or empty; only header visibility
        // depends on the size.
        nodeAdapter!!.setList(item.reboundList)
        if (item.reboundList == null || item.reboundList.size == 0) {
            mBinding.inHeader.visibility = View.GONE
        } else {
            mBinding.inHeader.visibility = View.VISIBLE
        }
        // All three bars share one scale, which is the largest of the three percentages. When
        // getMaxValue returns 0, the code uses 100 so no bar divides by zero. For example, win 50,
        // draw 25 and loss 25 give a max of 50, so the win bar is full height and the others are
        // half height.
        if (item.predict != null) {
            val max = getMaxValue(
                item.predict.predict.win,
                item.predict.predict.draw,
                item.predict.predict.loss
            )
            setPredict(
                item.predict.predict.win,
                R.id.tv_per_1,
                R.id.cl_per_pro_1,
                R.id.tv_rank_1,
                if (max == 0f) 100f else max
            )
            setPredict(
                item.predict.predict.draw,
                R.id.tv_per_2,
                R.id.cl_per_pro_2,
                R.id.tv_rank_2,
                if (max == 0f) 100f else max
            )
            setPredict(
                item.predict.predict.loss,
                R.id.tv_per_3,
                R.id.cl_per_pro_3,
                R.id.tv_rank_3,
                if (max == 0f) 100f else max
            )
        }
        // Without odds all three parts are empty, and the text becomes just the two separating
        // spaces.
        val textView = findViewById<TextView>(R.id.tv_europe_odds)
        var win = ""
        var draw = ""
        var loss = ""
        if (item.predict != null && item.predict.europeOdds != null) {
            win = item.predict.europeOdds.win
            draw = item.predict.europeOdds.draw
            loss = item.predict.europeOdds.loss
        }
        textView.text = String.format("%s %s %s", win, draw, loss)
        // The badge is only updated when predict exists; otherwise it keeps its previous text.
        if (item.predict != null) {
            findViewById<SlantedTextView>(R.id.st_zhe).text = item.predict.rightPer + "%"
        }
    }

    /**
     * Fills one outcome column with the percentage text, the rank label and its background, and
     * the bar height. The bar height is 50dp times value divided by maxValue. A null item shows
     * "0%", an empty rank on a transparent background (color 0) and a zero-height bar.
     */
    private fun setPredict(
        item: PredictStat?,
        perId: Int,
        proId: Int,
        rankId: Int,
        maxValue: Float
    ) {
        var per = "0"
        var rank = ""
        var rankColor = 0
        var value = 0f
        val perText = findViewById<TextView>(perId)
        val pro = findViewById<RelativeLayout>(proId)
        val rankText = findViewById<TextView>(rankId)

        if (item != null) {
            rank = item.rank
            rankColor = getRankTextColor(item.rank)
            // per may end in "%"; only the text before it is shown and parsed, e.g. "45.5%" gives
            // 45.5. Text that is not a number gives a zero-height bar.
            val mIndex = item.per.indexOf("%")
            per = if (mIndex == -1) item.per else item.per.substring(0, mIndex)
            value = per.toFloatOrNull() ?: 0f
        }
        perText.text = "$per%"
        rankText.text = rank
        rankText.setBackgroundColor(rankColor)
        // The cast requires the bar's parent to be a LinearLayout.
        val params = pro.layoutParams as LinearLayout.LayoutParams
        // Converts 50dp to pixels for the screen density. At density 3 this gives 150 px, so a
        // value of 30 against a max of 60 gives a bar 75 px high.
        val dip50 =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, context.resources.displayMetrics)
                .toInt()
        params.height = (dip50 * value / maxValue).toInt()
        pro.layoutParams = params
    }

    /**
     * Strips everything from the first "%" and compares the three numbers. It returns 0 when any
     * stat is null or any text fails to parse, and the caller then falls back to a scale of 100.
     */
    private fun getMaxValue(
        win: PredictStat?,
        draw: PredictStat?,
        loss: PredictStat?
    ): Float {
        if (win != null && draw != null && loss != null) {
            var max = 0.0
            try {
                max = win.per.substringBefore("%").toDouble()
                max = Math.max(max, draw.per.substringBefore("%").toDouble())
                max = Math.max(max, loss.per.substringBefore("%").toDouble())
            } catch (e: NumberFormatException) {
                return 0f
            }
            return max.toFloat()
        }
        return 0f
    }

    /**
     * 首选 and 首推 are red and 不推荐 is gray. Every other rank, including null, is orange.
     */
    private fun getRankTextColor(rank: String?): Int {
        return if ("首选" == rank || "首推" == rank) {
            Color.parseColor("#F34B4A")
        } else if ("不推荐" == rank) {
            Color.parseColor("#898989")
        } else {
            Color.parseColor("#FDAC3F")
        }
    }

    /**
     * Produces HTML that puts the score and the rank, in that order, in bold red.
     */
    private fun getRankHtmlStr(rank: RankInfo): String {
        return String.format(
            "积分<b><font color=\"#F34B4A\">%s</font></b>排行<b><font color=\"#F34B4A\">%s</font></b>",
            rank.score,
            rank.rank
        )
    }

    /**
     * Reads names from LiveMatchState.newInstance(). isMain picks the home name in #D46B08;
     * otherwise the away name is shown in #531DAB. The league name follows in brackets only when
     * it is non-empty.
     */
    private fun getSubHtmlStr(isMain: Boolean): String {
        val mState = LiveMatchState
        val mLeagueName = mState.newInstance().league_Name
        mState.newInstance().league_color
        return if (isMain) {
            val home = mState.newInstance().homeName
            if (TextUtils.isEmpty(mLeagueName)) {
                String.format("<font color=\"#D46B08\">%s</font>", home)
            } else {
                String.format("<font color=\"#D46B08\">%s</font> [%s]", home, mLeagueName)
            }
        } else {
            val away = mState.newInstance().awayName
            if (TextUtils.isEmpty(mLeagueName)) {
                String.format("<font color=\"#531DAB\">%s</font>", away)
            } else {
                String.format("<font color=\"#531DAB\">%s</font> [%s]", away, mLeagueName)
            }
        }
    }

    /**
     * Uses the same mapping as the adapter: win, draw and loss characters are red, blue and green,
     * and anything else is black.
     */
    private fun getResultColor(result: String?): String {
        return when (result) {
            "胜" -> "#E65353"
            "平" -> "#007AFF"
            "负" -> "#6FC382"
            else -> "#000000"
        }
    }

    /**
     * Builds the same HTML as the adapter's updateResult, except that the two results are
     * separated by two non-breaking spaces instead of one.
     */
    private fun updateResult(result: ResultPair?): String {
        val builder = StringBuffer()
        if (result != null) {
            val first = result.first

            builder.append(
                java.lang.String.format(
                    "<font color=\"%s\">%s</font>",
                    getResultColor(first),
                    first
                )
            )

            val second = result.second
            if (!TextUtils.isEmpty(second)) {
                builder.append("&nbsp;&nbsp;")
                builder.append(
                    java.lang.String.format(
                        "<font color=\"%s\">%s</font>",
                        getResultColor(second),
                        second
                    )
                )
            }
        }

        return builder.toString()
    }
}
