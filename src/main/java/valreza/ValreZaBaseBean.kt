package valreza

/**
 * One row of 同赔 odds: values from the server, colors (color resource ids) and labels set by the pages.
 */
class ValreZaBaseBean {
    var type: Int = 0          // 0 总计, 1 五大, 2 同赛
    var typeName: String? = null
    var bShowAvg: Boolean = false
    var homeWin: String? = null
    var draw: String? = null
    var awayWin: String? = null
    var homeWinPer: String? = null
    var drawPer: String? = null
    var awayWinPer: String? = null
    var right: List<String>? = null
    var homeColor: Int = 0
    var drawColor: Int = 0
    var awayColor: Int = 0
    var homePerColor: Int = 0
    var drawPerColor: Int = 0
    var awayPerColor: Int = 0

    val isbShowAvg: Boolean
        get() = bShowAvg
}
