/*
 * Open class extending a_2 with no members of its own.
 */
package text.regex

import kotlin.text.a_2

open class TextBaseFacade : a_2() {

}
