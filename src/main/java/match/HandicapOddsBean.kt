package match

/**
 * Live-score push "bsk.flush.oddshome": a basketball match's handicap (hp), money-line (ep) and
 * over/under (ou) odds, each as home value, line and away value.
 */
class HandicapOddsBean {
    var id: Int = 0
    var hp: Hp? = null
    var ep: Hp? = null
    var ou: Hp? = null

    class Hp {
        var o1: Double = 0.0
        var o2: Double = 0.0
        var o3: Double = 0.0
    }
}
