package oddsbean

/**
 * One row of a company's same-odds change list: the odds and their shares at opTime, and the
 * colour each side is shown in (set by the screen from the change to the next row).
 */
class SameChgItemBean {
    var homeWin: String? = null
    var draw: String? = null
    var awayWin: String? = null
    var homeWinPer: String? = null
    var drawPer: String? = null
    var awayWinPer: String? = null
    var opTime: String? = null
    var type = 0   // 全部:0, 五大联赛:1, 同赛事:2
    var homeColor = 0
    var goalColor = 0
    var awayColor = 0
}
