/*
 * Parses a JSON string into a BetFaResponse and flattens its two lists into one sectioned list for
 * the adapter. Rows appear in this order: a header entry, the betFaData1 rows tagged 200, a
 * separator entry tagged 201, then the betFaData2 rows tagged 202.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexTransactionDataAdapter
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import app.bean.typeref.JsonUtils
import app.odds3.BetFaResponse
import net.liangcesd.qc.R

class BiFaIndexTransactionData : RBasePage<LayoutLiveBaseviewSpaceBinding> {

    private var nodeAdapter: BiFaIndexTransactionDataAdapter? = null
    constructor(context: Context) : super(context)

    constructor(context: Context,obj : Any?) : super(context,obj)

    override fun initData() {

    }

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun renderView() {
        mBinding.recyclerView.run {
            isFocusable = false
            layoutManager = LinearLayoutManager(context)
            nodeAdapter = BiFaIndexTransactionDataAdapter()
            adapter = nodeAdapter
        }
        // objectParame is cast to String, so a value of any other type throws ClassCastException.
        if (objectParame != null){
            val str :String = objectParame as String
            parseData(str)

        }
    }

    private fun parseData(content : String){
        // A null parse result returns early and leaves the adapter empty.
        val betFaResponse = JsonUtils.fromJson(content , BetFaResponse::class.java) ?: return
        val allData : MutableList<LiveBattleSectionEntity> = ArrayList()
        // The true flag marks this entry as the header section.
        allData.add(LiveBattleSectionEntity(true))
        betFaResponse.betFaData1.forEachIndexed { index, data1Bean ->
            data1Bean.setbShowDivider(index == betFaResponse.betFaData1.size - 1)
            allData.add(LiveBattleSectionEntity(false , data1Bean, 200))
        }
        // This separator entry sits between the two groups even when either group is empty.
        allData.add(LiveBattleSectionEntity(false , 201))
        betFaResponse.betFaData2.forEachIndexed { index, data2Bean ->
            allData.add(LiveBattleSectionEntity(false , data2Bean ,202))
        }
        // Replaces the adapter's contents with the full flattened list in one call.
        nodeAdapter!!.setList(allData)
    }

}
