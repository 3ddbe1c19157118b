/*
 * Shows a discrete-model prediction panel: an optional result row with an accuracy line, and a
 * list of up to six analysis rows, each with a help bubble. onDataSetChanged parses the JSON
 * string in objectParame into DiscreteModelBean and passes its predict part to setList. setList
 * labels each StandingRow, colors its win/draw/loss figures and pushes the rows into the
 * TeamValueAdapter. That adapter is created in renderView and kept in nodeAdapter, so renderView
 * has to run before onDataSetChanged, or setList updates the result row but leaves the list
 * untouched.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.match.model.StandingRow

import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.RelativePos
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LiveZqHyLsfxBinding
import com.evbevia.qiuce.ui.main.match.detail.member.value.TeamValueAdapter

import app.company.CountSetBean
import app.company.DiscreteModelBean
import app.bean.typeref.JsonUtils

import net.liangcesd.qc.R

class DiscreteAnalysis : RBasePage<LiveZqHyLsfxBinding> {
    /**
     * Null until renderView builds it, and setList skips the list while it is null.
     */
    private var nodeAdapter: TeamValueAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, parame: Any?) : super(context, parame)

    /**
     * A null bean changes nothing on screen and leaves whatever an earlier bind showed.
     */
    private fun setList(dataBean: CountSetBean?) {
        if (dataBean != null) {
            // is_right is the switch for the whole result row. When it is present, the arrow, the
            // colored outcomes and the accuracy are shown. When it is absent, they are hidden and
            // updateResult is not called.
            if (dataBean.is_right != null) {
                mBinding.ivArrow.visibility = View.VISIBLE
                mBinding.llWinresult.visibility = View.VISIBLE
                mBinding.tvResult.text = Html.fromHtml(
                    updateResult(
                        dataBean
                    )
                )
                mBinding.tvRightPer.text =
                    String.format("模型准确率：%s", dataBean.is_right)
            } else {
                mBinding.llWinresult.visibility = View.GONE
                mBinding.ivArrow.visibility = View.GONE
            }
            val adapter = nodeAdapter
            if (adapter != null) {
                // Reuses the adapter's own backing list and clears it, so rows from a previous
                // bind are dropped before the new ones are added.
                var nodeList: MutableList<LiveBattleSectionEntity>? = adapter.data
                if (nodeList == null) {
                    nodeList = ArrayList()
                }
                nodeList.clear()
                // Rows are appended in a fixed order, and each null count is skipped, so the list
                // holds zero to six rows. Each row gets a name, a bubble description, a help image
                // and colors. The false marks it as a non-header entry, which the click handler in
                // renderView relies on.
                if (dataBean.first_discrete_count != null) {
                    val firstDiscreteCount = dataBean.first_discrete_count!!
                    firstDiscreteCount.name = "变幅分析"
                    firstDiscreteCount.content =
                        "星衡数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的变动幅度无限趋近的概率分布"
                    firstDiscreteCount.helpRes = R.drawable.discrete_pic1
                    setColorRes(firstDiscreteCount)
                    nodeList.add(
                        LiveBattleSectionEntity(
                            false,
                            firstDiscreteCount
                        )
                    )
                }
                if (dataBean.discrete_count != null) {
                    val discreteCount = dataBean.discrete_count!!
                    discreteCount.name = "均值分析"
                    discreteCount.content =
                        "星衡数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的平均差值无限趋近的概率分布。"
                    discreteCount.helpRes = R.drawable.discrete_pic2
                    setColorRes(discreteCount)
                    nodeList.add(
                        LiveBattleSectionEntity(
                            false,
                            discreteCount
                        )
                    )
                }
                if (dataBean.amplitude_count != null) {
                    val amplitudeCount = dataBean.amplitude_count!!
                    amplitudeCount.name = "变量分析"
                    amplitudeCount.content =
                        "星衡数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的绝对变量无限趋近的概率分布。"
                    amplitudeCount.helpRes = R.drawable.discrete_pic3
                    setColorRes(amplitudeCount)
                    nodeList.add(
                        LiveBattleSectionEntity(
                            false,
                            amplitudeCount
                        )
                    )
                }
                if (dataBean.mean_count != null) {
                    val meanCount = dataBean.mean_count!!
                    meanCount.name = "初离分析"
                    meanCount.content =
                        "星衡数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的初始数值无限趋近的概率分布。"
                    meanCount.helpRes = R.drawable.discrete_pic4
                    setColorRes(meanCount)
                    nodeList.add(
                        LiveBattleSectionEntity(
                            false,
                            meanCount
                        )
                    )
                }
                if (dataBean.variable_count != null) {
                    val variableCount = dataBean.variable_count!!
                    variableCount.name = "即离分析"
                    variableCount.content =
                        "星衡数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的即时数值无限趋近的胜平负概率分布"
                    variableCount.helpRes = R.drawable.discrete_pic5
                    setColorRes(variableCount)
                    nodeList.add(
                        LiveBattleSectionEntity(
                            false,
                            variableCount
                        )
                    )
                }
                if (dataBean.assoc_count != null) {
                    val assocCount = dataBean.assoc_count!!
                    assocCount.name = "聚合分析"
                    assocCount.content =
                        "星衡数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的多维聚合无限趋近的概率分布"
                    assocCount.helpRes = R.drawable.discrete_pic6
                    setColorRes(assocCount)
                    // Only the assoc_count row is flagged as the bottom one, so when it is absent
                    // no row carries the flag.
                    assocCount.isBottom = true
                    nodeList.add(
                        LiveBattleSectionEntity(
                            false,
                            assocCount
                        )
                    )
                }
                adapter.setList(nodeList)
            }
        }
    }

    // Highlights the largest of win/draw/loss, unless all three are equal
    private fun setColorRes(item: StandingRow) {
        val value = getMaxValue(item.win, item.draw, item.loss)
        var win = Color.parseColor("#333333")
        var draw = Color.parseColor("#333333")
        var lose = Color.parseColor("#333333")
        // When all three values are equal, this check keeps every color grey. Otherwise each value
        // that matches the max turns red, so a tie highlights both. For example, win 5, draw 5,
        // loss 2 gives red win and draw and grey loss.
        if (!(item.win == item.draw && item.draw == item.loss)) {
            if (value == item.win) {
                win = Color.parseColor("#F34B4A")
            }
            if (value == item.draw) {
                draw = Color.parseColor("#F34B4A")
            }
            if (value == item.loss) {
                lose = Color.parseColor("#F34B4A")
            }
        }
        item.winColor = win
        item.drawColor = draw
        item.lossColor = lose
    }

    private fun updateResult(dataBean: CountSetBean): String {
        val sb = StringBuffer()
        // setList checks is_right before calling this, so it never reaches the empty result.
        if (dataBean.is_right == null) {
            return sb.toString()
        }
        val result1 = dataBean.first
        // For example, first "胜" and second "平" gives <font color="#E65353">胜</font>, four &nbsp;,
        // then <font color="#007AFF">平</font>.
        val result1Format = String.format("<font color=\"%s\">%s</font>", getColor(result1), result1)
        sb.append(result1Format)
        val result2 = dataBean.second
        // The second outcome is optional; without it the text is only the single colored first
        // outcome, with no spacing.
        if (!TextUtils.isEmpty(result2)) {
            sb.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            val result1Format2 = String.format("<font color=\"%s\">%s</font>", getColor(result2), result2)
            sb.append(result1Format2)
        }
        return sb.toString()
    }

    /**
     * Maps a win/draw/loss label to the hex color for the font tag; null or any other text gets
     * black.
     */
    private fun getColor(type: String?): String {
        return when (type) {
            "胜" -> {
                "#E65353"
            }
            "平" -> {
                "#007AFF"
            }
            "负" -> {
                "#6FC382"
            }
            else -> {
                "#000000"
            }
        }
    }

    /**
     * Because of <=, ties move maxValue to the later argument, but the returned value is the same:
     * win 3, draw 7, loss 7 returns 7.
     */
    private fun getMaxValue(win: Int, draw: Int, loss: Int): Int {
        var maxValue = win
        if (maxValue <= draw) maxValue = draw
        if (maxValue <= loss) maxValue = loss
        return maxValue
    }

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_lsfx
    }

    override fun initData() {

    }

    /**
     * The layout manager is set on every call, but the adapter and its click wiring are built only
     * once.
     */
    override fun renderView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        if (nodeAdapter == null) {
            nodeAdapter =
                TeamValueAdapter(
                    R.layout.live_zq_hy_lsfx_item
                )
            // Both views are registered for clicks, but the listener acts only on iv_help, and
            // tv_type taps are ignored.
            nodeAdapter!!.addChildClickViewIds(R.id.tv_type, R.id.iv_help)
            nodeAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_help) {
                    val nodeEntity = adapter.getItem(position) as LiveBattleSectionEntity
                    // Rows built by setList are non-headers and got their name and content there,
                    // which the !! below relies on.
                    if (nodeEntity.isHeader) return@setOnItemChildClickListener
                    val item = nodeEntity.`object` as StandingRow
                    showPopupBubble(view, item.name!!, item.content!!)
                }
            }
            mBinding.rvList.adapter = nodeAdapter
        }
    }

    override fun onDataSetChanged() {
        if (objectParame != null) {
            // setList accepts a null predict and then does nothing.
            setList(JsonUtils.fromJson(objectParame as String, DiscreteModelBean::class.java).predict)
        }
    }

    private fun showPopupBubble(v: View, title: String?, content: String?) {
        // Places the bubble below the tapped view, centered horizontally on it.
        val popup = RelativePos(RelativePos.CENTER_HORIZONTAL, RelativePos.BELOW)
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_bubble_layout, null)
        val bubbleLayout = contentView.findViewById<BubbleLinearLayout>(R.id.bl_bubble)
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_type)
        tvTitle.text = title
        val tvContent = contentView.findViewById<TextView>(R.id.popup_bubble)
        tvContent.text = content
        val bubbleWindow = BubblePopupWindow(contentView, bubbleLayout)
        // 15dp is converted to pixels for the screen density. At density 2.0 that is 30 px, and
        // toInt truncates any fraction.
        bubbleWindow.setPadding(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            context.resources.displayMetrics
        ).toInt())
        bubbleWindow.showArrowTo(v, popup)
    }
}
