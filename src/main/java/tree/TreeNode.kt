/*
 * Base class for tree nodes; each subclass supplies its own list of children.
 */
package tree

abstract class TreeNode {

    abstract val childNode: List<TreeNode>
}
