/*
 * Plain holder for an incident's kind and its home and away strings.
 */
package matchevents

class Incident {

    var away: String? = null
    var home: String? = null

    var kind: String? = null
}
