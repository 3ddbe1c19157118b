/*
 * Open class extending TextBaseFacade, adding no members.
 */
package text.regex

open class TextFacade : TextBaseFacade() {

}
