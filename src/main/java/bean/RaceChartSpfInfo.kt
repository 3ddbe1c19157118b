package bean

import app.match.stats.RaceChartGoalItem

/** The race-chart answer of the 胜平负 tabs (0, 2, 3): its rows. */
class RaceChartSpfInfo {
    var list: List<RaceChartGoalItem> = ArrayList()
}
