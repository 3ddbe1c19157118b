package predictbean

import app.odds.OddsValue
import app.odds.PredictResult

/**
 * The static-data prediction of a match: both teams' standing, three predictions with their
 * reasons, the win/draw/loss split, the European odds and the hit rate.
 */
class StaticPredictBean {
    var baseInfo: BaseInfo? = null
    var eloPredict: EloPredict? = null
    var goalPerPredict: EloPredict? = null
    var sixPredict: EloPredict? = null
    var predict: PredictResult? = null
    var europeOdds: OddsValue? = null
    var rightPer: String? = null

    class BaseInfo {
        var home = Team()
        var away = Team()

        class Team {
            var score: String? = null
            var rank: String? = null
            var content: String? = null
        }
    }

    class EloPredict {
        var predict: Outcome? = null
        var content: String? = null

        /** The predicted result, with a second pick that may be empty. */
        class Outcome {
            var first = ""
            var second = ""
        }
    }
}
