/*
 * Shows a match's market data as a vertical list of four titled sections, and decides from the
 * user's VIP flag and the match state whether that list area or its empty view is shown. initView
 * must run first, because it creates the adapter that every later step uses with !!. lazyLoadData
 * passes an embedded JSON string to resolveData. resolveData turns each known top-level key into
 * one "title##json" row, or falls back to the membership check. onRequestMemberInfo only toggles
 * the visibility of refreshLayout and the adapter's empty view.
 */
package com.evbevia.qiuce.ui.examples.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.main.match.detail.adapter.BfIndexGroupAdapter
import itemclick.DetailItemClickListener
import livematch.LiveMatchDetailBean
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject

/**
 * 必发盘
 */
class BetfairFragment : BaseFragment<BetfairViewModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb), View.OnClickListener {

    /**
     * Stays null until initView runs. resolveData and onRequestMemberInfo dereference it with !!,
     * so they must not be called before initView.
     */
    var adapter: BfIndexGroupAdapter?=null
    /**
     * Sets both the section titles and their display order. resolveData walks this list, not the
     * JSON, so rows always appear in this order whatever order the keys have in the data.
     */
    val tabTitles= listOf("百家平均", "成交数据", "模拟专家流通", "买卖单汇总")
    // 标题 -> 数据中对应的键
    var keyMap= object : HashMap<String, String>() {
        // Every entry in tabTitles has a key here, so keyMap[title] is never null inside
        // resolveData's loop. A new title added to tabTitles needs a matching entry here, or its
        // row is silently skipped.
        init {
            put("百家平均", "hundredAvg")
            put("成交数据", "betFa")
            put("模拟专家流通", "bankerProfitAndLoss")
            put("买卖单汇总", "buyAndSellList")
        }
    }

    /**
     * Only defers to the base class; this fragment registers no observers of its own.
     */
    override fun createObserve() {
        super.createObserve()

    }

    /**
     * Creates and configures the list adapter. It must run before lazyLoadData, resolveData or
     * onRequestMemberInfo touch adapter.
     */
    override fun initView() {
        mBinding.run {
            // The null check keeps a repeated initView from replacing the adapter, and its list,
            // on the same fragment instance.
            if (adapter == null) {
                zhiboList.setFocusable(false)
                adapter = BfIndexGroupAdapter(childFragmentManager, viewLifecycleOwner)
                zhiboList.setAdapter(adapter)
                val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                zhiboList.setLayoutManager(layoutManager)
                zhiboList.setBackgroundResource(R.color.white) // 设置默认背景为白色
                // Registers the arrow view so that a tap on it reaches the child click listener
                // below rather than being treated as a plain row click.
                adapter!!.addChildClickViewIds(R.id.item_arrow)
                adapter!!.setOnItemChildClickListener(DetailItemClickListener.betfairArrowListener)
                // The empty view is created here but hidden at once. Only the non-VIP branch of
                // onRequestMemberInfo makes it visible again, which also needs emptyLayout to
                // exist before that branch runs.
                adapter!!.setEmptyView(R.layout.custom_empty_view1)
                adapter!!.emptyLayout!!.visibility = View.GONE
            }
        }
    }

