/*
 * One timeline entry. Its text fields stay null until set, while cornerNum defaults to 0.
 */
package matchevents

/**
 * 技术数据.
 *
 */
class TimelineEvent {

    var sc: String? = null
    var happen_time: String? = null
    var player_name: String? = null
    var player2_name: String? = null
    var kind: String? = null

    var if_home: String? = null
    var cornerNum: Int = 0
}
