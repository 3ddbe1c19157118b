/*
 * Holds one standing row of win, loss and draw counts with their percentages, labels and colors;
 * Gson reads each percentage from a camelCase or snake_case key.
 */
package app.match.model

import com.google.gson.annotations.SerializedName

class StandingRow {
    var win = 0

    var loss = 0

    var draw = 0

    @SerializedName(value = "winPer", alternate = ["win_per"])
    var winPer: String? = null

    @SerializedName(value = "lossPer", alternate = ["loss_per"])
    var lossPer: String? = null

    @SerializedName(value = "drawPer", alternate = ["draw_per"])
    var drawPer: String? = null

    var name: String? = null

    var content: String? = null

    var isBottom = false

    var winColor = 0

    var lossColor = 0

    var drawColor = 0
    /**
     * Defaults to -1 rather than 0.
     */
    var helpRes = -1
}
