package com.evbevia.qiuce.ui.main.match.filte.bean

/**
 * One league in the match filter: its id and name, the ids of the listed matches it holds, and
 * whether the user keeps it.
 */
class FilterLeagueData {
    var league_id: String? = null
    var league_name: String? = null
    var matchids: MutableList<String?> = ArrayList()
    var isSelect = false
}
