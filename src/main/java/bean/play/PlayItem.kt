/*
 * Mutable item pairing a nullable play string with a selection flag.
 */
package bean.play

class PlayItem {
    var playStr: String? = null
    var isSelect = false
}
