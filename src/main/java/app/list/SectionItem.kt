/*
 * Adds an isHeader flag to a TypedItem, marking a list entry as a section header or an ordinary
 * row.
 */
package app.list

interface SectionItem : TypedItem {
    val isHeader: Boolean
}
