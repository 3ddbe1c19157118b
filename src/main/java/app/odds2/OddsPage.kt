/*
 * Holds a list of OddsItem rows with count and page kept as nullable strings.
 */
package app.odds2

class OddsPage {
    val count: String? = null
    val page: String? = null
    val list: List<OddsItem>? = null
}