    /**
     * Loads data once, through the base class's lazy-load hook, instead of through any network
     * call.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Turns off pull-to-refresh, since nothing here reloads the data.
        mBinding.refreshLayout.isEnabled=false

        try {
            // Holds four top-level keys, hundredAvg, betFa, bankerProfitAndLoss and
            // buyAndSellList, which match the four values in keyMap. Each one therefore produces a
            // row in resolveData.
            var data="{\"hundredAvg\":[{\"againstType\":\"主队\",\"hundredIndex\":\"3.868\",\"hundredWinPer\":\"23.81%\",\"hundredReturnPer\":\"92.10%\"},{\"againstType\":\"和局\",\"hundredIndex\":\"3.236\",\"hundredWinPer\":\"28.47%\",\"hundredReturnPer\":\"92.10%\"},{\"againstType\":\"客队\",\"hundredIndex\":\"1.930\",\"hundredWinPer\":\"47.72%\",\"hundredReturnPer\":\"92.10%\"}],\"betFa\":{\"betFaData1\":[{\"againstType\":\"主队\",\"betFaPrice\":\"4.40\",\"betFaWinPer\":\"22.78%\",\"betFaReturnPer\":\"100.23%\",\"betFaVolume\":\"22848\",\"betFaVolumePer\":\"15.56%\"},{\"againstType\":\"和局\",\"betFaPrice\":\"3.45\",\"betFaWinPer\":\"29.05%\",\"betFaReturnPer\":\"100.23%\",\"betFaVolume\":\"10572\",\"betFaVolumePer\":\"7.20%\"},{\"againstType\":\"客队\",\"betFaPrice\":\"2.08\",\"betFaWinPer\":\"48.18%\",\"betFaReturnPer\":\"100.23%\",\"betFaVolume\":\"113442\",\"betFaVolumePer\":\"77.24%\"}],\"betFaData2\":[{\"againstType\":\"主队\",\"betFaConvert\":1.075,\"bankerProfitLoss\":\"46331\",\"profitLossPer\":\"32\",\"coldHotPer\":\"-35\",\"buyTrend\":\"0.02\",\"sellTrend\":\"0.01\"},{\"againstType\":\"和局\",\"betFaConvert\":-0.5,\"bankerProfitLoss\":\"110389\",\"profitLossPer\":\"75\",\"coldHotPer\":\"-75\",\"buyTrend\":\"0.04\",\"sellTrend\":\"0.05\"},{\"againstType\":\"客队\",\"betFaConvert\":0.775,\"bankerProfitLoss\":\"-89097\",\"profitLossPer\":\"-61\",\"coldHotPer\":\"62\",\"buyTrend\":\"0.00\",\"sellTrend\":\"0.01\"}]},\"bankerProfitAndLoss\":{\"betFa\":[{\"againstType\":\"主队\",\"betFaVolume\":\"22848\",\"homewin\":\"4.40\"},{\"againstType\":\"和局\",\"betFaVolume\":\"10572\",\"draw\":\"3.45\"},{\"againstType\":\"客队\",\"betFaVolume\":\"113442\",\"awaywin\":\"2.08\"}],\"europeOdds\":[{\"nameCn\":\"选择庄家\",\"homewin\":\"4.40\",\"draw\":\"3.45\",\"awaywin\":\"2.08\"},{\"nameCn\":\"百家平均\",\"homewin\":\"3.868\",\"draw\":\"3.236\",\"awaywin\":\"1.930\"},{\"homewin\":\"3.62\",\"draw\":\"3.13\",\"awaywin\":\"1.95\",\"nameCn\":\"澳门\"},{\"homewin\":\"3.5\",\"draw\":\"3.25\",\"awaywin\":\"2.05\",\"nameCn\":\"皇冠\"},{\"homewin\":\"3.6\",\"draw\":\"3\",\"awaywin\":\"1.95\",\"nameCn\":\"立博\"},{\"homewin\":\"3.9\",\"draw\":\"3.25\",\"awaywin\":\"1.9\",\"nameCn\":\"SNAI\"},{\"homewin\":\"3.5\",\"draw\":\"3.25\",\"awaywin\":\"1.95\",\"nameCn\":\"Bet365\"},{\"homewin\":\"3.9\",\"draw\":\"3.3\",\"awaywin\":\"1.95\",\"nameCn\":\"威廉希尔\"},{\"homewin\":\"3.5\",\"draw\":\"3.3\",\"awaywin\":\"2.05\",\"nameCn\":\"易胜博\"},{\"homewin\":\"3.9\",\"draw\":\"3.3\",\"awaywin\":\"2\",\"nameCn\":\"韦德\"},{\"homewin\":\"3.55\",\"draw\":\"3.3\",\"awaywin\":\"2.02\",\"nameCn\":\"明陞\"},{\"homewin\":\"3.8\",\"draw\":\"3.1\",\"awaywin\":\"2\",\"nameCn\":\"Interwette\"},{\"homewin\":\"3.75\",\"draw\":\"3.3\",\"awaywin\":\"1.95\",\"nameCn\":\"10BET\"},{\"homewin\":\"3.5\",\"draw\":\"3.25\",\"awaywin\":\"2.05\",\"nameCn\":\"金宝博\"},{\"homewin\":\"3.55\",\"draw\":\"3.25\",\"awaywin\":\"2.03\",\"nameCn\":\"12bet\"},{\"homewin\":\"3.4\",\"draw\":\"3.4\",\"awaywin\":\"2.03\",\"nameCn\":\"利记\"},{\"homewin\":\"3.74\",\"draw\":\"3.46\",\"awaywin\":\"2.02\",\"nameCn\":\"盈禾\"},{\"homewin\":\"3.9\",\"draw\":\"3.25\",\"awaywin\":\"1.95\",\"nameCn\":\"18bet\"},{\"homewin\":\"4.2\",\"draw\":\"3.33\",\"awaywin\":\"2.04\",\"nameCn\":\"平博\"},{\"homewin\":\"4.2\",\"draw\":\"3.1\",\"awaywin\":\"1.76\",\"nameCn\":\"香港马会\"}]},\"buyAndSellList\":{\"buyAndSellCheck\":[{\"againstType\":\"主队\",\"buyTradeNum\":\"16\",\"buyTradeTotal\":\"8470\",\"sellTradeNum\":\"15\",\"sellTradeTotal\":\"3767\"},{\"againstType\":\"客队\",\"buyTradeNum\":\"24\",\"buyTradeTotal\":\"32022\",\"sellTradeNum\":\"25\",\"sellTradeTotal\":\"63312\"},{\"againstType\":\"和局\",\"buyTradeNum\":\"13\",\"buyTradeTotal\":\"2911\",\"sellTradeNum\":\"15\",\"sellTradeTotal\":\"4485\"}],\"betFaOdds\":{\"comOdds\":[{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"22640\",\"oddsPrice\":\"2.06\",\"oddsTime\":\"1651734240\",\"oddsPer\":\"27.40%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"15713\",\"oddsPrice\":\"2.06\",\"oddsTime\":\"1651734060\",\"oddsPer\":\"35.23%\"},{\"oddsType\":\"客\",\"oddsProp\":\"买\",\"oddsVolume\":\"15388\",\"oddsPrice\":\"2.04\",\"oddsTime\":\"1651734120\",\"oddsPer\":\"25.65%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"8641\",\"oddsPrice\":\"2.08\",\"oddsTime\":\"1651735680\",\"oddsPer\":\"7.67%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"6426\",\"oddsPrice\":\"2.04\",\"oddsTime\":\"1651733880\",\"oddsPer\":\"22.29%\"},{\"oddsType\":\"主\",\"oddsProp\":\"买\",\"oddsVolume\":\"5619\",\"oddsPrice\":\"4.50\",\"oddsTime\":\"1651735500\",\"oddsPer\":\"27.51%\"},{\"oddsType\":\"客\",\"oddsProp\":\"买\",\"oddsVolume\":\"5206\",\"oddsPrice\":\"2.04\",\"oddsTime\":\"1651734540\",\"oddsPer\":\"5.92%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"3043\",\"oddsPrice\":\"2.06\",\"oddsTime\":\"1651735500\",\"oddsPer\":\"2.95%\"},{\"oddsType\":\"客\",\"oddsProp\":\"买\",\"oddsVolume\":\"2744\",\"oddsPrice\":\"2.02\",\"oddsTime\":\"1651734900\",\"oddsPer\":\"2.94%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"2626\",\"oddsPrice\":\"2.04\",\"oddsTime\":\"1651734780\",\"oddsPer\":\"2.89%\"}],\"homeOdds\":[{\"oddsType\":\"主\",\"oddsProp\":\"买\",\"oddsVolume\":\"5619\",\"oddsPrice\":\"4.50\",\"oddsTime\":\"1651735500\",\"oddsPer\":\"27.51%\"},{\"oddsType\":\"主\",\"oddsProp\":\"卖\",\"oddsVolume\":\"792\",\"oddsPrice\":\"4.70\",\"oddsTime\":\"1651735080\",\"oddsPer\":\"5.88%\"},{\"oddsType\":\"主\",\"oddsProp\":\"卖\",\"oddsVolume\":\"745\",\"oddsPrice\":\"4.60\",\"oddsTime\":\"1651723860\",\"oddsPer\":\"44.00%\"},{\"oddsType\":\"主\",\"oddsProp\":\"卖\",\"oddsVolume\":\"679\",\"oddsPrice\":\"4.60\",\"oddsTime\":\"1651726320\",\"oddsPer\":\"28.29%\"},{\"oddsType\":\"主\",\"oddsProp\":\"买\",\"oddsVolume\":\"543\",\"oddsPrice\":\"4.50\",\"oddsTime\":\"1651735200\",\"oddsPer\":\"3.75%\"},{\"oddsType\":\"主\",\"oddsProp\":\"买\",\"oddsVolume\":\"483\",\"oddsPrice\":\"4.40\",\"oddsTime\":\"1651733760\",\"oddsPer\":\"5.98%\"},{\"oddsType\":\"主\",\"oddsProp\":\"卖\",\"oddsVolume\":\"447\",\"oddsPrice\":\"4.50\",\"oddsTime\":\"1651735680\",\"oddsPer\":\"1.98%\"},{\"oddsType\":\"主\",\"oddsProp\":\"卖\",\"oddsVolume\":\"347\",\"oddsPrice\":\"4.60\",\"oddsTime\":\"1651703580\",\"oddsPer\":\"56.98%\"},{\"oddsType\":\"主\",\"oddsProp\":\"买\",\"oddsVolume\":\"338\",\"oddsPrice\":\"4.30\",\"oddsTime\":\"1651734060\",\"oddsPer\":\"4.02%\"},{\"oddsType\":\"主\",\"oddsProp\":\"卖\",\"oddsVolume\":\"328\",\"oddsPrice\":\"4.60\",\"oddsTime\":\"1651735380\",\"oddsPer\":\"2.22%\"}],\"drawOdds\":[{\"oddsType\":\"和\",\"oddsProp\":\"买\",\"oddsVolume\":\"1763\",\"oddsPrice\":\"3.45\",\"oddsTime\":\"1651734900\",\"oddsPer\":\"24.24%\"},{\"oddsType\":\"和\",\"oddsProp\":\"卖\",\"oddsVolume\":\"1049\",\"oddsPrice\":\"3.50\",\"oddsTime\":\"1651734960\",\"oddsPer\":\"12.60%\"},{\"oddsType\":\"和\",\"oddsProp\":\"卖\",\"oddsVolume\":\"798\",\"oddsPrice\":\"3.45\",\"oddsTime\":\"1651729200\",\"oddsPer\":\"30.07%\"},{\"oddsType\":\"和\",\"oddsProp\":\"卖\",\"oddsVolume\":\"709\",\"oddsPrice\":\"3.50\",\"oddsTime\":\"1651735200\",\"oddsPer\":\"7.34%\"},{\"oddsType\":\"和\",\"oddsProp\":\"卖\",\"oddsVolume\":\"704\",\"oddsPrice\":\"3.60\",\"oddsTime\":\"1651732620\",\"oddsPer\":\"16.66%\"},{\"oddsType\":\"和\",\"oddsProp\":\"卖\",\"oddsVolume\":\"431\",\"oddsPrice\":\"3.50\",\"oddsTime\":\"1651732200\",\"oddsPer\":\"13.54%\"},{\"oddsType\":\"和\",\"oddsProp\":\"卖\",\"oddsVolume\":\"337\",\"oddsPrice\":\"3.55\",\"oddsTime\":\"1651732380\",\"oddsPer\":\"9.57%\"},{\"oddsType\":\"和\",\"oddsProp\":\"买\",\"oddsVolume\":\"325\",\"oddsPrice\":\"3.45\",\"oddsTime\":\"1651735740\",\"oddsPer\":\"3.07%\"},{\"oddsType\":\"和\",\"oddsProp\":\"卖\",\"oddsVolume\":\"230\",\"oddsPrice\":\"3.55\",\"oddsTime\":\"1651734360\",\"oddsPer\":\"4.27%\"},{\"oddsType\":\"和\",\"oddsProp\":\"买\",\"oddsVolume\":\"209\",\"oddsPrice\":\"3.40\",\"oddsTime\":\"1651710120\",\"oddsPer\":\"43.09%\"}],\"awayOdds\":[{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"22640\",\"oddsPrice\":\"2.06\",\"oddsTime\":\"1651734240\",\"oddsPer\":\"27.40%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"15713\",\"oddsPrice\":\"2.06\",\"oddsTime\":\"1651734060\",\"oddsPer\":\"35.23%\"},{\"oddsType\":\"客\",\"oddsProp\":\"买\",\"oddsVolume\":\"15388\",\"oddsPrice\":\"2.04\",\"oddsTime\":\"1651734120\",\"oddsPer\":\"25.65%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"8641\",\"oddsPrice\":\"2.08\",\"oddsTime\":\"1651735680\",\"oddsPer\":\"7.67%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"6426\",\"oddsPrice\":\"2.04\",\"oddsTime\":\"1651733880\",\"oddsPer\":\"22.29%\"},{\"oddsType\":\"客\",\"oddsProp\":\"买\",\"oddsVolume\":\"5206\",\"oddsPrice\":\"2.04\",\"oddsTime\":\"1651734540\",\"oddsPer\":\"5.92%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"3043\",\"oddsPrice\":\"2.06\",\"oddsTime\":\"1651735500\",\"oddsPer\":\"2.95%\"},{\"oddsType\":\"客\",\"oddsProp\":\"买\",\"oddsVolume\":\"2744\",\"oddsPrice\":\"2.02\",\"oddsTime\":\"1651734900\",\"oddsPer\":\"2.94%\"},{\"oddsType\":\"客\",\"oddsProp\":\"卖\",\"oddsVolume\":\"2626\",\"oddsPrice\":\"2.04\",\"oddsTime\":\"1651734780\",\"oddsPer\":\"2.89%\"},{\"oddsType\":\"客\",\"oddsProp\":\"买\",\"oddsVolume\":\"2069\",\"oddsPrice\":\"1.97\",\"oddsTime\":\"1651733220\",\"oddsPer\":\"9.69%\"}]}}}"
            // A JSONException is caught and dropped. Because resolveData clears the list before it
            // parses, a malformed string would leave the list empty with refreshLayout visible.
            resolveData(data)
        } catch (e: JSONException) {
        }
    }

    /**
     * No view routes clicks here; arrow taps are handled by the adapter's child click listener.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Any state other than 0 or 1 only makes refreshLayout visible. For 0 or 1, the list is hidden
     * unless the user is a VIP or the match state is negative. For example, a null user with
     * match_state "-1" gives needVip = false, so the list and the empty view are both shown.
     */
    fun onRequestMemberInfo(state: Int) {
        // Starts out assuming that membership is required, and each later check can only clear it.
        var needVip = true
        if (state != 0 && state != 1) {
            // 设置刷新控件的可见性
            mBinding.refreshLayout.visibility = View.VISIBLE
        } else {
            // 检查是否是VIP会员，或者比赛状态是否小于0
            val user = UserManager.getUser()
            // A null user, or one whose is_vip is 0, keeps needVip true.
            if (user != null && user.is_vip != 0) {
                needVip = false
            }
            if (needVip) {
                // 在这里执行非会员用户的后续操作
                val liveDetailBean: LiveMatchDetailBean = LiveMatchState.newInstance().liveDetailBean!!
                val matchState = liveDetailBean.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    // match_state must parse as an integer; Integer.parseInt throws
                    // NumberFormatException for text such as "abc". For example, "-1" clears
                    // needVip, while "0" or "2" keeps it.
                    if (Integer.parseInt(matchState!!) < 0) {
                        needVip = false
                    }
                }
            }

            // 设置刷新控件的可见性
            mBinding.refreshLayout.visibility = if (needVip) View.GONE else View.VISIBLE

            // 设置空布局的可见性
            if (!needVip) {
                // In the non-VIP path the empty view is made visible, even if the list holds rows.
                adapter!!.emptyLayout!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Expects JSON object text at the top level. A JSON array or scalar string that passes the
     * guard makes the JSONObject constructor throw, and the caller receives that exception.
     */
    @Throws(JSONException::class)
    fun resolveData(data: String) {
        // Treats an empty string, the text "[]" and the text "null" as "no data" and sends them to
        // the membership branch.
        if (!TextUtils.isEmpty(data) && "[]" != data && "null" != data) {
            // Calls onRequestMemberInfo with state 2, which only makes refreshLayout visible.
            onRequestMemberInfo(2)
            // Clears the previous rows first, so keys that are now missing do not leave stale
            // sections behind.
            adapter!!.setList(null)
            val list = ArrayList<String>()
            val jsonObject = JSONObject(data)
            for (title in tabTitles) {
                // Keys that are absent are skipped, so the list can hold fewer than four rows,
                // down to none at all.
                if (jsonObject.has(keyMap[title])) {
                    // getString returns the nested array or object as JSON text. The adapter
                    // therefore receives strings such as "百家平均##[{...}]" and must split them on
                    // "##" to get the title and the payload back.
                    list.add(title + "##" + jsonObject.getString(keyMap[title]))
                }
            }
            // With the embedded data, all four keys are present, so four rows are set in tabTitles
            // order.
            adapter!!.setList(list)
            return
        }
        // Data that is empty or null-like runs the VIP check with state 1. That check hides or
        // shows the list area, and the previous rows stay in the adapter.
        onRequestMemberInfo(1)
    }

    companion object
}
