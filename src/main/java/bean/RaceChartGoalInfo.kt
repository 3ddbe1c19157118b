package bean

import app.match.stats.RaceChartGoalItem

/** The race-chart answer of the goal tab: its rows. */
class RaceChartGoalInfo {
    var list: List<RaceChartGoalItem> = ArrayList()
}
