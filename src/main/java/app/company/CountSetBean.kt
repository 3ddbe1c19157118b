/*
 * Groups three nullable strings with six nullable StandingRow slots; every field starts null, and
 * only the StandingRow slots are reassignable after construction.
 */
package app.company

import app.match.model.StandingRow

class CountSetBean {
    val first: String? = null
    val second: String? = null
    val is_right: String? = null
    /**
     * Each StandingRow slot stays null until assigned, so readers must null-check it before use.
     */
    var amplitude_count: StandingRow? = null
    var mean_count: StandingRow? = null
    var variable_count: StandingRow? = null
    var discrete_count: StandingRow? = null
    var first_discrete_count: StandingRow? = null
    var assoc_count: StandingRow? = null
}
