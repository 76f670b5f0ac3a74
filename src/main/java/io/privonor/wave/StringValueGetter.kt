package io.privonor.wave

/**
 * Returns the node's lazyPath value, which is computed on first access.
 */
object StringValueGetter : (TreeNode) -> String {
    override fun invoke(node: TreeNode): String = node.lazyPath.value
}
