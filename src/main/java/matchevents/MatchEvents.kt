/*
 * Holds a match's starting, substitute and suspended lineups, each split into home and away player
 * lists that stay null until set. KeyPlayers pairs a single player per side rather than lists.
 * MatchEvents itself has no field of type KeyPlayers.
 */
package matchevents

/**
 * 赛事事件封装类.
 *
 */
class MatchEvents {

    /* 阵容数据 */
    var starting: StartingLineup? = null
    var substitutes: SubstituteLineup? = null
    var suspend: SuspendedLineup? = null

    /* 阵容  */
    class StartingLineup {
        var home: List<PlayerInfo>? = null
        var away: List<PlayerInfo>? = null
    }

    /* 替补名单 */
    class SubstituteLineup {
        var home: List<PlayerInfo>? = null
        var away: List<PlayerInfo>? = null
    }

    /** 停赛名单   */
    class SuspendedLineup {
        var home: List<PlayerInfo>? = null
        var away: List<PlayerInfo>? = null
    }

    /* 球队球员信息 */
    class PlayerInfo {
        var player_num: String? = null
        var player_name: String? = null
    }

    class KeyPlayers {
        var home: PlayerInfo? = null
        var away: PlayerInfo? = null
    }
}
