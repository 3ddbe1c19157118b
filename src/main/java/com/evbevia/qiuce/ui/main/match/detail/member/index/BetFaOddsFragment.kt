/*
 * Shows odds in a RecyclerView as one header entry followed by one entry per item of the list
 * handed to setBetFaComOddsList. Both initView and that setter rebuild the list through setList,
 * so a list set before the view exists is kept and shown once the adapter is attached, and a later
 * list replaces the shown rows in place.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BetFaOddsAdapter
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import net.liangcesd.qc.R

class BetFaOddsFragment :
    BaseFragment<BetFaOddsModel, LayoutLiveBaseviewSpaceBinding>(R.layout.layout_live_baseview_space) {

    private var nodeAdapter: BetFaOddsAdapter? = null
    private var betFaComOddsList: List<*>? = null

    /**
     * 刷新适配器数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setList() {
        // The shared header count is set back to 0 before each rebuild.
        BetFaOddsAdapter.headerCount = 0
        // Before initView has made the adapter, nothing is drawn and the list just waits in
        // betFaComOddsList.
        nodeAdapter?.let { baseNodeAdapter ->
            val sampleData = baseNodeAdapter.data
            sampleData.clear()
            // The header entry always comes first, so a null or empty list still shows one row.
            sampleData.add(LiveBattleSectionEntity(true))
            betFaComOddsList?.let {
                for (i in it.indices) {
                    sampleData.add(LiveBattleSectionEntity(false, it[i]))
                }
            }
            // The adapter's own data list is cleared, refilled and passed back to it, then the
            // whole view is redrawn.
            baseNodeAdapter.setList(sampleData)
            baseNodeAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        mBinding?.recyclerView?.let { mRecyclerView ->
            mRecyclerView.layoutManager = LinearLayoutManager(context)
            if (nodeAdapter == null) {
                nodeAdapter = BetFaOddsAdapter()
            }
            // A view built again for the same fragment gets the kept adapter too.
            mRecyclerView.adapter = nodeAdapter
            setList()
        }
    }

    fun setBetFaComOddsList(betFaComOddsList: List<*>?) {
        this.betFaComOddsList = betFaComOddsList
        setList()
    }
}
