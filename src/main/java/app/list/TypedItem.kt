/*
 * Gives each list item an integer itemType tag; SectionItem extends it with a header flag.
 */
package app.list

interface TypedItem {
    val itemType: Int
}
