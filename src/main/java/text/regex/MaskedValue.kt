/*
 * Interface exposing an Int mask and an Int value.
 */
package text.regex

internal interface MaskedValue {
    val mask: Int
    val value: Int
}
