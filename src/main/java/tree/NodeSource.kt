/*
 * An interface for anything that can supply a TreeNode on request.
 */
package tree

interface NodeSource {
    fun getNode(): TreeNode
}
