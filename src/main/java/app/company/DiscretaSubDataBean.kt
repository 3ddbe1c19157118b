package app.company

/**
 * 简介: 欧赔离散系数的子数据Bean
 */
data class DiscretaSubDataBean(
    var homeWinAvg: String? = null,     //平均赔率-胜
    var drawAvg: String? = null,        //平均赔率-平
    var awayWinAvg: String? = null,     //平均赔率-负
    var opTime: String? = null,

    //离散系数-start
    var homeWinDiscrete: String? = null,   //胜
    var drawDiscrete: String? = null,      //平
    var awayWinDiscrete: String? = null,   //负
    //离散系数-end

    var firstAvgHomeWin: String? = null,
    var firstAvgDraw: String? = null,
    var firstAvgAwayWin: String? = null,
    var firstHomeWinDiscrete: String? = null,
    var firstDrawDiscrete: String? = null,
    var firstAwayWinDiscrete: String? = null,

    var topTitle_1: String? = null,
    var topTitle_2: String? = null,
    var topTitle_3: String? = null,
    var leftTitle_1: String? = null,
    var leftTitle_2: String? = null,
    var leftTitle_3: String? = null,
    var leftTitle_4: String? = null
)
