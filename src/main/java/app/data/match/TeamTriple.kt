/*
 * Six nullable strings: three home slots and three away slots.
 */
package app.data.match

class TeamTriple {
    var home1: String? = null
    var home2: String? = null
    var home3: String? = null
    var away1: String? = null
    var away2: String? = null
    var away3: String? = null
}
