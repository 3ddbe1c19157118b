package app.match.model

import k5.b

class StandingRow {
    var win = 0

    var loss = 0

    var draw = 0

    @b(value = "winPer", alternate = ["win_per"])
    var winPer: String? = null

    @b(value = "lossPer", alternate = ["loss_per"])
    var lossPer: String? = null

    @b(value = "drawPer", alternate = ["draw_per"])
    var drawPer: String? = null

    var name: String? = null

    var content: String? = null

    var isBottom = false

    var winColor = 0

    var lossColor = 0

    var drawColor = 0
    /**
     * Defaults to -1, while the other Int fields start at 0.
     */
    var helpRes = -1
}
