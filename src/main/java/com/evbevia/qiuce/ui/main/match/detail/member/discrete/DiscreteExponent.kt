/*
 * Fills a grid of averages and discrete values for one match and opens DiscreteChgActivity from
 * two tappable views. onDataSetChanged parses the JSON string in objectParame into
 * DiscreteModelBean and stores matchId and companyId. It then calls updateHeadView, which writes
 * the cells and, in the two discrete rows, highlights the smallest value. renderView wires the
 * taps unless the host is MemberExamplesActivity. A tap does nothing until onDataSetChanged has
 * set companyId.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LiveZqHyLsfxLszsBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity

import app.company.DiscreteModelBean
import app.bean.typeref.JsonUtils

import net.liangcesd.qc.R

class DiscreteExponent : RBasePage<LiveZqHyLsfxLszsBinding> {
    /**
     * Stays 0 until data arrives, and also when the bean has no matchId.
     */
    private var matchId = 0
    /**
     * Holds the bean's companyId, or inside MatchDetailActivity a JSON string built from
     * DiscreteModelFragment.companyList.
     */
    private var companyId: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, parame: Any?) : super(context, parame)

    private fun initListen() {
        val tv_DiscreteChg = findViewById<TextView>(R.id.tv_DiscreteChg)
        // roundText opens the change screen with mode 0 and tv_DiscreteChg with mode 1. Both read
        // matchId and companyId at tap time, so they use the values from the latest bind.
        mBinding.roundText.setOnClickListener {
            companyId?.let { id ->
                DiscreteChgActivity.launch(context, 0, matchId, id)
            }
        }
        tv_DiscreteChg.setOnClickListener {
            companyId?.let { id ->
                DiscreteChgActivity.launch(context, 1, matchId, id)
            }
        }
    }

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_lsfx_lszs
    }

    override fun initData() {

    }

    override fun renderView() {
        // Inside MemberExamplesActivity no listeners are attached, so both views ignore taps
        // there.
        if (context !is MemberExamplesActivity) {
            initListen()
        }
    }

    override fun onDataSetChanged() {
        val data = objectParame
        if (data != null) {
            val bean: DiscreteModelBean = JsonUtils.fromJson(data as String, DiscreteModelBean::class.java)
            // Integer.parseInt throws NumberFormatException when matchId is not a plain integer,
            // for example "12a". A null matchId gives 0.
            matchId = if (bean.matchId != null) Integer.parseInt(bean.matchId) else 0
            // Inside MatchDetailActivity the bean's own companyId is ignored in favor of the
            // shared company list serialized to JSON.
            companyId = if (context is MatchDetailActivity) {
                val companys = JsonUtils.toJson(
                    DiscreteModelFragment.companyList
                )
                companys
            } else {
                bean.companyId
            }
            updateHeadView(bean)
        }
    }

    private fun updateHeadView(bean: DiscreteModelBean) {
        // Rows 1 and 2 are written as plain text and keep their color. Only rows 3 and 4 are
        // recolored.
        findViewById<TextView>(
            R.id.utv_1_1
        ).text = bean.firstAvgHomeWin
        findViewById<TextView>(
            R.id.utv_1_2
        ).text = bean.firstAvgDraw
        findViewById<TextView>(
            R.id.utv_1_3
        ).text = bean.firstAvgAwayWin
        findViewById<TextView>(
            R.id.utv_2_1
        ).text = bean.avgHomeWin
        findViewById<TextView>(
            R.id.utv_2_2
        ).text = bean.avgDraw
        findViewById<TextView>(
            R.id.utv_2_3
        ).text = bean.avgAwayWin
        // Each cell is compared with the row's minimum by string equality, so equal strings in two
        // cells both get the highlight. For example, "1.2", "1.2", "3" returns the second "1.2",
        // and the first cell matches it too.
        val firstDifferenceType = getDifferenceType(
            bean.firstHomeWinDiscrete,
            bean.firstDrawDiscrete,
            bean.firsAwayWinDiscrete
        ) //初始相差
        val utv3_1 = findViewById<TextView>(
            R.id.utv_3_1
        )
        utv3_1.text = bean.firstHomeWinDiscrete
        // This row resets non-minimum cells to the normal color, so a highlight from an earlier
        // bind does not linger.
        if (firstDifferenceType == bean.firstHomeWinDiscrete) {
            utv3_1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.live_zq_team_win_text_color
                )
            )
        } else {
            utv3_1.setTextColor(ContextCompat.getColor(context, R.color.common_text_color1))
        }
        val utv3_2 = findViewById<TextView>(
            R.id.utv_3_2
        )
        utv3_2.text = bean.firstDrawDiscrete
        if (firstDifferenceType == bean.firstDrawDiscrete) {
            utv3_2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.live_zq_team_win_text_color
                )
            )
        } else {
            utv3_2.setTextColor(ContextCompat.getColor(context, R.color.common_text_color1))
        }
        val utv3_3 = findViewById<TextView>(
            R.id.utv_3_3
        )
        utv3_3.text = bean.firsAwayWinDiscrete
        if (firstDifferenceType == bean.firsAwayWinDiscrete) {
            utv3_3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.live_zq_team_win_text_color
                )
            )
        } else {
            utv3_3.setTextColor(ContextCompat.getColor(context, R.color.common_text_color1))
        }
        val lastDifferenceType = getDifferenceType(
            bean.homeWinDiscrete,
            bean.drawDiscrete,
            bean.awayWinDiscrete
        ) //即时相差
        val utv4_1 = findViewById<TextView>(
            R.id.utv_4_1
        )
        utv4_1.text = bean.homeWinDiscrete
        if (lastDifferenceType == bean.homeWinDiscrete) {
            utv4_1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.live_zq_team_win_text_color
                )
            )
        } else {
            utv4_1.setTextColor(ContextCompat.getColor(context, R.color.common_text_color1))
        }
        val utv4_2 = findViewById<TextView>(
            R.id.utv_4_2
        )
        utv4_2.text = bean.drawDiscrete
        if (lastDifferenceType == bean.drawDiscrete) {
            utv4_2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.live_zq_team_win_text_color
                )
            )
        } else {
            utv4_2.setTextColor(ContextCompat.getColor(context, R.color.common_text_color1))
        }
        val utv4_3 = findViewById<TextView>(
            R.id.utv_4_3
        )
        utv4_3.text = bean.awayWinDiscrete
        if (lastDifferenceType == bean.awayWinDiscrete) {
            utv4_3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.live_zq_team_win_text_color
                )
            )
        } else {
            utv4_3.setTextColor(ContextCompat.getColor(context, R.color.common_text_color1))
        }
    }

    // Returns the smallest of the three values, or "" if any of them is missing
    private fun getDifferenceType(first: String?, second: String?, third: String?): String? {
        // "-" counts as missing, like null or empty. Any other non-numeric text makes toFloat
        // throw NumberFormatException.
        return if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(
                third
            ) && first != "-" && second != "-" && third != "-"
        ) {
            val firstValue = first?.toFloat()
            val secondValue = second?.toFloat()
            val thirdValue = third?.toFloat()
            // The strict < hands ties to a later argument: "2", "3", "2" fails both tests and
            // returns third. The caller's own string is returned, not a reformatted number, so
            // "1.50" stays "1.50".
            if (firstValue!! < secondValue!! && firstValue < thirdValue!!) {
                first
            } else {
                if (secondValue < thirdValue!!) second else third
            }
        } else {
            ""
        }
    }

    private fun getColor(type: Int): Int {
        val color = when (type) {
            1 -> R.color.live_zq_team_win_text_color
            3 -> R.color.live_zq_team_lose_text_color
            else -> R.color.common_text_color2
        }
        return ContextCompat.getColor(context, color)
    }

    fun registerMessageReceiver() {}
    fun unRegisterMessageReceiver() {}
}
