/*
 * Hosts a match-analysis page: onDataSetChanged parses the JSON string in objectParame into
 * MatchAnalysis and fills the bound views. Two bindNearResult calls fill the recent-form panels.
 * setViewWeight sizes the head-to-head bar by counts, and getColor tints the prediction labels. A
 * RecordAapectAdapter list receives the odds header and four history rows. That list is filled
 * only when renderView has already created the adapter; otherwise onDataSetChanged skips it but
 * still fills the other views.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import app.match.prediction.MatchAnalysis
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.FragmentMemberJxtzBinding
import com.evbevia.qiuce.databinding.LiveZqHyJxtzItem1Binding
import net.liangcesd.qc.R

class RecordAapectPage:RBasePage<FragmentMemberJxtzBinding> {
    /**
     * Created once by renderView and reused; onDataSetChanged replaces its whole list on each
     * call.
     */
    var adapter: RecordAapectAdapter? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, viewModel: Any?) : super(context, viewModel)

    override fun createObserve() {

    }

    override fun initData() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.fragment_member_jxtz
    }

    /**
     * A fresh layout manager is set on each call, but the adapter is created and attached only on
     * the first, so later calls keep the same adapter and its data.
     */
    override fun renderView() {
        val rv_list = findViewById<RecyclerView>(R.id.rv_list)
        rv_list.layoutManager = LinearLayoutManager(context)
        if (null == adapter) {
            adapter = RecordAapectAdapter()
            rv_list.adapter = adapter
        }
    }

    override fun onDataSetChanged() {

        // Nothing happens while objectParame is null; when set, it must hold a JSON string, since
        // it is cast to String before parsing.
        objectParame?.let {
            val param = objectParame;
            // If parsing yields null, bindNearResult gets a null base_info and leaves its panels
            // alone, and the block below is skipped.
            val matchDetailAnalysis = JsonUtils.fromJson(param as String, MatchAnalysis::class.java)
            mBinding?.let { mBinding ->
                bindNearResult(mBinding.jxtzItem1A, matchDetailAnalysis?.base_info, 1);
                bindNearResult(mBinding.jxtzItem1B, matchDetailAnalysis?.base_info, 2);
                // Everything below reads base_info, adv_info and their nested results without null
                // checks, so a parsed MatchAnalysis must carry all of them.
                matchDetailAnalysis?.let {
                    //近6次交战
                    mBinding.jxtzItem2.tvOneApprovalRate.text =
                        "" + matchDetailAnalysis.base_info.near6_cross_result.win + "胜"
                    //两个都相等判断
                    val isSame =
                        matchDetailAnalysis.base_info.near6_cross_result.win == matchDetailAnalysis.base_info.near6_cross_result.draw &&
                                matchDetailAnalysis.base_info.near6_cross_result.draw == matchDetailAnalysis.base_info.near6_cross_result.loss;
                    // When win, draw and loss are all equal, including all zero, each segment gets
                    // the same weight 1, where all zero would otherwise give every segment weight
                    // 0. Otherwise the weights are the counts themselves, for example 3, 1 and 2
                    // give a 3:1:2 ratio.
                    setViewWeight(
                        mBinding.jxtzItem2.tvOneApprovalRate,
                        if (isSame) "1" else matchDetailAnalysis.base_info.near6_cross_result.win.toString()
                    )
                    // The draw and loss segments follow the same rule as the win segment above.
                    mBinding.jxtzItem2.tvTwoApprovalRate.text =
                        "" + matchDetailAnalysis.base_info.near6_cross_result.draw + "平"
                    setViewWeight(
                        mBinding.jxtzItem2.tvTwoApprovalRate,
                        if (isSame) "1" else matchDetailAnalysis.base_info.near6_cross_result.draw.toString()
                    )
                    mBinding.jxtzItem2.tvThreeApprovalRate.text =
                        "" + matchDetailAnalysis.base_info.near6_cross_result.loss + "负"
                    setViewWeight(
                        mBinding.jxtzItem2.tvThreeApprovalRate,
                        if (isSame) "1" else matchDetailAnalysis.base_info.near6_cross_result.loss.toString()
                    )

                    //AI智测结果
                    val gridLay = mBinding.jctjBottom.arrowImage
                    val llPredictResult = mBinding.jctjBottom.winResultLayout
                    val tvPredictResult = mBinding.jctjBottom.resultText
                    val tvPredictRightPer = mBinding.jctjBottom.rightPerText

                    //AI智测数据
                    val aiBattlePredict = matchDetailAnalysis.predict
                    // With a prediction, the arrow and result views are shown; without one, both
                    // are hidden and the text views are not touched.
                    if (aiBattlePredict != null) {
                        gridLay.visibility = View.VISIBLE
                        llPredictResult.visibility = View.VISIBLE

                        // Builds an HTML string where each result is wrapped in a font tag colored
                        // by getColor, for example a first result "胜" becomes <font
                        // color="#E65353">胜</font>.
                        val predictStr = StringBuffer()

                        val firstResult = aiBattlePredict.first
                        val firstHtml = String.format(
                            "<font color=\"%s\">%s</font>",
                            getColor(firstResult),
                            firstResult
                        )
                        predictStr.append(firstHtml)

                        val secondResult = aiBattlePredict.second
                        // The second result is optional: when present, it follows four
                        // non-breaking spaces, and when empty, only the first is shown.
                        if (!TextUtils.isEmpty(secondResult)) {
                            predictStr.append("&nbsp;&nbsp;&nbsp;&nbsp;")
                            val secondHtml = String.format(
                                "<font color=\"%s\">%s</font>",
                                getColor(secondResult),
                                secondResult
                            )
                            predictStr.append(secondHtml)
                        }
                        // Html.fromHtml turns the font tags into colored spans.
                        tvPredictResult.text = Html.fromHtml(predictStr.toString())
                        // right_per is inserted as is after the fixed label.
                        tvPredictRightPer.text = String.format("模型准确率：%s", aiBattlePredict.right_per)
                    } else {
                        llPredictResult.visibility = View.GONE
                        gridLay.visibility = View.GONE
                    }

                    // The order here is the display order: the header row carrying europe_odds,
                    // then four HistoryResult rows of item type 1, each given its title before
                    // being wrapped.
                    if (null != adapter) {
                        val itemList = ArrayList<LiveBattleSectionEntity>()
                        itemList.add(LiveBattleSectionEntity(true,matchDetailAnalysis.adv_info.europe_odds))
                        matchDetailAnalysis.adv_info.home_away_his_result.setTitle("基本+主客")
                        itemList.add(LiveBattleSectionEntity(false,matchDetailAnalysis.adv_info.home_away_his_result,1))
                        matchDetailAnalysis.adv_info.cross_his_result.setTitle("基本+交锋")
                        itemList.add(LiveBattleSectionEntity(false,matchDetailAnalysis.adv_info.cross_his_result,1))
                        matchDetailAnalysis.adv_info.handicap_his_result.setTitle("基本+同盘")
                        itemList.add(LiveBattleSectionEntity(false,matchDetailAnalysis.adv_info.handicap_his_result,1))
                        matchDetailAnalysis.adv_info.europe_odds_his_result.setTitle("基本+同赔")
                        itemList.add(LiveBattleSectionEntity(false,matchDetailAnalysis.adv_info.europe_odds_his_result,1))
                        // setList replaces any rows from a previous call instead of appending.
                        adapter!!.setList(itemList)
                    }

                }
            }
        }
    }

    /**
     * Returns a hex color string for the HTML font tag, using the same three colors as the result
     * label in LotteryCompetAdapter; any other text gets black.
     */
    fun getColor(result: String): String {
        return when (result) {
            "胜" -> "#E65353"
            "平" ->"#007AFF"
            "负" ->"#6FC382"
            else -> "#000000"
        }
    }

    /**
     * Sets the view's LinearLayout weight from a numeric string, and a value that fails to parse
     * leaves the weight at 0. The view's layout params must be LinearLayout.LayoutParams, or the
     * cast throws.
     */
    fun setViewWeight(tv: TextView, per: String?) {
        var params = tv.layoutParams as LinearLayout.LayoutParams
        var weight = 0f
        try {
            weight = per?.toFloat()!!
        } catch (e: NumberFormatException) {
        }
        params.weight = weight
        tv.layoutParams = params
    }

    /**
     * Fills one recent-form panel from RecentResult. Type 1 reads near10_home_result and
     * near10_away_result, and type 2 reads near10_home_home_result and near10_away_away_result;
     * other types and a null bean leave the panel unchanged. Each side shows win, draw and loss
     * counts, goals and conceded as colored HTML, and three progress bars.
     */
    fun bindNearResult(mBinding: LiveZqHyJxtzItem1Binding, matchRecetResultBean: MatchAnalysis.RecentResult?, type: Int) {
        if (matchRecetResultBean != null) {
            when (type) {
                1 -> {
                    mBinding.tvTitle.text = "近10场战绩"
                    mBinding.tvShootLeft1.text =
                        matchRecetResultBean.near10_home_result.win.toString() + "场"
                    mBinding.tvShootLeft2.text =
                        matchRecetResultBean.near10_home_result.draw.toString() + "场"
                    mBinding.tvShootLeft3.text =
                        matchRecetResultBean.near10_home_result.loss.toString() + "场"
                    mBinding.tvShootRight1.text =
                        matchRecetResultBean.near10_away_result.win.toString() + "场"
                    mBinding.tvShootRight2.text =
                        matchRecetResultBean.near10_away_result.draw.toString() + "场"
                    mBinding.tvShootRight3.text =
                        matchRecetResultBean.near10_away_result.loss.toString() + "场"
                    // Goal and conceded values go into the HTML as they are, red for goals and
                    // green for conceded.
                    mBinding.tvHomeResult.text = Html.fromHtml(
                        StringBuilder()
                            .append("进<font color=\"#E65353\">")
                            .append(matchRecetResultBean.near10_home_result.goal)
                            .append("</font> \u5931<font color=\"#44C67B\">")
                            .append(matchRecetResultBean.near10_home_result.concede).append("</font>").toString()
                    )
                    mBinding.tvAwayResult.text = Html.fromHtml(
                        StringBuilder()
                            .append("进<font color=\"#E65353\">")
                            .append(matchRecetResultBean.near10_away_result.goal)
                            .append("</font> \u5931<font color=\"#44C67B\">")
                            .append(matchRecetResultBean.near10_away_result.concede).append("</font>").toString()
                    )

                    //数据比例
                    val homeScoreAll: Int = if (matchRecetResultBean.near10_home_result.num == 0)
                        1
                    else
                        matchRecetResultBean.near10_home_result.num
                    // Each bar is an integer percent of num, truncated, for example 2 wins out of
                    // 3 gives 200 / 3 = 66. A num of 0 is replaced by 1 so the division never
                    // divides by zero.
                    val homeWinPro: Int = 100 * matchRecetResultBean.near10_home_result.win / homeScoreAll
                    mBinding.pbShootLeft1.progress = homeWinPro
                    val homePingPro: Int = 100 * matchRecetResultBean.near10_home_result.draw / homeScoreAll
                    mBinding.pbShootLeft2.progress = homePingPro
                    val homeLosePro: Int = 100 * matchRecetResultBean.near10_home_result.loss / homeScoreAll
                    mBinding.pbShootLeft3.progress = homeLosePro
                    // The away side uses the same rule with its own num.
                    val awayScoreAll: Int = if (matchRecetResultBean.near10_away_result.num == 0)
                        1
                    else
                        matchRecetResultBean.near10_away_result.num
                    val awayWinPro: Int = 100 * matchRecetResultBean.near10_away_result.win / awayScoreAll
                    mBinding.pbShootRight1.progress = awayWinPro
                    val awayPingPro: Int = 100 * matchRecetResultBean.near10_away_result.draw / awayScoreAll
                    mBinding.pbShootRight2.progress = awayPingPro
                    val awayLosePro: Int = 100 * matchRecetResultBean.near10_away_result.loss / awayScoreAll
                    mBinding.pbShootRight3.progress = awayLosePro
                }
                // Same layout as type 1, but from the home side's home matches and the away side's
                // away matches.
                2 -> {                //近10次主客交战战绩
                    mBinding.tvTitle.text = "近10场主客战绩"
                    mBinding.tvShootLeft1.text = matchRecetResultBean.near10_home_home_result.win.toString() + "场"
                    mBinding.tvShootLeft2.text = matchRecetResultBean.near10_home_home_result.draw.toString() + "场"
                    mBinding.tvShootLeft3.text = matchRecetResultBean.near10_home_home_result.loss.toString() + "场"
                    mBinding.tvShootRight1.text = matchRecetResultBean.near10_away_away_result.win.toString() + "场"
                    mBinding.tvShootRight2.text = matchRecetResultBean.near10_away_away_result.draw.toString() + "场"
                    mBinding.tvShootRight3.text = matchRecetResultBean.near10_away_away_result.loss.toString() + "场"
                    mBinding.tvHomeResult.text = Html.fromHtml(
                        StringBuilder()
                            .append("进<font color=\"#E65353\">")
                            .append(matchRecetResultBean.near10_home_home_result.goal)
                            .append("</font>\u5931<font color=\"#44C67B\">")
                            .append(matchRecetResultBean.near10_home_home_result.concede).append("</font>").toString()
                    )
                    mBinding.tvAwayResult.text = Html.fromHtml(
                        StringBuilder()
                            .append("进<font color=\"#E65353\">")
                            .append(matchRecetResultBean.near10_away_away_result.goal)
                            .append("</font>\u5931<font color=\"#44C67B\">")
                            .append(matchRecetResultBean.near10_away_away_result.concede).append("</font>").toString()
                    )

                    //数据比例
                    val homeScoreAll: Int =
                        if (matchRecetResultBean.near10_home_home_result.num == 0) 1 else matchRecetResultBean.near10_home_home_result.num
                    // Same truncated percent as type 1, for example 1 draw out of 4 gives 25, and
                    // a num of 0 becomes 1.
                    val homeWinPro: Int = 100 * matchRecetResultBean.near10_home_home_result.win / homeScoreAll
                    mBinding.pbShootLeft1.progress = homeWinPro
                    val homePingPro: Int = 100 * matchRecetResultBean.near10_home_home_result.draw / homeScoreAll
                    mBinding.pbShootLeft2.progress = homePingPro
                    val homeLosePro: Int = 100 * matchRecetResultBean.near10_home_home_result.loss / homeScoreAll
                    mBinding.pbShootLeft3.progress = homeLosePro
                    val awayScoreAll: Int =
                        if (matchRecetResultBean.near10_away_away_result.num == 0) 1 else matchRecetResultBean.near10_away_away_result.num
                    val awayWinPro: Int = 100 * matchRecetResultBean.near10_away_away_result.win / awayScoreAll
                    mBinding.pbShootRight1.progress = awayWinPro
                    val awayPingPro: Int = 100 * matchRecetResultBean.near10_away_away_result.draw / awayScoreAll
                    mBinding.pbShootRight2.progress = awayPingPro
                    val awayLosePro: Int = 100 * matchRecetResultBean.near10_away_away_result.loss / awayScoreAll
                    mBinding.pbShootRight3.progress = awayLosePro
                }
            }

        }
    }
}
