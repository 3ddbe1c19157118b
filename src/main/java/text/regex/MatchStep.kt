/*
 * Interface for a match giving its range and the following match, or null.
 */
package text.regex

internal interface MatchStep {
    fun range(): IntRange
    fun next(): MatchStep?
}
