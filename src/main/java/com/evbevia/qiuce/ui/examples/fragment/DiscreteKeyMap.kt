/*
 * Maps the three DiscreteFragment tab titles to key strings; 指数分析 maps to predict.
 */
package com.evbevia.qiuce.ui.examples.fragment

class DiscreteKeyMap : HashMap<String,String>() {
    init {
        put("离散指数","hundredAvg")
        put("趋势动向","betFa")
        put("指数分析","predict")
    }
}
