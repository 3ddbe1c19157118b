package live

/**
 * One text-live row of a basketball match (push "bsk.flush.textlive"). change_type 1 is a new
 * row; kind "1"/"2" is the home/away team, whose logo the screen puts in teamImge.
 */
class LiveMatchScoreItemBean {
    var id: Int = 0
    var schedule_id: Int = 0
    var type: Int = 0
    var kind: String? = null
    var if_home: Int = 0
    var change_type: Int = 0
    var match_state: String? = null
    var remain_time: String? = null
    var score: String? = null
    var content: String? = null
    var teamImge: String? = null
}
