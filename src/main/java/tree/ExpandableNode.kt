/*
 * A tree node that adds an expanded flag, which starts as true.
 */
package tree

abstract class ExpandableNode : TreeNode() {
    var isExpanded = true
}
