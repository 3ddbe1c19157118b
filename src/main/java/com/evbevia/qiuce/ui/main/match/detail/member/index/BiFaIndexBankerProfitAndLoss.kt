/*
 * Shows a simulated banker profit and loss for exchange bets on a match. renderView builds the
 * list and its header label; it must run first, because parseData, updateBetFa and the picker use
 * tvCompany and nodeAdapter. parseData reads the JSON in objectParame and sums every bet volume
 * into allValue. updateBetFa then rebuilds the rows, using setOdds and setValue to apply the
 * selected company's odds to each bet. Choosing a company in the picker changes selectCompany and
 * repeats that rebuild.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import app.odds3.BetFaOdds
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import app.util3.DeviceHelper
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexBankerProfitAndLossAdapter
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import kotlin.math.roundToInt
import net.liangcesd.qc.R

/**
 * 必发指数 - 庄家盈亏试
 */
class BiFaIndexBankerProfitAndLoss  : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    /**
     * Stays null until parseData succeeds, and updateBetFa does nothing while it is null.
     */
    var bankerProfitAndLossBean: BetFaOdds? = null//赔率

    constructor(context: Context, dataBinding: Any?) : super(context, dataBinding)
    constructor(context: Context) : super(context)

    /**
     * 盈亏计算对象
     */
    private var betFaBeanSimpleList: MutableList<BetFaOdds.BetFaItem>? = null
    /**
     * Index into europeOdds that is written by the picker; 0 means the first company.
     */
    var selectCompany = 0   //选中的公司
    /**
     * Total of all bet volumes, summed as Long and used as the denominator of the percentage.
     */
    private var allValue: Long = 0
    private var companyPicker: OptionsPickerView<String>? = null
    /**
     * Company names, built from europeOdds on the first picker open only.
     */
    private var companyList: MutableList<String>? = null

    /**
     * 数据解析
     */
    private fun parseData(data: String) {
        // Unparseable JSON returns here, leaving the previous bean, total and rows as they were.
        val dbInfo = JsonUtils.fromJson(data, BetFaOdds::class.java) ?: return
            //将json字符串包装成实体对象
        bankerProfitAndLossBean = dbInfo   //初始化数据
        // Reset before summing so that parsing again does not add to the old total.
        allValue = 0
        val betFa = dbInfo.betFa
        for (index in 0 until betFa.size) {
            allValue += betFa[index].betFaVolume.toLong()
        }
        // The label starts at index 0 to match the default selectCompany; no company leaves it
        // empty.
        tvCompany!!.text = dbInfo.europeOdds.firstOrNull()?.nameCn
        updateBetFa()
    }

    /**
     * Position decides the outcome: 0 takes home-win odds, 1 takes draw odds, 2 takes away-win
     * odds. Items past index 2, or a selectCompany outside europeOdds, get no odds and no profit
     * row.
     */
    private fun setOdds(betBi: BetFaOdds.BetFaItem, index: Int) {
        for (i in bankerProfitAndLossBean!!.europeOdds.indices) {
            if (i == selectCompany) {
                val oddBean = bankerProfitAndLossBean!!.europeOdds[i]
                when (index) {
                    0 -> {
                        betBi.odds = oddBean.homewin
                        setValue(betBi)
                    }

                    1 -> {
                        betBi.odds = oddBean.draw
                        setValue(betBi)
                    }

                    2 -> {
                        betBi.odds = oddBean.awaywin
                        setValue(betBi)
                    }
                }
            }
        }
    }

    private fun setValue(betBi: BetFaOdds.BetFaItem) {
        val betFaVolume = betBi.betFaVolume
        val odds = betBi.odds
        //公式 :庄家盈利=场上所有赔额-（本注额*本选项赔率）
        val bankProfit: Int = (allValue - betFaVolume.toLong() * odds.toFloat()).roundToInt()
        val value: Int
        // A zero total would divide by zero, so it yields 0 instead; 2500 / 10000 * 100 gives 25.
        value = if (allValue > 0) {
            (bankProfit.toDouble() / allValue * 100).roundToInt()
        } else 0
        // A new item leaves the bet row untouched; its volume field carries the profit and its
        // odds field carries the percentage.
        val item = BetFaOdds.BetFaItem()
        item.setAgainstType(betBi.againstType)
        item.setBetFaVolume(bankProfit.toString())
        item.setOdds(value.toString())
        betFaBeanSimpleList!!.add(item)
    }


    var tvCompany: TextView? = null
    private var nodeAdapter: BiFaIndexBankerProfitAndLossAdapter? = null


    override fun renderView() {
        mBinding.recyclerView.apply {
            isFocusable = false
            layoutManager = LinearLayoutManager(context)
            nodeAdapter = BiFaIndexBankerProfitAndLossAdapter()
            adapter = nodeAdapter
            val headView = LayoutInflater.from(context).inflate(R.layout.live_zq_bfzs_mnzjyk_title, this, false)
            nodeAdapter!!.addHeaderView(headView)
            tvCompany = headView.findViewById(R.id.tv_company)
            tvCompany!!.setOnClickListener{
                updatePicker()
            }
            // The label is hidden inside MemberExamplesActivity and, elsewhere, on devices
            // DeviceHelper.isOppo reports.
            if (context.javaClass.simpleName != "MemberExamplesActivity") {
                if (DeviceHelper.isOppo(context)) {
                    tvCompany!!.visibility = View.INVISIBLE
                }
            } else {
                tvCompany!!.visibility = View.INVISIBLE
            }
        }
        //数据解析
        if (objectParame != null) {
            parseData((objectParame as String))
        }
    }


    fun updateBetFa() {
        if (bankerProfitAndLossBean == null) {
            return
        }
        // The adapter's own data list is cleared and refilled, then passed back through setList.
        val list: MutableList<LiveBattleSectionEntity> = nodeAdapter!!.data
        list.clear()
        //刷新盈亏
        if (betFaBeanSimpleList == null) {
            betFaBeanSimpleList = mutableListOf()
        }
        betFaBeanSimpleList!!.clear()
        val betFa = bankerProfitAndLossBean!!.betFa
        //必发
        for (index in betFa.indices) {
            val betBi = betFa[index]
            setOdds(betBi, index)
            // View types: 200 is a bet row, 201 is a payload-free separator, and 202 is a computed
            // profit row.
            val entity = LiveBattleSectionEntity(false, betBi, 200)
            list.add(entity)
        }
        list.add(LiveBattleSectionEntity(false, 201))
        for (simple in betFaBeanSimpleList!!) {
            val entity = LiveBattleSectionEntity(false, simple, 202)
            list.add(entity)
        }
        nodeAdapter!!.setList(list)
    }

    private fun updatePicker() {
        if (companyList == null) {
            companyList = mutableListOf()
            for (i in bankerProfitAndLossBean!!.europeOdds!!.indices) {
                companyList!!.add(bankerProfitAndLossBean!!.europeOdds[i].nameCn)
            }
        }
        // Throws if the page's context is not an Activity; its content view becomes the picker's
        // parent.
        val activity = context as Activity
        if (companyPicker == null) {
            val config = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
            config.context = context
            // The label always follows the choice, but the rows are rebuilt only when the index
            // actually changes.
            config.optionsSelectListener = OnOptionsSelectListener { options1, _, _, _ ->
                val odds = bankerProfitAndLossBean!!.europeOdds[options1]
                tvCompany!!.text = odds.nameCn
                if (selectCompany != options1) {
                    selectCompany = options1
                    updateBetFa()
                }
            }
            config.layoutRes = R.layout.pickerview_custom_options
            config.customListener = CustomListener { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvFinish.setOnClickListener {
                    // returnData passes the wheel's current position to optionsSelectListener
                    // before the dialog closes.
                    companyPicker!!.returnData()
                    companyPicker!!.dismiss()
                }
                tvCancel.setOnClickListener { companyPicker!!.dismiss() }
            }
            config.cyclic1 = false
            config.itemsVisibleCount = 5
            config.lineSpacingMultiplier = 2f
            config.textColorCenter = resources.getColor(R.color.live_bssjtj_title_color)
            config.decorView = activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            config.dividerColor = Color.parseColor("#dcdcdc")
            config.textColorOut = resources.getColor(R.color.common_text_color2)
            config.option1 = -1
            companyPicker = OptionsPickerView<String>(config)
        }
        companyPicker!!.setPicker(companyList)
        // Each time the picker opens, it is positioned on the current company, overriding the
        // option1 of -1 set in the config.
        companyPicker!!.setSelectOptions(selectCompany)
        companyPicker!!.show()
    }


    /**
     * No LiveData is observed; data arrives only through objectParame in renderView.
     */
    override fun createObserve() {

    }

    override fun initData() {

    }


    /**
     * Inflates the shared spacer layout whose recyclerView holds all rows.
     */
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

}
