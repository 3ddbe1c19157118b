/*
 * Holds two nullable lists, g1 and g2, of goal events. Each event keeps its time and its home and
 * away goal and lost values as nullable strings.
 */
package app.data.match

class GoalTimeline {
    var g1: List<GoalEvent>? = null
    var g2: List<GoalEvent>? = null

    class GoalEvent {
        var home_lost: String? = null
        var away_goal: String? = null
        var time: String? = null
        var home_goal: String? = null
        var away_lost: String? = null
    }
}
