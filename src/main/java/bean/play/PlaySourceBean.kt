/*
 * Mutable data class of type and source strings, constructible without arguments.
 */
package bean.play

data class PlaySourceBean(var type: String = "", var source: String = "")
