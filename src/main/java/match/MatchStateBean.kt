package match

/**
 * Live-score push "flush.matchstate": a football match's new state. bAllUpdate asks the lists to
 * redraw every row.
 */
class MatchStateBean {
    var schedule_id: Int = 0
    var match_state: Int = 0
    var start_time_1: String? = null
    var start_time_3: String? = null
    var isbAllUpdate: Boolean = false
}
