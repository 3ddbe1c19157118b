package matchscore

import live.LiveMatchScoreItemBean

/** A basketball match's score sheet: the quarter and overtime scores, and the text-live events of each quarter. */
class ShareTransactions {
    var match: MatchBean? = null
    var textlive: TextLive? = null

    class MatchBean {
        var match_state: String? = null
        var home1: String? = null
        var home2: String? = null
        var home3: String? = null
        var home4: String? = null
        var home_ot1: String? = null
        var home_ot2: String? = null
        var home_ot3: String? = null
        var home_score: String? = null
        var away1: String? = null
        var away2: String? = null
        var away3: String? = null
        var away4: String? = null
        var away_ot1: String? = null
        var away_ot2: String? = null
        var away_ot3: String? = null
        var away_score: String? = null
    }

    /** The events of quarters one to four, oldest first. */
    class TextLive {
        var lv1: MutableList<LiveMatchScoreItemBean>? = null
        var lv2: MutableList<LiveMatchScoreItemBean>? = null
        var lv3: MutableList<LiveMatchScoreItemBean>? = null
        var lv4: MutableList<LiveMatchScoreItemBean>? = null
    }
}
