/*
 * Fills a RecyclerView with one header entry followed by up to four win/draw/loss comparison rows
 * taken from a ComparisonOdds bean. initView creates the adapter and setBaseValueBean stores the
 * bean, and the two may be called in either order, because setList does nothing until both exist,
 * so whichever call comes last fills the list. Each row is given a fixed title, description text
 * and highlight colours for its largest value. Tapping a row's help icon opens a bubble popup
 * showing that row's title and description.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.value.common

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.match.model.MatchStats.ComparisonOdds
import app.match.model.StandingRow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.RelativePos
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LiveZqHyCommenQdsjBinding
import com.evbevia.qiuce.ui.main.match.detail.member.value.TeamValueAdapter

import net.liangcesd.qc.R

class TeamCommonFragment : BaseFragment<TeamCommonModel, LiveZqHyCommenQdsjBinding>(R.layout.live_zq_hy_commen_qdsj) {

    private var baseValueBean: ComparisonOdds? = null
    private var nodeAdapter: TeamValueAdapter? = null

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is rebuilt only when none exists or the RecyclerView holds a different one,
        // for example after the view is recreated while this fragment instance is kept.
        if (nodeAdapter == null || mBinding.recyclerView.adapter !== nodeAdapter) {
            nodeAdapter = TeamValueAdapter(R.layout.live_zq_hy_cjsj_item)
            // Only tv_type and iv_help clicks reach the listener, and the companion handler acts
            // on iv_help alone.
            nodeAdapter!!.addChildClickViewIds(R.id.tv_type, R.id.iv_help)
            nodeAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(this, adapter, view, position)
            }
            mBinding.recyclerView.adapter = nodeAdapter
        }
        setList()
    }

    fun setBaseValueBean(bean: ComparisonOdds?) {
        baseValueBean = bean
        setList()
    }

    private fun setList() {
        if (baseValueBean != null && nodeAdapter != null) {
            nodeAdapter?.let {
                baseValueBean?.let { bean ->
                    val list = it.data ?: mutableListOf()
                    list.clear()

                    list.add(LiveBattleSectionEntity(true))
                    // diff, sum, ratio and union are each added only when non-null, in that order.
                    // Their StandingRow objects are changed in place, since name, content and
                    // colours are written onto the bean itself.
                    bean.diff?.let { s ->
                        s.name = "强弱分析"
                        s.content = "蓝鲸数据团队独家出品，根据两只球队的交锋战绩及主力阵容进行强弱定位，通过AI大数据对于双方的强弱差距做出模拟胜率分析。"
                        setColorRes(s)
                        list.add(LiveBattleSectionEntity(false, s))
                    }

                    bean.sum?.let { s ->
                        s.name = "和值分析"
                        s.content = "蓝鲸数据团队独家出品，根据两只球队的历史战绩和全队身价进行全面对标，通过AI大数据对于双方的综合实力做出模拟胜率分析"
                        setColorRes(s)
                        list.add(LiveBattleSectionEntity(false, s))
                    }

                    bean.ratio?.let { s ->
                        s.name = "商比分析"
                        s.content = "蓝鲸数据团队独家出品，根据两只球队的战术打法和攻防数据进行球商评测，通过AI大数据对于双方的临场发挥做出模拟胜率分析。"
                        setColorRes(s)
                        list.add(LiveBattleSectionEntity(false, s))
                    }

                    bean.union?.let { s ->
                        s.name = "联合分析"
                        s.content = "蓝鲸数据团队独家出品，根据两只球队的机构指数和三大模型进行联合计算，通过AI大数据对于双方的多维对抗做出模拟胜率分析。"
                        // Only the union row is flagged as the bottom row.
                        s.isBottom = true
                        setColorRes(s)
                        list.add(LiveBattleSectionEntity(false, s))
                    }
                    it.setList(list)
                }
            }
        }
    }

    /**
     * All three colours start grey. Every value equal to the maximum turns red, so 40/40/20
     * highlights both win and draw, while 30/30/30 leaves all three grey.
     */
    private fun setColorRes(bean: StandingRow) {
        val max: Int = getMaxValue(bean.win, bean.draw, bean.loss)
        var win = Color.parseColor("#333333")
        var draw = Color.parseColor("#333333")
        var loss = Color.parseColor("#333333")
        if (bean.win == bean.draw && bean.draw == bean.loss) {
            //不设置颜色
        } else {
            if (max == bean.win) {
                win = Color.parseColor("#F34B4A")
            }
            if (max == bean.draw) {
                draw = Color.parseColor("#F34B4A")
            }
            if (max == bean.loss) {
                loss = Color.parseColor("#F34B4A")
            }
        }
        bean.winColor = win
        bean.drawColor = draw
        bean.lossColor = loss
    }

    /**
     * The running maximum starts at Int.MIN_VALUE, so any input, even a negative one, replaces it.
     */
    private fun getMaxValue(n1: Int, n2: Int, n3: Int): Int {
        var max = Int.MIN_VALUE;
        max = if (n1 > max) n1 else max;
        max = if (n2 > max) n2 else max;
        max = if (n3 > max) n3 else max;
        return max;
    }

    companion object {
        /**
         * This is static and takes the fragment explicitly, so the click lambda passes `this` in.
         */
        fun onItemChildClick(
            fragment: TeamCommonFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (view.id == R.id.iv_help) {
                val item = adapter.getItem(position) as LiveBattleSectionEntity
                // Header entries carry no StandingRow, so they are skipped before the cast.
                if (item.isHeader){
                    return
                }
                val info: StandingRow = item.`object` as StandingRow
                // name and content are set for every row built in setList, so the non-null
                // assertions hold for those rows.
                fragment.showPopupBubble(view, info.name!!, info.content!!)
            }
        }
    }

    private fun showPopupBubble(view: View, title: String, content: String) {
        // The popup is centred horizontally and placed below the tapped icon.
        val options = RelativePos(RelativePos.CENTER_HORIZONTAL, RelativePos.BELOW)
        val bubbleView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.popup_bubble_layout, null)
        val blBubble = bubbleView.findViewById<BubbleLinearLayout>(R.id.bl_bubble)
        val tvType = bubbleView.findViewById<TextView>(R.id.tv_type)
        tvType.text = title
        val popupBubble = bubbleView.findViewById<TextView>(R.id.popup_bubble)
        popupBubble.text = content
        val popup = BubblePopupWindow(bubbleView, blBubble)
        // 15dp is converted to pixels using the screen density, so at density 3 the padding is 45
        // px.
        popup.setPadding(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f, requireContext().resources.displayMetrics
        ).toInt())
        popup.showArrowTo(view, options)
    }
}
