/*
 * Fixed lookup from four Chinese section titles to English key strings, filled when each instance
 * is built.
 */
package com.evbevia.qiuce.ui.examples.fragment

class BetfairKeyMap : HashMap<String,String>() {
    init {
        put("百家平均","hundredAvg")
        put("成交数据","betFa")
        put("模拟专家流通","bankerProfitAndLoss")
        put("买卖单汇总","buyAndSellList")
    }
}
