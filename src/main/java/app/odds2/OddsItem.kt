/*
 * Plain data holder: a type code, nullable string values for home, draw and away, a time string
 * and four color ints.
 */
package app.odds2

class OddsItem {
    var type = 0
    val homeWinDiscrete: String? = null
    val drawDiscrete: String? = null
    val awayWinDiscrete: String? = null
    var homeWinAvg: String? = null
    var drawAvg: String? = null
    var awayWinAvg: String? = null
    val opTime: String? = null
    var homeColor = 0

    var awayColor = 0

    var timeColor = 0

    var goalColor = 0
}
