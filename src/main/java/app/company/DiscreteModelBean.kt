/*
 * Holds one match and company's discrete-coefficient data: the opening and current average odds
 * and discrete coefficients for home win, draw and away win, all kept as text. It also carries the
 * analysis under predict and the trend series under chgList. Every field starts null, so readers
 * must check each one before use.
 */
package app.company

/**
 * 离散模型: the discrete-coefficient data of one match and company (指数, 趋势 and 分析 rows).
 */
class DiscreteModelBean {
    var matchId: String? = null
    var companyId: String? = null

    var firstAvgHomeWin: String? = null   //初始平均赔率-胜
    var firstAvgDraw: String? = null
    var firstAvgAwayWin: String? = null
    var avgHomeWin: String? = null        //即时平均赔率-胜
    var avgDraw: String? = null
    var avgAwayWin: String? = null

    var firstHomeWinDiscrete: String? = null  //初始离散系数-胜
    var firstDrawDiscrete: String? = null
    var firsAwayWinDiscrete: String? = null
    var homeWinDiscrete: String? = null       //即时离散系数-胜
    var drawDiscrete: String? = null
    var awayWinDiscrete: String? = null

    var predict: CountSetBean? = null   //离散分析
    var chgList: DiscreteData? = null   //趋势动向

    /**
     * Trend data: xAxis holds the axis labels, and list holds one point series per result. Each
     * point carries its coefficient text and its sub data.
     */
    class DiscreteData {
        var xAxis: List<String>? = null
        var list: DiscreteSeries? = null

        class DiscreteSeries {
            var homeWinDiscrete: List<DiscretePoint>? = null
            var drawDiscrete: List<DiscretePoint>? = null
            var awayWinDiscrete: List<DiscretePoint>? = null

            class DiscretePoint {
                var discrete: String? = null
                var subData: DiscretaSubDataBean? = null
            }
        }
    }
}
