/*
 * Holder of nullable home, type and away strings, all defaulting null.
 */
package app.match.model

class MatchTeams {
    var home: String? = null

    var type: String? = null

    var away: String? = null
}
