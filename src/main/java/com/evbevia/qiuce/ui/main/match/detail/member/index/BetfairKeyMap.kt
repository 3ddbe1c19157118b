/*
 * Maps each section label shown by BetfairIndexFragment to the JSON key that holds its data.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index

import java.util.HashMap

class BetfairKeyMap : HashMap<String, String>() {
    init {
        put("百家平均", "hundredAvg")
        put("成交数据", "betFa")
        put("模拟专家流通", "bankerProfitAndLoss")
        put("买卖单汇总", "buyAndSellList")
    }
}
