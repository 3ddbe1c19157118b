package valreza

/**
 * 同赔制导: the member odds-guide data of one match and company, as the server sends it and as the
 * pages read it back from its JSON.
 */
class DiscreteModel {
    var matchId: String? = null
    var companyId: String? = null
    var sameInfo: SameInfo? = null   // 同赔信息: initial and live odds
    var sumSame: OddsGroup? = null   // 同赔汇总
    var sameAxisList: SameAxisList? = null // 区间分布 chart
    var predict: Any? = null         // 离散分析, present only when the server sends it

    class SameInfo {
        var firstOdds: OddsGroup? = null  // 初始
        var momentOdds: OddsGroup? = null // 即时
    }

    class SameAxisList {
        var xAvis: List<String>? = null
        var yAvis: YAvis? = null
    }

    class YAvis {
        var total: Series? = null
        var five: Series? = null
        var same: Series? = null
    }

    class Series {
        var win: List<Point>? = null
        var draw: List<Point>? = null
        var loss: List<Point>? = null
    }

    class Point {
        var point: String? = null
        var opTime: String? = null
        var subData: OddsGroup? = null
    }
}
