package match

/**
 * Live-score push "bsk.flush.matchstate": a basketball match's new state and remaining time.
 */
class BasketMatchDetail {
    var schedule_id: Int = 0
    var match_state: Int = 0
    var remain_time: String? = null
    var isbAllUpdate: Boolean = false
}
